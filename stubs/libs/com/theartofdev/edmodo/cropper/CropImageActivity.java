package com.theartofdev.edmodo.cropper;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Stand-in for the image cropper's crop screen (not served). The user cannot drag a crop window
 * here: the image is cropped to the rectangle the intent gives, else to the library's first crop
 * window (the image less a tenth of it on each side), and saved as a JPEG file whose URI is the
 * answer. Without a source image it first lets the user pick one (ACTION_GET_CONTENT).
 */
public class CropImageActivity extends Activity {
    private static final int PICK = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Uri source = getIntent().getParcelableExtra(d_2.SOURCE);
        if (source != null) {
            crop(source);
        } else if (savedInstanceState == null) {
            startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), PICK);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && data != null && data.getData() != null) {
            crop(data.getData());
        } else {
            setResult(RESULT_CANCELED);
            finish();
        }
    }

    private void crop(Uri source) {
        try (InputStream in = getContentResolver().openInputStream(source)) {
            Bitmap image = BitmapFactory.decodeStream(in);
            int width = image.getWidth();
            int height = image.getHeight();
            Rect rect = getIntent().getParcelableExtra(d_2.RECT);
            if (rect == null) {
                rect = new Rect(width / 10, height / 10, width - width / 10, height - height / 10);
            }
            Bitmap cropped = Bitmap.createBitmap(image, rect.left, rect.top, rect.width(), rect.height());
            File file = File.createTempFile("cropped", ".jpg", getCacheDir());
            try (OutputStream out = new FileOutputStream(file)) {
                cropped.compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            setResult(RESULT_OK, new Intent().putExtra(d_2.RESULT, Uri.fromFile(file)));
        } catch (IOException | RuntimeException unreadable) {
            setResult(d_2.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE);
        }
        finish();
    }
}
