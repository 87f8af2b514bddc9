/*
 * Handles the confirm tap of an installment payment dialog that several screens share. The mode
 * given at construction picks the concrete activity the owner is cast to. That activity's payment
 * dialog is dismissed and its payment helper is asked to start a payment. The amount comes from
 * the payload: a price label string in some modes, and a course or study model's installment
 * amount in others. The last argument is the text typed into the dialog's input field. The owner's
 * runtime class must match what its mode expects, or the cast throws ClassCastException on click.
 */
package app.clicklisteners;

import android.view.View;

import com.appx.core.activity.CourseActivity;
import com.appx.core.activity.ExampurStyleCourseActivity;
import com.appx.core.activity.MainActivity;
import com.appx.core.activity.OfflineCenterCoursesActivity;
import com.appx.core.activity.PDFNotesDynamicActivity;
import com.appx.core.activity.StudyMaterialActivity;
import com.appx.core.model.OfflineCenterCourseModel;
import com.appx.core.model.StudyModel;

import app.util.AppUtils;

public final class InstallmentPaymentClickListener implements View.OnClickListener {
    /**
     * Held as the base type and cast in onClick, so its real class must agree with mode.
     */
    public final BaseActivity owner;
    // Selects which activity's installment dialog this listener serves.
    public final int mode;

    /**
     * A String label in modes 0, 1, 2 and 4, an OfflineCenterCourseModel in mode 3, and a
     * StudyModel for every other mode.
     */
    public final Object payload;
    /**
     * Passed unchanged to initiatePayment as the item and plan being paid for.
     */
    public final int courseId, planId;

    public InstallmentPaymentClickListener(BaseActivity activity, Object payload, int courseId, int planId, int mode) {
        this.owner = activity; 
        this.mode = mode;
        
        this.payload = payload;
        this.courseId = courseId;
        this.planId = planId;
    }

    @Override
    public void onClick(final View v) {
        switch (this.mode) {
            case 0: {
                final CourseActivity courseActivity = (CourseActivity) this.owner;
                courseActivity.paymentDialog.dismiss();
                // The "EMI - " prefix is stripped, so "EMI - 499" becomes "499" before
                // getTransactionPrice sees it. Long.parseLong then throws NumberFormatException if
                // the returned text is not a whole number.
                courseActivity.paymentHelper.initiatePayment(courseActivity, Long.parseLong(courseActivity.transactionHelper.getTransactionPrice(((String) this.payload).replace("EMI - ", ""))), this.courseId, this.planId, courseActivity.paymentDialogBinding.inputField.getText().toString());
                break;
            }
            case 1: {
                final ExampurStyleCourseActivity courseActivity = (ExampurStyleCourseActivity)this.owner;
                courseActivity.paymentDialog.dismiss();
                courseActivity.paymentHelper.initiatePayment(courseActivity, Long.parseLong(courseActivity.transactionHelper.getTransactionPrice(((String) this.payload).replace("EMI - ", ""))), this.courseId, this.planId, courseActivity.paymentDialogBinding.inputField.getText().toString());
                break;
            }
            case 2: {
                final MainActivity mainActivity = (MainActivity)this.owner;
                mainActivity.paymentDialog.dismiss();
                mainActivity.paymentHelper.initiatePayment(mainActivity, Long.parseLong(mainActivity.transactionHelper.getTransactionPrice(((String) this.payload).replace("EMI - ", ""))), this.courseId, this.planId, mainActivity.paymentDialogBinding.inputField.getText().toString());
                break;
            }
            case 3: {
                final OfflineCenterCoursesActivity offlineCenterCoursesActivity = (OfflineCenterCoursesActivity)this.owner;
                offlineCenterCoursesActivity.paymentDialog.dismiss();
                // The amount is read straight from the model's installment amount, with no
                // transaction-price step.
                offlineCenterCoursesActivity.paymentHelper.initiatePayment(offlineCenterCoursesActivity, Long.parseLong(((OfflineCenterCourseModel) this.payload).getInstallmentAmount()), this.courseId, this.planId, offlineCenterCoursesActivity.paymentInputField.getText().toString());
                break;
            }
            case 4: {
                final PDFNotesDynamicActivity pdfNotesDynamicActivity = (PDFNotesDynamicActivity)this.owner;
                pdfNotesDynamicActivity.paymentDialog.dismiss();
                final String amount = (String) this.payload;
                // When AppUtils.isBlank reports the label blank, no payment starts, though the
                // dialog has already been dismissed.
                if (!AppUtils.isBlank(amount)) {
                    // Unlike modes 0 to 2, the stripped label is parsed directly without going
                    // through getTransactionPrice.
                    pdfNotesDynamicActivity.paymentHelper.initiatePayment(pdfNotesDynamicActivity, Long.parseLong(amount.replace("EMI - ", "")), this.courseId, this.planId, pdfNotesDynamicActivity.paymentInputField.getText().toString());
                    break;
                }
                break;
            }
            default: {
                // Any mode other than 0 to 4 lands here, so the owner must be a
                // StudyMaterialActivity and the payload a StudyModel.
                final StudyMaterialActivity studyMaterialActivity = (StudyMaterialActivity)this.owner;
                studyMaterialActivity.paymentDialog.dismiss();
                studyMaterialActivity.paymentHelper.initiatePayment(studyMaterialActivity, Long.parseLong(((StudyModel) this.payload).getInstallmentAmount()), this.courseId, this.planId, studyMaterialActivity.paymentDialogBinding.inputField.getText().toString());
                break;
            }
        }
    }
}
