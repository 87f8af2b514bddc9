package app.clicklisteners;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.CaModel;

import java.util.List;

import app.listener.RowAdapter;

/** Current affairs on a study material page: a tap on one shows its PDF on the page (SwitchClickListener 7). */
public class StudyMaterialClickListener extends RowAdapter<CaModel> {
    /** The page that shows the PDFs. */
    public interface StudyMaterialCallback {
    }

    public final StudyMaterialCallback listener;

    public StudyMaterialClickListener(Context context, List<CaModel> items, StudyMaterialCallback listener) {
        super(context, items, CaModel::getTitle, 7, null);
        this.listener = listener;
    }

    @Override
    protected RecyclerView.ViewHolder holder(View row, int viewType) {
        return new StudyMaterialViewHolder(row);
    }

    @Override
    protected View.OnClickListener listener(Object target, CaModel item, int kind) {
        return new SwitchClickListener(target, kind);
    }

    public final class StudyMaterialViewHolder extends RecyclerView.ViewHolder {
        public final StudyMaterialClickListener owner = StudyMaterialClickListener.this;
        /** The row, which views the PDF. */
        public final View viewButton;

        StudyMaterialViewHolder(View row) {
            super(row);
            viewButton = row;
        }
    }
}
