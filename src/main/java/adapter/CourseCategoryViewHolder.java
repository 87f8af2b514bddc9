package adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** An exam category's row; a tap opens the category's courses (ArgumentClickDispatcher 4). */
public class CourseCategoryViewHolder extends RecyclerView.ViewHolder {
    public final CourseCategoryListener listener;

    public CourseCategoryViewHolder(View itemView, CourseCategoryListener listener) {
        super(itemView);
        this.listener = listener;
    }

    /** The screen that shows the categories. */
    public interface CourseCategoryListener {
    }
}
