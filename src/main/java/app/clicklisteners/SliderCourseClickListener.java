/*
 * Handles three kinds of taps on a SliderCourseActivity, chosen by mode. Mode 0 toggles the video
 * player into full screen, or back out through exitFullScreen when isFullScreen is already set.
 * Mode 1 is the submit step of the request-demo dialog and validates the phone number before
 * sending the request. Any other mode makes the content layout visible. The activity's
 * isFullScreen flag decides which way the toggle goes, so it has to match the player's real
 * layout.
 */
package app.clicklisteners;

import android.content.pm.ActivityInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.appx.core.activity.SliderCourseActivity;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.assam.edu.R;

public final class SliderCourseClickListener implements View.OnClickListener {
    public final int mode;
    public final SliderCourseActivity activity;

    public SliderCourseClickListener(SliderCourseActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void onClick(View v) {
        switch (this.mode) {
            case 0: {
                final SliderCourseActivity activity = this.activity;
                if (activity.isFullScreen) {
                    activity.exitFullScreen();
                    break;
                }
                final ImageView fullScreenButton = activity.fullScreenButton;
                // The button switches to the exit icon, so the next tap on it reads as leaving
                // full screen.
                fullScreenButton.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.exo_controls_fullscreen_exit));
                // The top bar may be absent, so it is hidden only when present.
                if (activity.getTopBar() != null) {
                    activity.getTopBar().hide();
                }
                // Immersive sticky full screen with hidden navigation, in landscape.
                activity.getWindow().getDecorView().setSystemUiVisibility(4102);
                // Sensor landscape allows either landscape direction, depending on how the device
                // is held.
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
                // Fixed height keeps the video scaled to the screen height while its width follows
                // the aspect ratio.
                activity.playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIXED_HEIGHT);
                // Both sizes are set to MATCH_PARENT and the params are set back on the view so
                // the player lays out again to fill its parent.
                final ViewGroup.LayoutParams layoutParams = activity.playerView.getLayoutParams();
                ((RelativeLayout.LayoutParams) layoutParams).width = ViewGroup.LayoutParams.MATCH_PARENT;
                ((RelativeLayout.LayoutParams) layoutParams).height = ViewGroup.LayoutParams.MATCH_PARENT;
                activity.playerView.setLayoutParams(layoutParams);
                // The container is enlarged too, because the player can only fill as much room as
                // its parent gives it.
                activity.playerContainer.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
                activity.playerContainer.requestLayout();
                // Set last, so the next tap takes the exitFullScreen branch.
                activity.isFullScreen = true;
                break;
            }
            case 1: {
                final SliderCourseActivity activity = this.activity;
                // The demo request needs a 10-digit phone number.
                if (android.support.v4.media.c_2.m(activity.phoneNumberInput)) {
                    Toast.makeText(activity.appCompatActivity, activity.appCompatActivity.getResources().getString(R.string.please_enter_your_phone_number_to_continue), Toast.LENGTH_LONG).show();
                }
                else if (android.support.v4.media.a_2.d(activity.phoneNumberInput) == 10) {
                    // Only an exact 10 reaches here. The dialog closes before requestDemo is sent
                    // with the course id and the typed number.
                    activity.requestDemoDialog.dismiss();
                    activity.courseViewModel.requestDemo(activity.activityContext, activity.selectedCourse.getId(), activity.phoneNumberInput.getText().toString());
                }
                else {
                    Toast.makeText(activity.appCompatActivity, activity.appCompatActivity.getResources().getString(R.string.please_enter_10_digit_number), Toast.LENGTH_LONG).show();
                }
                break;
            }
            default: {
                // Any mode other than 0 or 1 only reveals the content layout.
                this.activity.courseBinding.contentLayout.setVisibility(View.VISIBLE);
            }
        }
    }
}
