/*
 * Lists study items by title through DispatchClickRowAdapter. Items are split into two view types
 * by whether they have a demo PDF, so each kind gets its own holder class that points back to this
 * adapter.
 */
package app.listener;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.StudyModel;

import java.util.List;

/**
 * Study material: an item with a demo PDF opens it (DispatchClickListener 10); any other, unless
 * free, opens in the study material screen (11).
 */
public class StudyAdapter extends DispatchClickRowAdapter<StudyModel> {
    public StudyAdapter(Context context, List<StudyModel> items) {
        super(context, items, StudyModel::getTitle, 10, null);
    }

    @Override
    protected int kind(StudyModel item) {
        // For example, an item whose getDemoPdf is non-null gives 10 and a StudyPdfHolder, while a
        // null one gives 11 and a StudyVideoHolder.
        return item.getDemoPdf() != null ? 10 : 11;
    }

    @Override
    public int getItemViewType(int position) {
        // The view type equals the kind, so holder's test against 10 must stay in step with the 10
        // in kind.
        return kind(items.get(position));
    }

    @Override
    protected RecyclerView.ViewHolder holder(View row, int viewType) {
        return viewType == 10 ? new StudyPdfHolder(row) : new StudyVideoHolder(row);
    }

    public final class StudyPdfHolder extends RecyclerView.ViewHolder {
        public static final int KEY = 0;
        public final StudyAdapter adapter = StudyAdapter.this;

        StudyPdfHolder(View row) {
            super(row);
        }
    }

    public final class StudyVideoHolder extends RecyclerView.ViewHolder {
        public static final int KEY = 0;
        public final StudyAdapter adapter = StudyAdapter.this;

        StudyVideoHolder(View row) {
            super(row);
        }
    }
}
