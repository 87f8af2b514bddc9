/*
 * Turns the category list into tabs built from the platform's one-line list item, each sized to
 * its own text so the tabs sit side by side in the horizontal list. Taps go through
 * ItemClickDispatcher with the holder, the category and kind 10. The pager fragment is kept so a
 * tap can reach its pager.
 */
package app.course.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.CourseCategoryItem;

import java.util.List;

import app.clicklisteners.ItemClickDispatcher;
import app.listener.ExamCategoryViewHolder;

/** The tabs of the exam-category pager, a category each; a tap turns the pager to the category's page. */
public class ExamCategoryPagerHolder extends RecyclerView.Adapter<ExamCategoryViewHolder>
        implements ExamCategoryViewHolder.CategoryListener {
    public final ExamCategoryPagerFragment pagerFragment;
    private final List<CourseCategoryItem> categories;

    public ExamCategoryPagerHolder(ExamCategoryPagerFragment pagerFragment, List<CourseCategoryItem> categories) {
        this.pagerFragment = pagerFragment;
        this.categories = categories;
    }

    @Override
    public ExamCategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View tab = LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false);
        // The inflated item fills the parent's width by default. Wrapping it to its content lets
        // several tabs share one horizontal row.
        tab.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
        return new ExamCategoryViewHolder(tab, this);
    }

    @Override
    public void onBindViewHolder(ExamCategoryViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(categories.get(position).getExamCategory());
        // The listener is set again on every bind because recycled holders move between positions
        // and must carry their current category.
        holder.itemView.setOnClickListener(new ItemClickDispatcher(holder, categories.get(position), 10));
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }
}
