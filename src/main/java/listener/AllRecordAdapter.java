/*
 * Lists a course's records through RowAdapter and picks each row's view type and holder from the
 * record type. A record of type pdf gets 21, test gets 22, and any other type, null included, is a
 * quiz with 20. The three holders keep only the row and outer, a reference back to this adapter.
 * Locking depends on the purchased flag fixed at construction.
 */
package listener;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.activity.PdfViewerActivity;
import com.appx.core.model.AllRecordModel;

import java.util.List;

import app.listener.RowAdapter;

/**
 * A course's records: quizzes, PDFs and tests, each row with the holder of its type
 * (MultiActionClickListener 20, 21, 22). A record that is not free is locked until the course is
 * bought.
 */
public class AllRecordAdapter extends RowAdapter<AllRecordModel> {
    public final Listener listener;
    private final boolean purchased;

    public AllRecordAdapter(Context context, List<AllRecordModel> records, boolean purchased, Listener listener) {
        super(context, records, AllRecordModel::getTitle, 20, null);
        this.purchased = purchased;
        this.listener = listener;
    }

    public interface Listener {
        void openQuiz(String quizTitleId);

        void openTest(String testId, boolean isQuiz);
    }

    /**
     * A record is open when the course is bought or its isFree is exactly "1". For example,
     * purchased false with isFree "0" or null gives locked.
     */
    public boolean isLocked(AllRecordModel record) {
        return !purchased && !"1".equals(record.getIsFree());
    }

    /**
     * Static, taking the adapter for its context, to start the viewer with the record's link,
     * title and save flag.
     */
    public static void openPdf(AllRecordAdapter adapter, AllRecordModel record) {
        PdfViewerActivity.open(adapter.context, record.getPdfLink(), record.getTitle(), record.getSaveFlag());
    }

    @Override
    protected int kind(AllRecordModel record) {
        // Comparing with the literals first means a null record type does not throw; it falls
        // through to 20.
        return "pdf".equals(record.getRecordType()) ? 21 : "test".equals(record.getRecordType()) ? 22 : 20;
    }

    @Override
    public int getItemViewType(int position) {
        return kind(items.get(position));
    }

    @Override
    protected RecyclerView.ViewHolder holder(View row, int viewType) {
        // Maps the same numbers back to holder classes, so any view type other than 21 or 22 gets
        // a quiz holder.
        return viewType == 21 ? new PdfRecordViewHolder(row) : viewType == 22 ? new TestRecordViewHolder(row) : new QuizRecordViewHolder(row);
    }

    public final class QuizRecordViewHolder extends RecyclerView.ViewHolder {
        public final AllRecordAdapter outer = AllRecordAdapter.this;

        QuizRecordViewHolder(View row) {
            super(row);
        }
    }

    public final class PdfRecordViewHolder extends RecyclerView.ViewHolder {
        public final AllRecordAdapter outer = AllRecordAdapter.this;

        PdfRecordViewHolder(View row) {
            super(row);
        }
    }

    public final class TestRecordViewHolder extends RecyclerView.ViewHolder {
        public final AllRecordAdapter outer = AllRecordAdapter.this;

        TestRecordViewHolder(View row) {
            super(row);
        }
    }
}
