package app.handlers;

import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;

import com.assam.edu.R;

import app.course.ui.VideoDoubtFragment;

/** 25: the answer to the camera permission; once allowed, the photo is taken as the user asked. */
public final class GrantCallback implements ActivityResultCallback<Boolean> {
    public final VideoDoubtFragment fragment;
    public final int kind;

    public GrantCallback(VideoDoubtFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onActivityResult(Boolean granted) {
        if (Boolean.TRUE.equals(granted)) {
            fragment.binding.takePhoto.performClick();
        } else {
            Toast.makeText(fragment.requireContext(), R.string.camera_permission_needed, Toast.LENGTH_SHORT).show();
        }
    }
}
