package app.listener;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** A tab of the exam categories; a tap shows the category's page (ItemClickDispatcher 10). */
public class ExamCategoryViewHolder extends RecyclerView.ViewHolder {
    public final CategoryListener listener;

    public ExamCategoryViewHolder(View itemView, CategoryListener listener) {
        super(itemView);
        this.listener = listener;
    }

    /** The list of the tabs. */
    public interface CategoryListener {
    }
}
