/*
 * Lets the user supply an image for a doubt, crop it, preview it and keep it as a Base64 string in
 * shared preferences, and locks the screen when the content is marked unpurchased. onCreateView
 * builds the binding. onViewCreated reads the purchase flag, registers launchers for the storage
 * and camera permissions, photo capture and cropping, asks for the storage permission and attaches
 * the click handlers. onActivityResult receives the crop outcome, shows the preview in place of
 * the bottom layout and stores the encoded image. compressBitmap and saveToGallery are helpers
 * that shrink and encode a bitmap or insert it into the media store.
 */
package app.course.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import app.binding.FragmentVideoDoubtBinding;
import app.capture.CaptureCallback;
import app.common.EncodedImage;
import app.handlers.GrantCallback;
import app.listener.ClickDispatcher;
import app.results.ResultCallback;
import app.util.AppUtils;
import com.assam.edu.R;
import com.theartofdev.edmodo.cropper.CropImageView;

import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.LinkedHashMap;
import java.util.Objects;

public final class VideoDoubtFragment extends BaseFragment {
    public static final int DEFAULT_INDEX = 0;
    /**
     * The value of the isPurchased argument that locks the screen; it is compared in
     * isNotPurchased.
     */
    private final String DEFAULT_FLAG = "0";
    public LinkedHashMap cache = new LinkedHashMap();

    public ActivityResultLauncher<String> cameraPermission;
    public ActivityResultLauncher<Uri> cameraLauncher;

    public ActivityResultLauncher<Intent> cropLauncher;
    public ActivityResultLauncher<String> readStoragePermission;
    public FragmentVideoDoubtBinding binding;
    public Uri imageUri;

    public String imagePath;

    /**
     * Set from the isPurchased argument in onViewCreated; it stays null when there are no
     * arguments, which isNotPurchased treats as purchased.
     */
    public String purchaseStatus;

    /**
     * JPEG quality used by saveToGallery; compressBitmap takes its quality as a parameter instead.
     */
    public final int jpegQuality = 70;
    public final double maxPixelCount = 300_000; // ~300k pixels

    /**
     * Static, but it reads the pixel limit from the given fragment, so it needs a non-null
     * fragment as well as a bitmap. The result pairs the Base64 of the JPEG bytes with the bitmap
     * that was actually encoded, which is the original when no scaling was needed.
     */
    public static EncodedImage compressBitmap(VideoDoubtFragment fragment, Bitmap original, int quality) throws IOException {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        Bitmap resized = original;

        int w = original.getWidth();
        int h = original.getHeight();
        double currentPixels = (double) w * h;

        if ( currentPixels > fragment.maxPixelCount) {
            // Scaling both sides by sqrt(limit / pixels) scales the area by limit / pixels and
            // keeps the aspect ratio. For example, 1000x600 has 600,000 pixels, so ratio =
            // sqrt(0.5) ≈ 0.7071, giving 707x424 = 299,768 pixels, just under the limit because
            // the int casts round down.
            double ratio = Math.sqrt( fragment.maxPixelCount / currentPixels);
            int newW = (int)(w * ratio);
            int newH = (int)(h * ratio);
            // filter = true asks for filtered, smoother scaling when shrinking.
            resized = Bitmap.createScaledBitmap(original, newW, newH, true);
            resized.compress(Bitmap.CompressFormat.JPEG, quality, baos);
        } else {
            original.compress(Bitmap.CompressFormat.JPEG, quality, baos);
        }

        if (((Object) baos) instanceof FileOutputStream){
            baos.close();
        }

        byte[] compressedData = baos.toByteArray();
        // Base64.DEFAULT wraps lines at 76 characters and ends with a newline, so the stored
        // string spans several lines.
        String base64 = Base64.encodeToString(compressedData, Base64.DEFAULT);

        return new EncodedImage<>(base64, resized);
    }

    /**
     * Inserts the bitmap into the device's image media store under a title built from the current
     * time in milliseconds and returns the Uri of the new entry.
     */
    public final Uri saveToGallery(Bitmap bitmap){

        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, jpegQuality, baos);

        String path = MediaStore.Images.Media.insertImage(
                requireActivity().getContentResolver(),
                bitmap,
                "Compressed_" + System.currentTimeMillis(),
                null
        );

        // insertImage answers null when the image could not be saved.
        return path != null ? Uri.parse(path) : null;
    }

    /**
     * Only the crop activity's request code is handled here; every result is passed to the
     * superclass first.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == com.theartofdev.edmodo.cropper.d_2.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            CropImageView.b_2 result = com.theartofdev.edmodo.cropper.d_2.a(data);
            if (resultCode == Activity.RESULT_OK) {
                // A successful crop swaps the bottom layout for the preview before the image is
                // decoded.
                binding.preview.setVisibility(View.VISIBLE);
                binding.bottomLayout.setVisibility(View.GONE);

                InputStream inputStream = null;
                try {
                    // A missing file is rethrown as an unchecked exception that this method does
                    // not catch.
                    inputStream = requireActivity().getContentResolver().openInputStream(result.x);
                } catch (FileNotFoundException e) {
                    throw new RuntimeException(e);
                }
                // decodeStream reads the whole stream into a full-size bitmap and answers null
                // when the data cannot be decoded.
                Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
                // A failure while closing is ignored, since the bitmap has already been read by
                // then.
                try {
                    inputStream.close();
                } catch (IOException e) {
                }

                binding.previewImage.setImageBitmap(bitmap);

                // apply() writes in the background; the SAVED_IMAGE_BASE64 key holds only the
                // latest cropped image and replaces any earlier one.
                sharedPreferences.edit().putString("SAVED_IMAGE_BASE64", AppUtils.encodeBitmap(bitmap)).apply();

            } else if (resultCode == com.theartofdev.edmodo.cropper.d_2.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                // crop error
                Objects.requireNonNull(result);
            }
        }
    }

    /**
     * Views are looked up one at a time in a fixed order. The first one that is absent stops the
     * chain, and the exception names it through missingId. The layout is inflated without a
     * parent, so the returned view is not attached here.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = getLayoutInflater().inflate(R.layout.fragment_video_doubt, null, false);
        // id of the view that is looked up next, reported if it is missing
        int missingId = R.id.bottom_layout;
        LinearLayout bottomLayout = (LinearLayout) com.paytm.pgsdk.e.K(view, R.id.bottom_layout);
        if (bottomLayout != null) {
            missingId = R.id.how_to;
            TextView howTo = (TextView) com.paytm.pgsdk.e.K(view, R.id.how_to);
            if (howTo != null) {
                missingId = R.id.layout;
                LinearLayout layout = (LinearLayout) com.paytm.pgsdk.e.K(view, R.id.layout);
                if (layout != null) {
                    missingId = R.id.lock;
                    ImageView lock = (ImageView) com.paytm.pgsdk.e.K(view, R.id.lock);
                    if (lock != null) {
                        missingId = R.id.my_doubts;
                        Button myDoubts = (Button) com.paytm.pgsdk.e.K(view, R.id.my_doubts);
                        if (myDoubts != null) {
                            missingId = R.id.options_layout;
                            LinearLayout optionsLayout = (LinearLayout) com.paytm.pgsdk.e.K(view, R.id.options_layout);
                            if (optionsLayout != null) {
                                missingId = R.id.pick_from_gallery;
                                ImageButton pickFromGallery = (ImageButton) com.paytm.pgsdk.e.K(view, R.id.pick_from_gallery);
                                if (pickFromGallery != null) {
                                    missingId = R.id.preview;
                                    RelativeLayout preview = (RelativeLayout) com.paytm.pgsdk.e.K(view, R.id.preview);
                                    if (preview != null) {
                                        missingId = R.id.preview_image;
                                        ImageView previewImage = (ImageView) com.paytm.pgsdk.e.K(view, R.id.preview_image);
                                        if (previewImage != null) {
                                            missingId = R.id.retry;
                                            Button retry = (Button) com.paytm.pgsdk.e.K(view, R.id.retry);
                                            if (retry != null) {
                                                missingId = R.id.take_photo;
                                                ImageButton takePhoto = (ImageButton) com.paytm.pgsdk.e.K(view, R.id.take_photo);
                                                if (takePhoto != null) {
                                                    missingId = R.id.upload;
                                                    Button upload = (Button) com.paytm.pgsdk.e.K(view, R.id.upload);
                                                    if (upload != null) {
                                                        // The layout's root must be a RelativeLayout, or
                                                        // this cast throws.
                                                        RelativeLayout root = (RelativeLayout) view;
                                                        binding = new FragmentVideoDoubtBinding(root, bottomLayout, howTo,
                                                                layout, lock, myDoubts, optionsLayout, pickFromGallery,
                                                                preview, previewImage, retry, takePhoto, upload);
                                                        return root;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        try{
            // requireArguments throws when the fragment has no arguments; that exception is
            // swallowed, which leaves purchaseStatus null.
            purchaseStatus = requireArguments().getString("isPurchased");
        }catch (Exception e){

        }

        // Unpurchased content shows the lock and dims the main layout to 60% opacity. Otherwise
        // both are set back explicitly, so a re-created view never keeps a stale state.
        if (isNotPurchased()) {
            binding.lock.setVisibility(View.VISIBLE);
            binding.layout.setAlpha(0.6f);
        } else {
            binding.lock.setVisibility(View.GONE);
            binding.layout.setAlpha(1f);
        }

        // Four launchers are registered: one each for the storage permission, the camera
        // permission, taking a picture into a Uri, and an activity result handed to
        // CropResultCallback.
        this.readStoragePermission = registerForActivityResult(
                new ActivityResultContracts.RequestPermission(),
                new ResultCallback(this, 28)
        );

        this.cameraPermission = registerForActivityResult(
                new ActivityResultContracts.RequestPermission(),
                new GrantCallback(this, 25)
        );

        cameraLauncher = registerForActivityResult(
                new ActivityResultContracts.TakePicture(),
                new CaptureCallback(this, 27)
        );

        cropLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new CropResultCallback(this, 1)
        );

        // The storage permission is requested every time the view is created, through the launcher
        // registered above, so that registration has to come first.
        AppUtils.requestStoragePermission(this.readStoragePermission);

        // howTo and upload share DoubtClickListener, and retry and myDoubts share
        // DoubtActionListener; each pair differs only in the integer passed.
        binding.howTo.setOnClickListener(new DoubtClickListener(this, 0));

        binding.retry.setOnClickListener(new DoubtActionListener(this, 0));

        binding.takePhoto.setOnClickListener(new ClickDispatcher(this, 25));

        binding.pickFromGallery.setOnClickListener(new SharedClickListener(this, 10));

        binding.upload.setOnClickListener(new DoubtClickListener(this, 1));

        binding.myDoubts.setOnClickListener(new DoubtActionListener(this, 1));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Emptying the map here keeps its entries from outliving the fragment's view.
        cache.clear();
    }

    // "0" marks content that has not been purchased
    public final boolean isNotPurchased() {
        // Only the exact string "0" gives true; null, empty or any other value, such as "1", gives
        // false.
        return !AppUtils.isNullOrEmpty(purchaseStatus) && Objects.equals(purchaseStatus, DEFAULT_FLAG);
    }
}
