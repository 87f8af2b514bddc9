/*
 * Lists current-affairs items by their titles through RowAdapter, with this adapter supplying its
 * own holder type and row listener. Each row's holder keeps a reference back to the adapter, which
 * holds the activity and the article type.
 */
package app.listener;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.CaModel;

import java.util.List;

import app.clicklisteners.SwitchClickListener;

/** Current affairs of a type (Daily or Monthly): a tap shares one (SwitchClickListener 8). */
public class ArticleAdapter extends RowAdapter<CaModel> {
    public final Activity activity;
    public final String articleType;

    public ArticleAdapter(Activity activity, String articleType, List<CaModel> items) {
        // Rows are labelled by title and use tap kind 8; no holder factory is passed.
        super(activity, items, CaModel::getTitle, 8, null);
        this.activity = activity;
        this.articleType = articleType;
    }

    @Override
    protected RecyclerView.ViewHolder holder(View row, int viewType) {
        return new ItemViewHolder(row);
    }

    @Override
    protected View.OnClickListener listener(Object target, CaModel item, int kind) {
        // Only the target and the kind reach SwitchClickListener; the item is not passed to it.
        return new SwitchClickListener(target, kind);
    }

    public final class ItemViewHolder extends RecyclerView.ViewHolder {
        public final ArticleAdapter owner = ArticleAdapter.this;

        ItemViewHolder(View row) {
            super(row);
        }
    }
}
