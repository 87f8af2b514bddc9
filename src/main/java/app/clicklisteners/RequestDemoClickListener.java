/*
 * Drives the request-demo flow of a FitAppSliderCourseActivity in two steps chosen by mode. Mode 0
 * opens a dialog for the selected course and wires its buttons. Any other mode validates the
 * entered phone number and, when it passes, closes the dialog and sends the demo request through
 * the course view model. The dialog and its views are stored on the activity, so the submit step
 * relies on mode 0 having run first.
 */
package app.clicklisteners;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

import com.appx.core.activity.FitAppSliderCourseActivity;
import com.assam.edu.R;

public final class RequestDemoClickListener implements View.OnClickListener {
    public final int mode;
    public final FitAppSliderCourseActivity activity;

    public RequestDemoClickListener(FitAppSliderCourseActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void onClick(View v) {
        switch (this.mode) {
            case 0: {
                final FitAppSliderCourseActivity activity = this.activity;
                // Without a course id there is nothing to request a demo for, so only an error
                // toast is shown.
                if (activity.selectedCourse.getId() == null) {
                    Toast.makeText(activity, activity.getString(R.string.error_request_demo), Toast.LENGTH_SHORT).show();
                    break;
                }
                activity.requestDemoDialog = new Dialog(activity);
                activity.requestDemoDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                // A transparent window background lets the layout draw its own background without
                // the default dialog frame behind it.
                activity.requestDemoDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                activity.requestDemoDialog.setContentView(R.layout.dialog_request_demo);
                activity.phoneNumberInput = activity.requestDemoDialog.findViewById(R.id.number);
                activity.submitRequestButton = activity.requestDemoDialog.findViewById(R.id.submit_request);
                activity.cancelRequestButton = activity.requestDemoDialog.findViewById(R.id.cancel_request);
                activity.requestDemoDialog.show();
                activity.cancelRequestButton.setOnClickListener(new com.amplifyframework.devmenu.a_2(activity, 14));
                // The submit button gets a new listener of this class in mode 1, which reads the
                // views just saved on the activity.
                activity.submitRequestButton.setOnClickListener(new RequestDemoClickListener(this.activity, 1));
                break;
            }
            default: {
                final FitAppSliderCourseActivity activity = this.activity;
                // The demo request needs a 10-digit phone number.
                if (android.support.v4.media.c_2.m(activity.phoneNumberInput)) {
                    Toast.makeText(activity.appCompatActivity, activity.appCompatActivity.getResources().getString(R.string.please_enter_your_phone_number_to_continue), Toast.LENGTH_LONG).show();
                }
                else if (android.support.v4.media.a_2.d(activity.phoneNumberInput) == 10) {
                    // Reached only when the check returns exactly 10, so 9 or 11 falls through to
                    // the error toast. The dialog closes before the request is sent.
                    activity.requestDemoDialog.dismiss();
                    activity.courseViewModel.requestDemo(activity.activityContext, activity.selectedCourse.getId(), activity.phoneNumberInput.getText().toString());
                }
                else {
                    Toast.makeText(activity.appCompatActivity, activity.appCompatActivity.getResources().getString(R.string.please_enter_10_digit_number), Toast.LENGTH_LONG).show();
                }
            }
        }
    }
}
