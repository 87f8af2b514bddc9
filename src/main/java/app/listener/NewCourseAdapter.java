package app.listener;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.activity.FolderNewCourseDetailActivity;
import com.appx.core.model.CourseModel;

import app.clicklisteners.ItemClickDispatcher;
import app.clicklisteners.MultiActionClickListener;

/**
 * The course list of the new design: the same cards, whose view button opens the course's tabs.
 * The course listener (the last argument) gets the taps that buy or open a course.
 */
public class NewCourseAdapter extends CourseAdapter {
    /** The screen of the new design's list. */
    public interface NewCourseAdapterListener extends CourseAdapterListener {
        /** The card's view button. */
        default void onCourseTabsClicked(CourseModel course) {
            openCourseTabs(course);
        }

        default void openCourseTabs(CourseModel course) {
        }

        /** A tap on the card of a course not bought ("0"): its details. */
        default void onUnpaidCourseClick(CourseModel course) {
            onCourseItemClicked(course);
        }

        /** A tap on the card of a bought course: its contents. */
        default void onPaidCourseClick(CourseModel course) {
            onCourseTabsClicked(course);
        }

        /** The course's name on its card: the page of the course of the id (ItemClickDispatcher 18). */
        default void openCourseDetails(String courseId) {
            Context context = ((Fragment) this).requireContext();
            context.startActivity(new Intent(context, FolderNewCourseDetailActivity.class).putExtra("id", courseId));
        }

        /** A folder inside a folder course (no card shows one yet). */
        default void onFolderCourseClicked(CourseModel folderCourse) {
        }
    }

    public final Activity activity;
    public final NewCourseAdapterListener listener;

    public NewCourseAdapter(Activity activity, NewCourseAdapterListener listener, boolean folder,
            CourseAdapterListener courseListener) {
        super(courseListener, folder);
        this.activity = activity;
        this.listener = listener;
    }

    /**
     * The card's buy button goes to the first listener (CourseClickListener); a tap on the card
     * opens a course as it is bought or not (MultiActionClickListener 9); its name opens its page
     * (ItemClickDispatcher 18).
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        if (items.get(position) != null) {
            ((CardHolder) holder).binding.courseButton.setOnClickListener(new CourseClickListener(this, items.get(position)));
            ((CardHolder) holder).binding.card.setOnClickListener(new MultiActionClickListener(items.get(position), this));
            ((CardHolder) holder).binding.courseName.setOnClickListener(new ItemClickDispatcher(this, items.get(position), 18));
        }
    }

    @Override
    protected void onViewCourse(CourseModel course) {
        listener.onCourseTabsClicked(course);
    }
}
