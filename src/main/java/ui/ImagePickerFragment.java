/*
 * Lets the user pick an image from the gallery, reusing PickerFragment's chooser and launcher with
 * the image label and chooser kind 23.
 */
package ui;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;

import com.assam.edu.R;

/** Picks an image from the gallery (DispatchClickListener 23). */
public class ImagePickerFragment extends PickerFragment {
    public static final int KEY = 0;
    public ActivityResultLauncher<Intent> galleryLauncher;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The superclass registers the storage permission launcher here, before the gallery
        // launcher is registered.
        super.onCreate(savedInstanceState);
        // Activity result launchers must be registered during creation, before the fragment
        // starts, so this registration stays in onCreate.
        galleryLauncher = registerPicker();
    }

    @Override
    protected int label() {
        return R.string.select_image;
    }

    @Override
    protected int kind() {
        return 23;
    }
}
