/*
 * Starts payment for a bought course's validity extension, at the extension price after the
 * discount manager applies any coupon.
 */
package ui;

import android.view.View;

import com.appx.core.activity.MyPurchaseActivity;
import com.appx.core.model.PurchaseType;
import com.appx.core.model.PurchasedCourseModel;

/** The extended-validity option of a bought course's payment sheet: pays the extension's price (less any coupon). */
public final class ExtendedPriceClickListener implements View.OnClickListener {
    private final MyPurchaseActivity activity;
    private final int courseId;
    private final String courseName;
    private final PurchasedCourseModel course;

    public ExtendedPriceClickListener(MyPurchaseActivity activity, int courseId, String courseName, PurchasedCourseModel course) {
        this.activity = activity;
        this.courseId = courseId;
        this.courseName = courseName;
        this.course = course;
    }

    @Override
    public void onClick(View view) {
        // The sheet is closed before payment starts, so it isn't left open behind the payment
        // flow.
        activity.bottomSheet.dismiss();
        // getTransactionPrice returns text that is parsed here; text that isn't a number makes
        // parseDouble throw NumberFormatException, and null makes it throw NullPointerException.
        // The payment is booked with the Course purchase type and the course's id and name.
        activity.startPayment(activity, courseId, PurchaseType.Course.getKey(), courseName,
                Double.parseDouble(activity.discountManager.getTransactionPrice(course.getExtendedValidityPrice())), 0, 0);
    }
}
