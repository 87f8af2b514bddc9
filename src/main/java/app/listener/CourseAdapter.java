package app.listener;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.amplifyframework.devmenu.ArgumentClickDispatcher;
import com.appx.core.model.CourseModel;
import com.assam.edu.R;

import java.util.ArrayList;
import java.util.List;

import app.binding.ItemCourseCardBinding;
import app.clicklisteners.ItemClickDispatcher;
import app.clicklisteners.MultiActionClickListener;
import app.clicklisteners.SwitchClickListener;

/**
 * A paged list of course cards. A null item is the loading row that the screen adds while it
 * fetches the next page. A tap on a card opens the course (ArgumentClickDispatcher 11), its buy button buys it and its
 * view button opens its contents.
 */
public class CourseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int LOADING_ROW = 1;

    /** The screen of the list: receives its pages and the taps on its cards. */
    public interface CourseAdapterListener {
        /** A page of courses; empty when there are no more or the call failed. */
        void showCourses(List<CourseModel> courses);

        /** The card's buy button. */
        void onCourseSelected(CourseModel course);

        /** A tap on the card; by default the same as its buy button. */
        default void onCourseItemClicked(CourseModel course) {
            onCourseSelected(course);
        }

        /** The card's view button. */
        default void onCourseContentClicked(CourseModel course) {
            openCourseContents(course);
        }

        default void openCourseContents(CourseModel course) {
        }

        default void onCourseLongClicked(CourseModel course) {
        }

        /** The list's courses changed (nothing in the app reports this yet). */
        default void onListChanged() {
        }
    }

    public final CourseAdapterListener listener;
    public final List<CourseModel> items = new ArrayList<>();

    /** The flag is true in the folder-course lists; no row reads it. */
    public CourseAdapter(CourseAdapterListener listener, boolean folder) {
        this.listener = listener;
    }

    /** Appends a page of courses. */
    public void addItems(List<CourseModel> courses) {
        int start = items.size();
        items.addAll(courses);
        notifyItemRangeInserted(start, courses.size());
    }

    public void addCourses(List<CourseModel> courses) {
        addItems(courses);
    }

    /** Removes the loading row at the end of the list, if there is one. */
    public void removeLoader() {
        int last = items.size() - 1;
        if (last >= 0 && items.get(last) == null) {
            items.remove(last);
            notifyItemRemoved(last);
        }
    }

    /** The card's view button. */
    protected void onViewCourse(CourseModel course) {
        listener.onCourseContentClicked(course);
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position) == null ? LOADING_ROW : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == LOADING_ROW) {
            return new RecyclerView.ViewHolder(new ProgressBar(parent.getContext())) {
            };
        }
        return new CardHolder(ItemCourseCardBinding.bind(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_course_card, parent, false)));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CourseModel course = items.get(position);
        if (course == null) {
            return;
        }
        ItemCourseCardBinding card = ((CardHolder) holder).binding;
        card.courseName.setText(course.getCourseName());
        card.coursePrice.setText(card.card.getContext().getString(R.string.price_format, course.getPrice()));
        card.installmentButton.setVisibility(View.GONE);
        // A free course's card chooses it with its free button (ItemClickDispatcher 16).
        card.freeButton.setVisibility("0".equals(course.getPrice()) ? View.VISIBLE : View.GONE);
        card.freeButton.setOnClickListener(new ItemClickDispatcher(this, course, 16));
        card.card.setOnClickListener(new ArgumentClickDispatcher(this, course, 11));
        card.card.setOnLongClickListener(view -> {
            listener.onCourseLongClicked(course);
            return true;
        });
        card.courseButton.setOnClickListener(new MultiActionClickListener(this, course, 7));
        // A tap on the price is a tap on the buy button.
        card.priceLayout.setOnClickListener(new SwitchClickListener(card, 21));
        card.viewCourseButton.setOnClickListener(view -> onViewCourse(course));
        card.viewDetailsButton.setOnClickListener(view -> listener.onCourseItemClicked(course));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static final class CardHolder extends RecyclerView.ViewHolder {
        final ItemCourseCardBinding binding;

        CardHolder(ItemCourseCardBinding binding) {
            super(binding.card);
            this.binding = binding;
        }
    }
}
