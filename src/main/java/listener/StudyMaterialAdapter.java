/*
 * Lists study material and picks each row's holder and click action by whether the item is free.
 * The row kind from kind() becomes the view type, so holder() receives 25 or 24. listener() then
 * routes a StudyMaterialViewHolder to the dispatcher and every other holder to RowAdapter's
 * default.
 */
package listener;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.activity.StudyMaterialActivity;
import com.appx.core.model.StudyModel;

import java.util.List;

import app.clicklisteners.ItemClickDispatcher;
import app.listener.RowAdapter;
import app.listener.StudyMaterialViewHolder;

/**
 * Study material: a free item (freeStatus 1) opens its PDF (MultiActionClickListener 25), any other
 * is bought (24) in the screen whose context the list has; in the study material screen its row is
 * a StudyMaterialViewHolder, which buys it there (ItemClickDispatcher 7).
 */
public class StudyMaterialAdapter extends RowAdapter<StudyModel> {
    public StudyMaterialAdapter(Context context, List<StudyModel> items) {
        super(context, items, StudyModel::getTitle, 24, null);
    }

    @Override
    protected int kind(StudyModel item) {
        // Calling equals on the constant means a null freeStatus gives false, so that item counts
        // as paid (24) instead of throwing.
        return "1".equals(item.getFreeStatus()) ? 25 : 24;
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the item's kind as the view type is what lets holder() choose between the PDF
        // holder and a purchase holder.
        return kind(items.get(position));
    }

    @Override
    protected RecyclerView.ViewHolder holder(View row, int viewType) {
        if (viewType == 25) {
            return new PdfViewHolder(row);
        }
        // The cast to Activity can't fail, because it runs only after the instanceof check.
        // Example: an item whose freeStatus is "0", shown in StudyMaterialActivity, gets view type
        // 24 and a StudyMaterialViewHolder, and its tap then goes through ItemClickDispatcher 7.
        return context instanceof StudyMaterialActivity ? new StudyMaterialViewHolder(row, (Activity) context) : new PurchaseViewHolder(row);
    }

    @Override
    protected View.OnClickListener listener(Object target, StudyModel item, int kind) {
        // Only the holder made for the study material screen gets kind 7; PdfViewHolder and
        // PurchaseViewHolder keep the kind that RowAdapter was given.
        return target instanceof StudyMaterialViewHolder ? new ItemClickDispatcher(target, item, 7) : super.listener(target, item, kind);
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
