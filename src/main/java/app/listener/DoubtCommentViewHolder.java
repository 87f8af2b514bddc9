package app.listener;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.AllRecordModel;

/** A row of a doubt's comments; a tap tells the listener which comment (MultiActionClickListener 5). */
public class DoubtCommentViewHolder extends RecyclerView.ViewHolder {
    public final Listener listener;

    public DoubtCommentViewHolder(View itemView, Listener listener) {
        super(itemView);
        this.listener = listener;
    }

    public interface Listener {
        void onCommentClicked(String commentId);

        /** A comment of a doubt, as a record (ItemClickDispatcher 14). */
        void onCommentClicked(AllRecordModel comment);
    }
}
