/*
 * Lists quiz records through DispatchClickRowAdapter with the number 8, each row reading the
 * title, a colon, then the score. Every row gets a holder that points back to this adapter and so
 * to its presenter field.
 */
package app.listener;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.AllRecordModel;

import java.util.List;

import ui.QuizPresenter;

/** The user's quiz records with their scores; a tap shows the record's result (DispatchClickListener 8). */
public class RecordAdapter extends DispatchClickRowAdapter<AllRecordModel> {
    public final QuizPresenter presenter;

    public RecordAdapter(Context context, List<AllRecordModel> records, QuizPresenter presenter) {
        // This is string concatenation: a title "Maths" and a score 7 give "Maths : 7", and a null
        // title prints as "null".
        super(context, records, record -> record.getTitle() + " : " + record.getScore(), 8, null);
        this.presenter = presenter;
    }

    @Override
    protected RecyclerView.ViewHolder holder(View row, int viewType) {
        return new RecordViewHolder(row);
    }

    /**
     * Because it is nested, inside this class the name means this holder, not the top-level
     * RecordViewHolder of the same package.
     */
    public final class RecordViewHolder extends RecyclerView.ViewHolder {
        public final RecordAdapter adapter = RecordAdapter.this;

        RecordViewHolder(View row) {
            super(row);
        }
    }
}
