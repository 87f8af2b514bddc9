package listener;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.StudyModel;

import java.util.List;

import app.listener.RowAdapter;

/**
 * Study material: a free item (freeStatus 1) opens its PDF (MultiActionClickListener 25), any other
 * is bought (24) in the screen whose context the list has.
 */
public class StudyMaterialAdapter extends RowAdapter<StudyModel> {
    public StudyMaterialAdapter(Context context, List<StudyModel> items) {
        super(context, items, StudyModel::getTitle, 24, null);
    }

    @Override
    protected int kind(StudyModel item) {
        return "1".equals(item.getFreeStatus()) ? 25 : 24;
    }

    @Override
    public int getItemViewType(int position) {
        return kind(items.get(position));
    }

    @Override
    protected RecyclerView.ViewHolder holder(View row, int viewType) {
        return viewType == 25 ? new PdfViewHolder(row) : new PurchaseViewHolder(row);
    }

    public final class PurchaseViewHolder extends RecyclerView.ViewHolder {
        public final StudyMaterialAdapter outer = StudyMaterialAdapter.this;

        PurchaseViewHolder(View row) {
            super(row);
        }
    }

    public final class PdfViewHolder extends RecyclerView.ViewHolder {
        public final StudyMaterialAdapter outer = StudyMaterialAdapter.this;

        PdfViewHolder(View row) {
            super(row);
        }
    }
}
