package app.capture;

import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;

import com.theartofdev.edmodo.cropper.d_2;

import java.io.File;

import app.course.ui.VideoDoubtFragment;

/** 27: the camera's answer on the doubt panel; a photo taken goes on to the crop screen. */
public final class CaptureCallback implements ActivityResultCallback<Boolean> {
    public final VideoDoubtFragment fragment;
    public final int kind;

    public CaptureCallback(VideoDoubtFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onActivityResult(Boolean taken) {
        if (Boolean.TRUE.equals(taken)) {
            fragment.cropLauncher.launch(d_2.activity(fragment.requireContext(), Uri.fromFile(new File(fragment.imagePath))));
        }
    }
}
