/*
 * One class serves two buttons on VideoDoubtFragment's panel, told apart by kind. Any kind other
 * than 0 takes the second branch.
 */
package app.course.ui;

import android.content.Intent;
import android.view.View;

import com.appx.core.activity.CourseLiveDoubtsActivity;

/** The doubt panel: 0 drops the cropped photo to take another, 1 opens the user's doubts. */
public final class DoubtActionListener implements View.OnClickListener {
    public final VideoDoubtFragment fragment;
    public final int kind;

    public DoubtActionListener(VideoDoubtFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // Hides the preview, restores the bottom controls and clears both the shown image and the
        // saved Base64 copy. Because the stored copy is removed, a later upload cannot pick up the
        // dropped photo.
        if (kind == 0) {
            fragment.binding.preview.setVisibility(View.GONE);
            fragment.binding.bottomLayout.setVisibility(View.VISIBLE);
            fragment.binding.previewImage.setImageDrawable(null);
            fragment.sharedPreferences.edit().remove("SAVED_IMAGE_BASE64").apply();
        } else {
            fragment.startActivity(new Intent(fragment.requireActivity(), CourseLiveDoubtsActivity.class).putExtra("isVideoDoubt", true));
        }
    }
}
