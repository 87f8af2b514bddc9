package com.theartofdev.edmodo.cropper;

import android.net.Uri;

/** Stand-in for the image cropper's CropImageView (not served): only its crop result, under the short name the app uses. */
public final class CropImageView {
    private CropImageView() {
    }

    /** The result of a crop (CropResult). */
    public static class b_2 {
        /** The cropped image (getUri). */
        public final Uri x;

        public b_2(Uri uri) {
            this.x = uri;
        }
    }
}
