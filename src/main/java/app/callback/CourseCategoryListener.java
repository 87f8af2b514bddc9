package app.callback;

import com.appx.core.model.CourseCategoryItem;

import java.util.List;

/** Receives the exam categories of the courses. */
public interface CourseCategoryListener {
    void onCourseCategoriesLoaded(List<CourseCategoryItem> list);
}
