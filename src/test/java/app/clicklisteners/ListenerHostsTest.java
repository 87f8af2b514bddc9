/*
 * Robolectric tests that launch app screens from intents, drive their click listeners and
 * callbacks with performClick, and check views, toasts, started intents and the records a fake
 * backend keeps. Before each test, startBackend takes a backend from StartFixture and signs in, so
 * every screen launched afterwards talks to that backend as a signed-in user. Tests edit the
 * backend's data() JSON before a launch to choose a case, and read it after a submit to see what
 * the screen sent. Work that finishes later, such as network replies, is awaited by polling with
 * waitUntil or waitForToast rather than asserted at once.
 */
package app.clicklisteners;

import static com.appx.core.activity.StartFixture.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.activity.AadharActivity;
import com.appx.core.activity.CoreYoutubePlayer2Activity;
import com.appx.core.activity.ExoLiveActivity;
import com.appx.core.activity.FitAppSliderCourseActivity;
import com.appx.core.activity.FolderCourseDetailActivity;
import com.appx.core.activity.FolderCourseTabContentsActivity;
import com.appx.core.activity.LivePlayer2Activity;
import com.appx.core.activity.MainActivity;
import com.appx.core.activity.PdfViewerActivity;
import com.appx.core.activity.SliderCourseActivity;
import com.appx.core.activity.SplashActivity;
import com.appx.core.activity.StartFixture;
import com.appx.core.activity.TestActivity;
import com.appx.core.model.CourseModel;
import com.appx.core.model.SpecialCourseModel;
import com.appx.core.model.VideoDownloadQuality;
import com.appx.core.viewmodel.FolderCourseViewModel;
import com.assam.edu.R;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.android.youtube.player.internal.YouTubePlayerImpl;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.File;
import java.time.Duration;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

/** The screens of the smaller click listeners and callbacks, each used as a user reaches it. */
@RunWith(RobolectricTestRunner.class)
public class ListenerHostsTest {
    /**
     * The fake server for the current test; its data() JSON holds both the seeded lists the
     * screens load (folderCourses) and the demoRequests the screens submit.
     */
    private Backend backend;

    /**
     * Runs before each test, so the backend is up and the user signed in before any activity is
     * built; the order matters because screens fetch on creation.
     */
    @Before
    public void startBackend() throws Exception {
        backend = StartFixture.backend();
        // Signs in with the value "7", taken as given.
        StartFixture.signIn("7");
    }

    /**
     * Extras come as alternating key and value strings: ("url", "live-101", "title", "Algebra
     * live") puts url=live-101 and title=Algebra live. An odd count throws at extras[i + 1]. The
     * link may be null, leaving the intent without data. setup() takes the activity through
     * create, start and resume, so listeners are attached when it returns.
     */
    private static <T extends Activity> T launch(Class<T> screen, Uri link, String... extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen).setData(link);
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /**
     * Toasts appear only after asynchronous work, so this polls; comparing from the expected text
     * means a missing toast (null) is just false rather than an exception.
     */
    private static void waitForToast(String text) {
        waitUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /**
     * Two forward taps from the start give 10 000 ms, so each tap moves the player 5 000 ms ahead.
     */
    @Test
    public void theYoutubeLivePlayerSkipsForwardGoesFullScreenAndTogglesItsList() {
        LivePlayer2Activity activity = launch(LivePlayer2Activity.class, null, "url", "live-101", "title", "Algebra live");
        activity.binding.forwardButton.performClick();
        activity.binding.forwardButton.performClick();
        assertEquals(10_000, ((YouTubePlayerImpl) activity.youTubePlayer).getCurrentTimeMillis());

        // The full-screen tap is expected to drop every chat listener, lock to sensor landscape
        // and swap to the white chat icon, white title and full-screen controls.
        activity.findViewById(R.id.full_screen).performClick();
        assertTrue(activity.chatRepository.liveChatListeners.isEmpty() && activity.chatRepository.adminOrPinnedListeners.isEmpty());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE, activity.getRequestedOrientation());
        assertEquals(R.drawable.ic_live_chat_white, shadowOf(activity.binding.primaryIcon.getDrawable()).getCreatedFromResId());
        assertEquals(Color.WHITE, activity.binding.titleText.getCurrentTextColor());
        assertEquals(View.GONE, activity.binding.normalControls.getVisibility());
        assertEquals(View.VISIBLE, activity.binding.fullscreenControls.getVisibility());

        RecyclerView items = activity.binding.contentBinding.expandableSection.itemsRecycler;
        ImageView arrow = activity.binding.contentBinding.expandableSection.expandArrow;
        // Each header tap adds 180 degrees to the arrow instead of resetting it, so the second tap
        // reads 360, not 0, while the list goes back to GONE.
        activity.findViewById(R.id.list_header).performClick();
        assertEquals(View.VISIBLE, items.getVisibility());
        assertEquals(180f, arrow.getRotation(), 0);
        activity.findViewById(R.id.list_header).performClick();
        assertEquals(View.GONE, items.getVisibility());
        assertEquals(360f, arrow.getRotation(), 0);
    }

    @Test
    public void theDemoRequestAsksForTenDigitsAndReachesTheBackend() {
        // The request button is shown only once the course has loaded, hence the wait before
        // tapping it.
        FitAppSliderCourseActivity activity = launch(FitAppSliderCourseActivity.class, null, "id", "2");
        View requestDemo = activity.findViewById(R.id.request_demo);
        waitUntil(requestDemo::isShown);
        requestDemo.performClick();
        // The dialog is captured once so the same instance can be checked as kept open on bad
        // input and closed after a valid submit.
        Dialog dialog = ShadowDialog.getLatestDialog();
        activity.submitRequestButton.performClick();
        assertEquals(activity.getString(R.string.please_enter_your_phone_number_to_continue), ShadowToast.getTextOfLatestToast());
        // Nine digits fail the length rule: an empty field gives one toast, a short number
        // another, and neither closes the dialog.
        activity.phoneNumberInput.setText("900000001");
        activity.submitRequestButton.performClick();
        assertEquals(activity.getString(R.string.please_enter_10_digit_number), ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());

        activity.phoneNumberInput.setText("9000000001");
        activity.submitRequestButton.performClick();
        assertFalse(dialog.isShowing());
        waitForToast(activity.getString(R.string.demo_request_sent));
        // The first demoRequests entry proves the ten-digit number and the course id "2" from the
        // launch extras reached the backend.
        JsonObject request = backend.data().getAsJsonArray("demoRequests").get(0).getAsJsonObject();
        assertEquals("2", request.get("course_id").getAsString());
        assertEquals("9000000001", request.get("phone").getAsString());

        requestDemo.performClick();
        activity.cancelRequestButton.performClick();
        assertFalse(activity.requestDemoDialog.isShowing());

        // A blank CourseModel stands for a course the request cannot be made for; the tap then
        // shows an error toast and keeps the dialog closed.
        activity.selectedCourse = new CourseModel();
        requestDemo.performClick();
        assertEquals(activity.getString(R.string.error_request_demo), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.requestDemoDialog.isShowing());
    }

    @Test
    public void theSplashSaysFetchFailedWithoutAConfigurationAndHandsALinkToTheHome() {
        // Without a configuration record the splash can only report "Fetch Failed".
        backend.data().remove("configuration");
        launch(SplashActivity.class, null);
        waitForToast("Fetch Failed");

        backend.reset();
        // A link carrying only an id is rejected with a toast, and the home screen is started with
        // no data passed on.
        SplashActivity splash = launch(SplashActivity.class, Uri.parse("https://app.example.com/?id=4"));
        waitForToast("Not an app link: https://app.example.com/?id=4");
        Intent home = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        assertNull(home.getData());

        splash = launch(SplashActivity.class, Uri.parse("https://app.example.com/?link=https%3A%2F%2Fapp.example.com%2Fcourse%2F4"));
        // splash is reassigned above, so the lambda needs this effectively final copy.
        SplashActivity opened = splash;
        waitUntil(opened::isFinishing);
        assertEquals("https://app.example.com/course/4", shadowOf(opened).getNextStartedActivity().getDataString());
    }

    @Test
    public void eachDownloadButtonShowsItsSizeUnlessItIsUnknownOrUnderAKilobyte() {
        CoreYoutubePlayer2Activity activity = launch(CoreYoutubePlayer2Activity.class, null, "url", "live-101");
        // The labels gain a "(" once sizes arrive, so that marks the end of loading; 24.5M and
        // 512K are the sizes the backend reports for the two qualities.
        waitUntil(() -> activity.binding.normalQualityDownload.getText().toString().contains("("));
        assertEquals("Download Video (24.5M)", activity.binding.highQualityDownload.getText().toString());
        assertEquals("Download Video (512K)", activity.binding.normalQualityDownload.getText().toString());

        // -1 is an unknown size and 700 is under 1024 bytes; in both cases the updater leaves the
        // earlier labels as they were.
        new DownloadLabelUpdater(activity, -1, VideoDownloadQuality.HIGH_QUALITY).run();
        new DownloadLabelUpdater(activity, 700, VideoDownloadQuality.NORMAL_QUALITY).run();
        assertEquals("Download Video (24.5M)", activity.binding.highQualityDownload.getText().toString());
        assertEquals("Download Video (512K)", activity.binding.normalQualityDownload.getText().toString());
    }

    /** Opens the page of the folder course at the position, as a tap on it in the list does. */
    private FolderCourseDetailActivity openFolderCourse(int position) {
        // The course is read from the backend's folderCourses array at the position and converted
        // with Gson, so positions follow that seed: 0 is a free course, 6 one that asks for
        // Aadhaar.
        new FolderCourseViewModel().setSelectedCourse(new Gson().fromJson(
                backend.data().getAsJsonArray("folderCourses").get(position), CourseModel.class));
        return launch(FolderCourseDetailActivity.class, null);
    }

    /** Taps View course with the user's details (null: none saved) and names the screen it opens, if any. */
    private String viewCourse(FolderCourseDetailActivity activity, String userDetails) {
        // commit() writes at once, so the click below reads the new value; putString with null
        // removes the key, which is the "none saved" case.
        PreferenceManager.getDefaultSharedPreferences(activity).edit().putString("USER_DETAILS", userDetails).commit();
        activity.findViewById(R.id.view_course).performClick();
        // Each call takes the next started intent off the queue, so earlier taps never leak into
        // this result; null means the tap opened nothing.
        Intent opened = shadowOf(activity).getNextStartedActivity();
        return opened == null ? null : opened.getComponent().getClassName();
    }

    @Test
    public void aCourseThatAsksForAadhaarOpensOnlyOnceItIsVerified() {
        // The gated course moves through four states: nothing saved (no screen, incomplete), empty
        // image (Aadhaar screen), image with status 0 (no screen, in progress), status 1 (contents
        // open).
        FolderCourseDetailActivity free = openFolderCourse(0);
        assertEquals(FolderCourseTabContentsActivity.class.getName(), viewCourse(free, null));

        FolderCourseDetailActivity gated = openFolderCourse(6);
        assertNull(viewCourse(gated, null));
        assertEquals("Aadhaar Verification is incomplete", ShadowToast.getTextOfLatestToast());
        assertEquals(AadharActivity.class.getName(), viewCourse(gated, "{\"aadharImage\": \"\"}"));
        assertEquals("Aadhaar Verification is mandatory to view the course", ShadowToast.getTextOfLatestToast());
        assertNull(viewCourse(gated, "{\"aadharImage\": \"aadhaar.png\", \"aadharStatus\": 0}"));
        assertEquals("Aadhaar Verification is in progress", ShadowToast.getTextOfLatestToast());
        assertEquals(FolderCourseTabContentsActivity.class.getName(),
                viewCourse(gated, "{\"aadharImage\": \"aadhaar.png\", \"aadharStatus\": 1}"));
    }

    @Test
    public void theCouponFieldOfTheFolderCoursePaymentSheetShowsOnDemand() {
        FolderCourseDetailActivity activity = openFolderCourse(0);
        // The payment sheet opens with the coupon layout hidden; only the discount button reveals
        // it.
        activity.findViewById(R.id.buy_course).performClick();
        assertEquals(View.GONE, activity.paymentsBinding.discountLayout.getVisibility());
        activity.paymentsBinding.discountButton.performClick();
        assertEquals(View.VISIBLE, activity.paymentsBinding.discountLayout.getVisibility());
    }

    @Test
    public void aSectionTabSavesTheQuestionTimeAndShowsTheSectionsQuestionInItsPart() {
        TestActivity activity = launch(TestActivity.class, null, "test_id", "1");
        // Questions load only after the start button in the start dialog, hence the wait for
        // currentQuestion.
        activity.testStartDialog.findViewById(R.id.start).performClick();
        waitUntil(() -> activity.currentQuestion != null);
        assertEquals(1, activity.currentQuestion.getQuestionNumber());
        // Idling the main looper for three seconds lets the timer count, so leaving question 1
        // records 3 for it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));

        ((TabLayout) activity.findViewById(R.id.section_tabs)).getTabAt(2).select();
        assertEquals(Map.of(1, 3), activity.testViewModel.questionTimes);
        assertEquals("सही वर्तनी चुनें।", ((TextView) activity.findViewById(R.id.question)).getText().toString().trim());
        assertEquals(1, activity.partTabLayout.getSelectedTabPosition());
        assertEquals(Map.of("Part B", 2), activity.partSectionMap);
    }

    @Test
    public void theExoPlayerLiveClassReloadsOnAReportedStuckVideoGoesFullScreenAndOpensItsCourse() {
        // Built by hand rather than with launch, which only takes string extras, because the
        // course extra is a SpecialCourseModel object.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ExoLiveActivity.class)
                .putExtra("url", backend.baseUrl() + "videos/live.mp4").putExtra("specialCourseModel", new SpecialCourseModel("4"));
        ExoLiveActivity activity = Robolectric.buildActivity(ExoLiveActivity.class, intent).setup().get();
        ExoPlayer first = activity.player;
        activity.findViewById(R.id.retry).performClick();
        // Retry must create a new player instance, compared by reference.
        assertTrue(first != activity.player);

        activity.findViewById(R.id.report).performClick();
        Dialog report = ShadowDialog.getLatestDialog();
        // The second report option only closes the dialog and keeps the same player; the first
        // option, once selected and confirmed, replaces the player.
        activity.warningBinding.secondOption.performClick();
        ExoPlayer playing = activity.player;
        activity.warningBinding.confirmButton.performClick();
        assertFalse(report.isShowing());
        assertTrue(playing == activity.player);
        activity.findViewById(R.id.report).performClick();
        activity.warningBinding.firstOption.performClick();
        assertTrue(activity.warningBinding.firstOption.isSelected());
        activity.warningBinding.confirmButton.performClick();
        assertTrue(playing != activity.player);

        activity.findViewById(R.id.full_screen).performClick();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE, activity.getRequestedOrientation());
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, activity.binding.playerView.getLayoutParams().height);
        activity.findViewById(R.id.list_header).performClick();
        assertEquals(View.VISIBLE, activity.binding.contentBinding.expandableSection.itemsRecycler.getVisibility());

        // View course opens the slider course with id "4" from the SpecialCourseModel and
        // isSpecial set to true.
        activity.findViewById(R.id.view_course).performClick();
        Intent course = shadowOf(activity).getNextStartedActivity();
        assertEquals(SliderCourseActivity.class.getName(), course.getComponent().getClassName());
        assertEquals("4", course.getStringExtra("id"));
        assertTrue(course.getBooleanExtra("isSpecial", false));
    }

    @Test
    public void theSliderCoursesVideoGoesFullScreenItsDemoRequestIsCheckedAndItsContentShows() {
        SliderCourseActivity activity = launch(SliderCourseActivity.class, null, "id", "2", "url", backend.baseUrl() + "videos/ssc.mp4");
        // Full screen needs the loaded course, so the test waits for selectedCourse first.
        waitUntil(() -> activity.selectedCourse != null);
        activity.fullScreenButton.performClick();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE, activity.getRequestedOrientation());
        assertEquals(AspectRatioFrameLayout.RESIZE_MODE_FIXED_HEIGHT, activity.playerView.getResizeMode());
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, activity.playerContainer.getLayoutParams().height);
        // A second tap leaves full screen and returns the orientation to unspecified.
        activity.fullScreenButton.performClick();
        assertFalse(activity.isFullScreen);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED, activity.getRequestedOrientation());

        activity.findViewById(R.id.view_content).performClick();
        assertEquals(View.VISIBLE, activity.courseBinding.contentLayout.getVisibility());

        activity.findViewById(R.id.request_demo).performClick();
        View submit = activity.requestDemoDialog.findViewById(R.id.submit_request);
        // Five digits are rejected with the ten-digit toast and the dialog stays open; ten digits
        // close it and add a demoRequests entry for course "2".
        activity.phoneNumberInput.setText("12345");
        submit.performClick();
        assertEquals(activity.getString(R.string.please_enter_10_digit_number), ShadowToast.getTextOfLatestToast());
        assertTrue(activity.requestDemoDialog.isShowing());
        activity.phoneNumberInput.setText("9000000002");
        submit.performClick();
        assertFalse(activity.requestDemoDialog.isShowing());
        waitForToast(activity.getString(R.string.demo_request_sent));
        assertEquals("2", backend.data().getAsJsonArray("demoRequests").get(0).getAsJsonObject().get("course_id").getAsString());
    }

    @Test
    public void aDownloadedPdfIsShownAndKeptWhenItMayBeSavedAndAFailedOneShowsTheError() {
        // With save_flag "1" the downloaded file is kept under the app's files directory as
        // pdfs/<title>.pdf and isProcessed is set; with "0" both pages show but isProcessed stays
        // false.
        PdfViewerActivity saved = launch(PdfViewerActivity.class, null, "url", backend.baseUrl() + "pdfs/reasoning.pdf",
                "title", "Reasoning notes", "save_flag", "1");
        waitUntil(() -> saved.pdfView.getPageCount() == 2);
        assertTrue(saved.isProcessed && new File(saved.getFilesDir(), "pdfs/Reasoning notes.pdf").exists());
        PdfViewerActivity viewOnly = launch(PdfViewerActivity.class, null, "url", backend.baseUrl() + "pdfs/seating.pdf",
                "title", "Seating notes", "save_flag", "0");
        waitUntil(() -> viewOnly.pdfView.getPageCount() == 2);
        assertFalse(viewOnly.isProcessed);

        // A URL the backend has no file for ends with the error toast and a view with zero pages.
        PdfViewerActivity missing = launch(PdfViewerActivity.class, null, "url", backend.baseUrl() + "missing.pdf");
        waitForToast(missing.getString(R.string.error_loading_pdf));
        assertEquals(0, missing.pdfView.getPageCount());
    }
}
