/*
 * Lays out exam items in rows through RowAdapter, giving it each item's title getter and the kind
 * 18, and supplying a holder and a click listener through the two overrides. Each holder keeps a
 * link back to the adapter, so click code handed a holder can reach the exam listener.
 */
package app.listener;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.ExamSpecialModel;

import java.util.List;

import app.clicklisteners.SwitchClickListener;

/** Exams, a line each; a tap goes to the listener (SwitchClickListener 18). */
public class ExamAdapter extends RowAdapter<ExamSpecialModel> {
    public final ExamListener examListener;

    public ExamAdapter(Context context, List<ExamSpecialModel> items, ExamListener examListener) {
        super(context, items, ExamSpecialModel::getTitle, 18, null);
        this.examListener = examListener;
    }

    @Override
    protected RecyclerView.ViewHolder holder(View row, int viewType) {
        return new ItemHolder(row);
    }

    @Override
    protected View.OnClickListener listener(Object target, ExamSpecialModel item, int kind) {
        return new SwitchClickListener(target, kind);
    }

    public final class ItemHolder extends RecyclerView.ViewHolder {
        public final ExamAdapter owner = ExamAdapter.this;

        ItemHolder(View row) {
            super(row);
        }
    }
}
