package app.callbacks;

import android.content.Intent;
import android.net.Uri;

import com.appx.core.model.GoogleDriveCourseModel;
import com.appx.core.model.PurchaseType;

import app.clicklisteners.BaseActivity;

/** A screen that lists Google Drive courses. */
public interface GoogleDriveCourseListener {
    /** A bought or free course ("purchased" on its card) opens its Drive folder; any other is bought. */
    default void openCourse(BaseActivity activity, GoogleDriveCourseModel course) {
        if ("1".equals(course.getIsPaid()) || "0".equals(course.getPrice())) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(course.getLink())));
        } else {
            activity.startPayment(activity, Integer.parseInt(course.getId()), PurchaseType.GoogleDriveCourse.getKey(),
                    course.getTitle(), Double.parseDouble(course.getPrice()), 0, 0);
        }
    }

    void showCourseDetails(GoogleDriveCourseModel course);
}
