package app.listener;

import com.appx.core.model.CourseModel;

import java.util.List;

/** The screen of a folder-course list: receives its pages and the word that a payment went through. */
public interface FolderCourseListener {
    /** A page of courses; empty when there are no more or the call failed. */
    void showCourses(List<CourseModel> courses);

    void onTransactionSuccessful();
}
