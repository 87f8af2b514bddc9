/*
 * Drives the doubt panel inside the video player screen with Robolectric. Each test opens
 * YoutubePlayer2Activity with a purchase flag and finds the panel in its doubt container. It then
 * clicks the panel's buttons and answers the screens the panel starts (camera, crop, permission
 * requests, the doubts list) by feeding results back to the player. started() and requested()
 * drain the started-activity queues and skip the permission-request intents the panel may fire
 * first. The photo test writes a real PNG where the panel expects the capture, runs the real crop
 * screen, then posts and polls the backend's doubts list.
 */
package app.course.ui;

import static com.appx.core.activity.StartFixture.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;

import androidx.core.content.FileProvider;

import com.appx.core.activity.CourseLiveDoubtsActivity;
import com.appx.core.activity.StartFixture;
import com.appx.core.activity.YoutubePlayer2Activity;
import com.assam.edu.R;
import com.google.gson.JsonObject;
import com.theartofdev.edmodo.cropper.CropImageActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.HashMap;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import backend.Backend;

/** The doubt panel under a class video: photo, gallery, crop, preview, upload, retry, my doubts, and the lock. */
@RunWith(RobolectricTestRunner.class)
public class VideoDoubtFragmentTest {
    private Backend backend;
    private YoutubePlayer2Activity player;
    private VideoDoubtFragment panel;

    @Before
    public void start() throws Exception {
        // The backend whose data() the upload test reads to find the doubt the panel posted.
        backend = StartFixture.backend();
        StartFixture.signIn("7");
        // FileProvider keeps each authority's folders for the process; each test has its own folders.
        ReflectionHelpers.setStaticField(FileProvider.class, "sCache", new HashMap<>());
    }

    /**
     * "0" opens a locked panel and "1" an unlocked one, as the tests show; the courseId "1" is the
     * one the posted doubt carries. setup() takes the activity through resume, so the fragment is
     * attached before the lookup.
     */
    private void open(String isPurchased) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), YoutubePlayer2Activity.class)
                .putExtra("isPurchased", isPurchased).putExtra("courseId", "1");
        player = Robolectric.buildActivity(YoutubePlayer2Activity.class, intent).setup().get();
        panel = (VideoDoubtFragment) player.getSupportFragmentManager().findFragmentById(R.id.doubt_container);
    }

    private static void click(View view) {
        // Idling the main looper lets posted work such as toasts, dialogs and visibility changes
        // run before the caller asserts.
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static boolean asksPermission(Intent intent) {
        // Robolectric queues permission requests as started activities with this action; null
        // gives false, so the loops below stop on an empty queue.
        return intent != null && "android.content.pm.action.REQUEST_PERMISSIONS".equals(intent.getAction());
    }

    /** The next screen the panel started, leaving out permission requests. */
    private Intent started() {
        Intent next;
        // Pops intents until one is not a permission request; a null from an empty queue ends the
        // loop and is returned, which the locked-panel test relies on.
        do {
            next = shadowOf(player).getNextStartedActivity();
        } while (asksPermission(next));
        return next;
    }

    /** The next screen the panel started for a result, leaving out permission requests. */
    private Intent requested() {
        Intent next;
        do {
            // Capture is launched for a result, so this reads the for-result queue rather than the
            // plain one.
            next = shadowOf(player).getNextStartedActivityForResult().intent;
        } while (asksPermission(next));
        return next;
    }

    /** Runs the crop screen on the intent the panel started, and answers the panel with its result. */
    private void crop(Intent request, Uri picked) {
        // Builds the real crop activity from the panel's own request intent.
        CropImageActivity screen = Robolectric.buildActivity(CropImageActivity.class, request).setup().get();
        // With a picked uri the crop screen first asks for content with ACTION_GET_CONTENT and
        // gets that uri back. With null the source is already in the request, as on the camera
        // path.
        if (picked != null) {
            Intent pick = shadowOf(screen).getNextStartedActivity();
            assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
            shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picked));
        }
        // The crop screen's result code and data are relayed to the player under the original
        // request, so the panel's result handling runs as it would in the app.
        shadowOf(player).receiveResult(request, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void installCamera() {
        // Registers a camera activity with an ACTION_IMAGE_CAPTURE filter in the default category,
        // so intent resolution finds a handler and the panel goes on to launch capture.
        ComponentName camera = new ComponentName("com.example.camera", "com.example.camera.Capture");
        shadowOf(player.getPackageManager()).addActivityIfNotPresent(camera);
        IntentFilter capture = new IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE);
        capture.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(player.getPackageManager()).addIntentFilterForActivity(camera, capture);
    }

    @Test
    public void aLockedPanelIsDimmedAndRefusesPhotos() {
        open("0");
        // A locked panel shows its lock and dims the layout to 0.6 alpha.
        assertEquals(View.VISIBLE, panel.binding.lock.getVisibility());
        assertEquals(0.6f, panel.binding.layout.getAlpha(), 0.001f);
        click(panel.binding.takePhoto);
        assertEquals("You have to purchase the course to post doubts", ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
        click(panel.binding.pickFromGallery);
        assertEquals("You have to purchase the course to post doubts", ShadowToast.getTextOfLatestToast());
        // Besides the toasts, neither button may start any screen apart from permission requests.
        assertNull(started());
    }

    @Test
    public void aPhotoIsTakenCroppedPreviewedAndPostedAsADoubt() throws Exception {
        // Camera permission is granted before opening, so no request comes between the click and
        // the capture intent.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        open("1");
        installCamera();
        click(panel.binding.takePhoto);
        Intent capture = requested();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        // imagePath is the file the panel expects the camera to fill. The test writes the PNG
        // there itself, then replies RESULT_OK with no data, as a camera writing to an output file
        // does.
        try (OutputStream photo = new FileOutputStream(panel.imagePath)) {
            photo.write(Backend.class.getResourceAsStream("placeholder.png").readAllBytes());
        }
        shadowOf(player).receiveResult(capture, Activity.RESULT_OK, null);
        // After capture the panel starts the crop screen with a plain start, its source being the
        // file uri of imagePath.
        Intent cropRequest = started();
        assertEquals(Uri.fromFile(new File(panel.imagePath)), cropRequest.getParcelableExtra("CROP_IMAGE_EXTRA_SOURCE"));
        crop(cropRequest, null);
        assertEquals(View.VISIBLE, panel.binding.preview.getVisibility());
        assertEquals(View.GONE, panel.binding.bottomLayout.getVisibility());
        // The cropped image is kept Base64-encoded in the panel's preferences; decoding it gives
        // back the 14-pixel-wide placeholder bitmap.
        byte[] saved = android.util.Base64.decode(panel.sharedPreferences.getString("SAVED_IMAGE_BASE64", ""), android.util.Base64.DEFAULT);
        assertEquals(14, BitmapFactory.decodeByteArray(saved, 0, saved.length).getWidth());

        click(panel.binding.upload);
        // The upload finishes asynchronously, so the test polls until a second doubt exists; index
        // 0 is already in the backend data.
        waitUntil(() -> backend.data().getAsJsonArray("doubts").size() == 2);
        JsonObject doubt = backend.data().getAsJsonArray("doubts").get(1).getAsJsonObject();
        // The doubt refers to the uploaded image by its path rather than carrying the bytes, and
        // it carries the course id given to open.
        assertEquals("uploads/1", doubt.get("image").getAsString());
        assertEquals("1", doubt.get("courseId").getAsString());
        waitUntil(() -> panel.binding.preview.getVisibility() == View.GONE);
        assertEquals(player.getString(R.string.doubt_posted), ShadowToast.getTextOfLatestToast());
        // After posting, the saved image key is gone from preferences.
        assertNull(panel.sharedPreferences.getString("SAVED_IMAGE_BASE64", null));
    }

    /** Answers the permission request the panel made last. */
    private void answerPermission(boolean granted) {
        // When granted, the permission is added to the shadow application first, so the panel's
        // own check after the callback passes. The callback then gets one result, matching the
        // single permission asked.
        ShadowActivity.PermissionsRequest request = shadowOf(player).getLastRequestedPermission();
        if (granted) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
        }
        player.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[] {granted ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED});
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void permissionsAreAskedAndARefusalIsExplainedAndTheCameraGrantTakesThePhoto() {
        open("1");
        // Opening the panel already asks for a photos permission, and refusing it shows the photos
        // toast.
        answerPermission(false);
        assertEquals(player.getString(R.string.photos_permission_needed), ShadowToast.getTextOfLatestToast());
        installCamera();
        click(panel.binding.takePhoto);
        // CAMERA is not granted in this test, so the photo button asks for it before anything
        // else.
        assertEquals(Manifest.permission.CAMERA, shadowOf(player).getLastRequestedPermission().requestedPermissions[0]);
        answerPermission(false);
        assertEquals(player.getString(R.string.camera_permission_needed), ShadowToast.getTextOfLatestToast());
        // A second tap asks again, and granting it leads straight to the capture intent.
        click(panel.binding.takePhoto);
        answerPermission(true);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, requested().getAction());
    }

    @Test
    public void aGalleryPhotoIsPickedAndCroppedAndRetryHowToAndMyDoubtsWork() {
        open("1");
        click(panel.binding.pickFromGallery);
        // The shadow content resolver serves the placeholder PNG for this uri, so the crop screen
        // can read the picked image.
        Uri picked = Uri.parse("content://media/external/images/12");
        shadowOf(player.getContentResolver()).registerInputStream(picked, Backend.class.getResourceAsStream("placeholder.png"));
        // The gallery button starts the crop screen itself, which then asks for content; crop
        // answers that request with the picked uri.
        crop(started(), picked);
        assertEquals(View.VISIBLE, panel.binding.preview.getVisibility());
        // Retry hides the preview, brings the buttons back and drops the saved image.
        click(panel.binding.retry);
        assertEquals(View.GONE, panel.binding.preview.getVisibility());
        assertEquals(View.VISIBLE, panel.binding.bottomLayout.getVisibility());
        assertNull(panel.sharedPreferences.getString("SAVED_IMAGE_BASE64", null));
        click(panel.binding.howTo);
        assertEquals(player.getString(R.string.video_doubt_how_to), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        click(panel.binding.myDoubts);
        Intent doubts = started();
        assertEquals(CourseLiveDoubtsActivity.class.getName(), doubts.getComponent().getClassName());
        // The doubts list opened from this panel is flagged as video doubts.
        assertTrue(doubts.getBooleanExtra("isVideoDoubt", false));
    }
}
