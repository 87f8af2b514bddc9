package com.theartofdev.edmodo.cropper;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Stand-in for the image cropper's CropImage (theartofdev android-image-cropper is not served),
 * under the short name the app uses: it builds the intent of the crop screen (CropImageActivity)
 * and reads the crop screen's answer.
 */
public final class d_2 {
    /** The request code the crop screen answers when it is started for a result (CROP_IMAGE_ACTIVITY_REQUEST_CODE). */
    public static final int CROP_IMAGE_ACTIVITY_REQUEST_CODE = 203;
    /** The result code of a crop that failed (CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE). */
    public static final int CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE = 204;
    /** Extra: the image to crop; without it the crop screen lets the user pick one first. */
    public static final String SOURCE = "CROP_IMAGE_EXTRA_SOURCE";
    /** Extra: the crop rectangle (a Rect), by default the image less a tenth of it on each side. */
    public static final String RECT = "CROP_IMAGE_EXTRA_RECT";
    /** Extra of the answer: the cropped image (a file URI). */
    public static final String RESULT = "CROP_IMAGE_EXTRA_RESULT";

    private d_2() {
    }

    /** The crop screen for the image, or for one the user picks when source is null (CropImage.activity(uri).getIntent). */
    public static Intent activity(Context context, Uri source) {
        return new Intent(context, CropImageActivity.class).putExtra(SOURCE, source);
    }

    /** The crop's result in the crop screen's answer, or null without one (CropImage.getActivityResult). */
    public static CropImageView.b_2 a(Intent data) {
        return data == null ? null : new CropImageView.b_2(data.getParcelableExtra(RESULT));
    }
}
