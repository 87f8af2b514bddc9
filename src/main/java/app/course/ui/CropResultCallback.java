package app.course.ui;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.theartofdev.edmodo.cropper.d_2;

/** 1: the crop screen's answer for a photo taken; it is shown as any crop is. */
public final class CropResultCallback implements ActivityResultCallback<ActivityResult> {
    public final VideoDoubtFragment fragment;
    public final int kind;

    public CropResultCallback(VideoDoubtFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        fragment.onActivityResult(d_2.CROP_IMAGE_ACTIVITY_REQUEST_CODE, result.getResultCode(), result.getData());
    }
}
