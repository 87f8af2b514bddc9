/*
 * Kind 0 shows a help AlertDialog. Any other kind reads the cropped photo saved as Base64 in the
 * fragment's preferences, recompresses it at the fragment's JPEG quality and uploads it through
 * CustomDoubtsViewModel. The upload's address is passed into postDoubt along with the course id
 * from the fragment's arguments. Once the doubt is posted, the panel's retry button is clicked.
 */
package app.course.ui;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import com.appx.core.viewmodel.CustomDoubtsViewModel;
import com.assam.edu.R;

import java.io.IOException;
import java.io.UncheckedIOException;

import app.common.EncodedImage;

/** The doubt panel: 0 tells how to post a doubt, 1 uploads the cropped photo and posts it as a doubt on the course. */
public final class DoubtClickListener implements View.OnClickListener {
    public final VideoDoubtFragment fragment;
    public final int kind;

    public DoubtClickListener(VideoDoubtFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            new AlertDialog.Builder(fragment.requireContext()).setTitle(R.string.how_to_post_doubt)
                    .setMessage(R.string.video_doubt_how_to).setPositiveButton(android.R.string.ok, DialogDismissListener.INSTANCE).show();
            return;
        }
        // The photo is read back from preferences, not from the preview, so what gets sent is
        // whatever was saved there last.
        byte[] saved = Base64.decode(fragment.sharedPreferences.getString("SAVED_IMAGE_BASE64", ""), Base64.DEFAULT);
        EncodedImage<Bitmap> photo;
        try {
            photo = VideoDoubtFragment.compressBitmap(fragment, BitmapFactory.decodeByteArray(saved, 0, saved.length), fragment.jpegQuality);
        } catch (IOException e) {
            // An IOException from compressBitmap is rethrown unchecked, so it ends the click here
            // instead of being handled.
            throw new UncheckedIOException(e);
        }
        String courseId = fragment.requireArguments().getString("courseId");
        CustomDoubtsViewModel viewModel = new ViewModelProvider(fragment).get(CustomDoubtsViewModel.class);
        viewModel.upload(photo.base64, address -> {
            // A null address means the upload failed, so the doubt is never posted.
            if (address == null) {
                Toast.makeText(fragment.context, R.string.doubt_failed, Toast.LENGTH_SHORT).show();
                return;
            }
            viewModel.postDoubt(courseId, "", address, "", doubt -> {
                Toast.makeText(fragment.context, doubt != null ? R.string.doubt_posted : R.string.doubt_failed, Toast.LENGTH_SHORT).show();
                if (doubt != null) {
                    // The retry click runs only after a successful post, so a failed post keeps
                    // the photo so it can be sent again.
                    fragment.binding.retry.performClick();
                }
            });
        });
    }
}
