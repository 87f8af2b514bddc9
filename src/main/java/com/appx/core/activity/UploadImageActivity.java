package com.appx.core.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;

import com.assam.edu.R;

import app.binding.UploadImageBinding;
import app.clicklisteners.ClickDispatcher;
import app.clicklisteners.SwitchClickListener;

/**
 * Picks an image from the gallery and shows it (ClickDispatcher 23); without the storage permission it
 * asks for it first. A note comes first; its button shows the picker (SwitchClickListener 4).
 */
public class UploadImageActivity extends AppCompatActivity {
    public UploadImageBinding binding;
    private ImageView image;
    public final ActivityResultLauncher<Intent> galleryLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> {
                if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
                    image.setImageURI(result.getData().getData());
                }
            });
    /** Once the user allows it, the gallery opens. */
    public final ActivityResultLauncher<String> readStoragePermission = registerForActivityResult(
            new ActivityResultContracts.RequestPermission(), granted -> {
                if (granted) {
                    findViewById(R.id.pick_image).performClick();
                }
            });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_upload_image);
        image = findViewById(R.id.image);
        binding = new UploadImageBinding(this);
        findViewById(R.id.continue_upload).setOnClickListener(new SwitchClickListener(this, 4));
        findViewById(R.id.pick_image).setOnClickListener(new ClickDispatcher(this, 23));
    }
}
