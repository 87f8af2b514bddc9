/*
 * Keeps a blog row's view and the listener that a chosen post goes to; the holder itself binds no
 * content and sets no click handler.
 */
package adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.NewBlogsDataModel;

/** A blog post's row; a tap chooses the post (ArgumentClickDispatcher 23). */
public class NewBlogsViewHolder extends RecyclerView.ViewHolder {
    public final NewBlogsListener listener;

    public NewBlogsViewHolder(View itemView, NewBlogsListener listener) {
        super(itemView);
        this.listener = listener;
    }

    public interface NewBlogsListener {
        void onBlogSelected(NewBlogsDataModel blog);
    }
}
