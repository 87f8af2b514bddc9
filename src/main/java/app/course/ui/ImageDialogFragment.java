package app.course.ui;

import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.assam.edu.R;

import app.clicklisteners.SwitchClickListener;
import ui.ImagePickerFragment;

/**
 * Picks a photo, an image or an audio file: its button opens the picker dialog (SwitchClickListener
 * 26) with a button each for the camera, the gallery and audio, and one that closes it.
 */
public class ImageDialogFragment extends ImagePickerFragment {
    public ActivityResultLauncher<String> cameraPermission;
    public ActivityResultLauncher<Void> cameraLauncher;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        cameraLauncher = registerForActivityResult(new ActivityResultContracts.TakePicturePreview(), photo -> {
            if (photo != null) {
                picked.setText(R.string.photo_taken);
            }
        });
        // Once the camera is allowed, the photo is taken.
        cameraPermission = registerForActivityResult(new ActivityResultContracts.RequestPermission(), granted -> {
            if (granted) {
                cameraLauncher.launch(null);
            }
        });
    }

    @Override
    protected View.OnClickListener pickListener() {
        return new SwitchClickListener(this, 26);
    }
}
