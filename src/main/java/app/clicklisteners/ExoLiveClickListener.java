/*
 * Handles taps on a live video screen, where the mode fixed at construction selects one action on
 * the shared ExoLiveActivity. The actions are showing or hiding an expandable list, restarting the
 * player, opening a two-option warning dialog, toggling fullscreen, and opening the course slider
 * screen. Each branch works only through fields and methods of that activity.
 */
package app.clicklisteners;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.Window;

import androidx.core.content.ContextCompat;

import app.dialogbinding.WarningDialogBinding;

import com.appx.core.activity.ExoLiveActivity;
import com.appx.core.activity.SliderCourseActivity;
import com.assam.edu.R;

public final class ExoLiveClickListener implements View.OnClickListener {

    /**
     * Values 0 to 3 select the named cases; any other value falls through to the default course
     * launch.
     */
    public final int mode;
    public final ExoLiveActivity activity;

    public ExoLiveClickListener(ExoLiveActivity exoLiveActivity, int mode) {
        this.mode = mode;
        this.activity = exoLiveActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                ExoLiveActivity exoLiveActivity = this.activity;
                // The list's current visibility decides the direction: a visible list is hidden
                // with the arrow at 360 degrees (the same look as 0), and any other state shows it
                // with the arrow turned to 180 degrees.
                if (exoLiveActivity.binding.contentBinding.expandableSection.itemsRecycler.getVisibility() == View.VISIBLE) {
                    exoLiveActivity.binding.contentBinding.expandableSection.expandArrow.setRotation(360.0f);
                    exoLiveActivity.binding.contentBinding.expandableSection.itemsRecycler.setVisibility(View.GONE);
                    return;
                } else {
                    exoLiveActivity.binding.contentBinding.expandableSection.expandArrow.setRotation(180.0f);
                    exoLiveActivity.binding.contentBinding.expandableSection.itemsRecycler.setVisibility(View.VISIBLE);
                    return;
                }
            case 1:
                ExoLiveActivity exoLiveActivity2 = this.activity;
                // Release runs before initialize, so the restart always builds the player afresh
                // rather than reusing the running one.
                exoLiveActivity2.releasePlayer();
                exoLiveActivity2.initializePlayer();
                return;
            case 2:
                final ExoLiveActivity exoLiveActivity3 = this.activity;
                final String label = "";
                // A one-element array gives the three dialog listeners below one shared, mutable
                // flag that starts as false.
                final Boolean[] selection = {false};
                Dialog dialog = new Dialog(exoLiveActivity3.activityContext);
                dialog.setCancelable(true);
                Drawable warningDrawable = ContextCompat.getDrawable(exoLiveActivity3, R.drawable.ic_warning);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                // The inflated binding is kept on the activity and replaced each time this dialog
                // is opened.
                exoLiveActivity3.warningBinding = WarningDialogBinding.inflate(exoLiveActivity3.getLayoutInflater());
                dialog.setContentView(exoLiveActivity3.warningBinding.getRoot());
                // Both options show the warning icon at their end side and no icon elsewhere.
                exoLiveActivity3.warningBinding.firstOption.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, warningDrawable, null);
                exoLiveActivity3.warningBinding.secondOption.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, warningDrawable, null);
                // The first and second option listeners receive the same label and the same
                // selection array, so a choice made in one is visible to the confirm listener.
                exoLiveActivity3.warningBinding.firstOption.setOnClickListener(new OptionClickListener(exoLiveActivity3, label, selection, 3));
                exoLiveActivity3.warningBinding.secondOption.setOnClickListener(new SecondaryOptionClickListener(exoLiveActivity3, label, selection, 3));
                // The dialog is passed to the confirm listener, the only one of the three
                // listeners that receives it.
                exoLiveActivity3.warningBinding.confirmButton.setOnClickListener(new ConfirmClickListener(exoLiveActivity3, selection, dialog, 3));
                dialog.show();
                return;
            case 3:
                ExoLiveActivity exoLiveActivity4 = this.activity;
                exoLiveActivity4.toggleFullscreen();
                return;
            // Any mode outside 0 to 3 opens the course slider screen for the activity's current
            // course, marked with isSpecial set to true.
            default:
                ExoLiveActivity exoLiveActivity5 = this.activity;
                Intent intent = new Intent(exoLiveActivity5, SliderCourseActivity.class);
                intent.putExtra("id", exoLiveActivity5.courseModel.getCourseID());
                intent.putExtra("isSpecial", true);
                exoLiveActivity5.startActivity(intent);
                return;
        }
    }
}
