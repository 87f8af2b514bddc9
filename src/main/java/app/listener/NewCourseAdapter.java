package app.listener;

import android.app.Activity;
import android.view.View;

import com.appx.core.model.CourseModel;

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

        /** The buy button of a course not bought ("0"): buys it. */
        default void onUnpaidCourseClick(CourseModel course) {
            onCourseSelected(course);
        }

        /** The buy button of a bought course: opens it. */
        default void onPaidCourseClick(CourseModel course) {
            onCourseContentClicked(course);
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

    /** Buys or opens the course as it is bought or not (MultiActionClickListener 9). */
    @Override
    protected View.OnClickListener buyClick(CourseModel course) {
        return new MultiActionClickListener(course, this);
    }

    @Override
    protected void onViewCourse(CourseModel course) {
        listener.onCourseTabsClicked(course);
    }
}
