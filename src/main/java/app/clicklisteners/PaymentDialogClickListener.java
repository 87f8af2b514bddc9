/*
 * Handles the confirm tap of a full-price payment dialog for several screens. The mode casts the
 * owner to one concrete activity and dismisses that activity's payment dialog. It then hands
 * course, plan, title, price, context and the studyMaterial and book values to the course view
 * model's callPaymentApi. The price always goes through transactionHelper.getTransactionPrice. In
 * modes 0 to 2 its input is a label string, and otherwise it is an OfflineCenterCourseModel's
 * price. A mismatch between mode and the owner's class or payload type throws ClassCastException
 * on click.
 */
package app.clicklisteners;

import android.app.Activity;
import android.view.View;

import com.appx.core.activity.CourseActivity;
import com.appx.core.activity.ExampurStyleCourseActivity;
import com.appx.core.activity.MainActivity;
import com.appx.core.activity.OfflineCenterCoursesActivity;
import com.appx.core.model.OfflineCenterCourseModel;

public final class PaymentDialogClickListener implements View.OnClickListener {
    public final BaseActivity owner;
    // Selects which activity's payment dialog this listener serves.
    public final int mode;

    /**
     * Passed through unchanged to callPaymentApi; studyMaterial and book are read nowhere else
     * here.
     */
    public final int courseId, planId, studyMaterial, book;
    public final String title;
    /**
     * The context argument given to callPaymentApi, kept separate from the owner activity.
     */
    public final Activity context;
    public final Object payload;

    public PaymentDialogClickListener(BaseActivity activity, int courseId, int planId, String title, Object payload, Activity context, int studyMaterial, int book, int mode) {
        this.owner = activity;
        this.mode = mode;

        this.courseId = courseId;
        this.planId = planId;
        this.title = title;
        this.payload = payload;
        this.context = context;
        this.studyMaterial = studyMaterial;
        this.book = book;
    }

    @Override
    public void onClick(final View v) {
        switch (mode) {
            case 0: {
                final CourseActivity courseActivity = (CourseActivity) this.owner;
                courseActivity.paymentDialog.dismiss();
                // The "EMI - " prefix is removed from the label before pricing. The fixed 0 after
                // the context is the same in every mode.
                courseActivity.courseViewModel.callPaymentApi(courseActivity.activityContext, this.courseId, this.planId, this.title, courseActivity.transactionHelper.getTransactionPrice(((String) this.payload).replace("EMI - ", "")), this.context, 0, this.studyMaterial, this.book);
                break;
            }
            case 1: {
                final ExampurStyleCourseActivity courseActivity = (ExampurStyleCourseActivity)this.owner;
                courseActivity.paymentDialog.dismiss();
                courseActivity.courseViewModel.callPaymentApi(courseActivity.activityContext, this.courseId, this.planId, this.title, courseActivity.transactionHelper.getTransactionPrice(((String) this.payload).replace("EMI - ", "")), this.context, 0, this.studyMaterial, this.book);
                break;
            }
            case 2: {
                final MainActivity mainActivity = (MainActivity)this.owner;
                mainActivity.paymentDialog.dismiss();
                // MainActivity passes itself as the first argument, where the course activities
                // pass their activityContext field.
                mainActivity.courseViewModel.callPaymentApi(mainActivity, this.courseId, this.planId, this.title, mainActivity.transactionHelper.getTransactionPrice(((String) this.payload).replace("EMI - ", "")), this.context, 0, this.studyMaterial, this.book);
                break;
            }
            default: {
                // Any mode other than 0 to 2 ends here, so that owner must be an
                // OfflineCenterCoursesActivity with an OfflineCenterCourseModel payload.
                final OfflineCenterCoursesActivity offlineCenterCoursesActivity = (OfflineCenterCoursesActivity)this.owner;
                offlineCenterCoursesActivity.paymentDialog.dismiss();
                offlineCenterCoursesActivity.courseViewModel.callPaymentApi(offlineCenterCoursesActivity, this.courseId, this.planId, this.title, offlineCenterCoursesActivity.transactionHelper.getTransactionPrice(((OfflineCenterCourseModel) this.payload).getPrice()), this.context, 0, this.studyMaterial, this.book);
                break;
            }
        }
    }
}
