/*
 * Robolectric tests that drive each screen with the helpers inherited from ScreenTest (open,
 * click, type, row, signIn, flags), then check the toast, the intent started next, view state, or
 * what the backend recorded for the user. Work that finishes off the main thread is awaited with
 * waitUntil, which polls a condition instead of sleeping for a fixed time. Several tests depend on
 * setup order: a user is signed in before the screen opens, and flags are set before the tap whose
 * checks they change.
 */
package app.clicklisteners;

import static com.appx.core.activity.StartFixture.shownTexts;
import static com.appx.core.activity.StartFixture.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RatingBar;

import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.activity.*;
import com.appx.core.service.TimerService;
import com.assam.edu.R;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import java.io.File;
import java.time.Duration;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import backend.Backend;

/** Each case of ClickDispatcher, from the screen a user reaches it on, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ClickDispatcherTest extends ScreenTest {
    @Test
    public void aadharImageIsUploadedForTheUser() throws Exception {
        // The upload is tied to the signed-in user "7", and the test reads that same user's record
        // back afterwards.
        signIn("7");
        AadharActivity activity = open(AadharActivity.class);
        click(activity, R.id.continue_button);
        click(activity, R.id.select_image);
        Uri image = Uri.parse("content://media/external/images/1");
        // The shadow resolver serves the bundled PNG for this content Uri, so the screen reads
        // real image bytes without a media store.
        shadowOf(context.getContentResolver()).registerInputStream(image, Backend.class.getResourceAsStream("placeholder.png"));
        // The picker result is delivered by answering the intent the screen just started with
        // RESULT_OK and the registered Uri.
        shadowOf(activity).receiveResult(next(activity), Activity.RESULT_OK, new Intent().setData(image));
        click(activity, R.id.upload);
        // The test waits for two things, the backend record holding a non-empty aadharImage and
        // the success toast, because the upload completes asynchronously.
        waitUntil(() -> !user("7").get("aadharImage").getAsString().isEmpty());
        waitUntil(() -> context.getString(R.string.aadhar_uploaded).equals(toast()));
    }

    @Test
    public void waterReminderIsCancelled() {
        AlarmSetActivity activity = open(AlarmSetActivity.class);
        activity.sharedPreferences.edit().putBoolean("WATER_REMINDER_ENABLED", true).apply();
        // No TimerService is listed as running yet, so this tap only clears the flag and shows
        // no_reminder. The default of true passed to getBoolean means the assertion passes only if
        // the key was written as false, not if it was removed.
        click(activity, R.id.cancel_reminder);
        assertFalse(activity.sharedPreferences.getBoolean("WATER_REMINDER_ENABLED", true));
        assertEquals(context.getString(R.string.no_reminder), toast());

        // Listing TimerService as running in the ActivityManager shadow sends the same tap down
        // the branch that stops the service, which the shadow records for getNextStoppedService.
        ActivityManager.RunningServiceInfo running = new ActivityManager.RunningServiceInfo();
        running.service = new ComponentName(context, TimerService.class);
        shadowOf((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).setServices(Collections.singletonList(running));
        click(activity, R.id.cancel_reminder);
        assertEquals(TimerService.class.getName(), shadowOf(activity).getNextStoppedService().getComponent().getClassName());
        assertEquals(context.getString(R.string.reminder_cancelled), toast());
    }

    @Test
    public void examSpecialsAreShownAndOpenTheirCourses() {
        CategorizedCourseActivity activity = open(CategorizedCourseActivity.class);
        // The exam section starts hidden and appears only after the show_exams tap.
        assertEquals(View.GONE, activity.binding.hiddenLayout.getVisibility());
        click(activity, R.id.show_exams);
        assertEquals(View.VISIBLE, activity.binding.hiddenLayout.getVisibility());
        // Tapping the first exam row starts a search for that exam rather than opening a course
        // directly.
        row(activity.findViewById(R.id.exam_list), 0).performClick();
        assertEquals("Banking", next(activity).getStringExtra("search"));
    }

    @Test
    public void passwordIsChangedWithTheOtpAfterItsChecks() {
        // The code passed as verification_code is the OTP the backend sent to this number, the
        // same extra that the forgotten-password screen hands over.
        ChangePasswordActivity activity = open(ChangePasswordActivity.class,
                "account_id", "9000000007", "verification_code", otpSentTo("9000000007"));
        // Each submit reports only the first failing check, so the checks are met one at a time:
        // new password, confirmation, match, then length.
        click(activity, R.id.submit);
        assertEquals(context.getString(R.string.enter_new_password), toast());
        type(activity, R.id.new_password, "secret1");
        click(activity, R.id.submit);
        assertEquals(context.getString(R.string.please_confirm_password), toast());
        type(activity, R.id.confirm_password, "secret2");
        click(activity, R.id.submit);
        assertEquals(context.getString(R.string.password_not_matching), toast());
        type(activity, R.id.new_password, "short");
        type(activity, R.id.confirm_password, "short");
        click(activity, R.id.submit);
        assertEquals(context.getString(R.string.password_validation), toast());
        // The strong-password flag is set only now, so the earlier checks ran without it;
        // "secret12" passes the length check but fails the extra rule, and only "Secret#12" is
        // accepted.
        flags("{ENABLE_STRONG_PASSWORD:'1'}");
        type(activity, R.id.new_password, "secret12");
        type(activity, R.id.confirm_password, "secret12");
        click(activity, R.id.submit);
        assertEquals(context.getString(R.string.password_validation_extra), toast());
        type(activity, R.id.new_password, "Secret#12");
        type(activity, R.id.confirm_password, "Secret#12");
        click(activity, R.id.submit);
        // Saving is asynchronous. Waiting for the screen to finish ensures the stored password is
        // read only after the save completes.
        waitUntil(activity::isFinishing);
        assertEquals("Secret#12", user("7").get("password").getAsString());
    }

    @Test
    public void fullScreenTogglesOnAndOff() {
        CustomExoPlayerActivity activity = open(CustomExoPlayerActivity.class);
        // The first tap goes full screen: sensor landscape, with the video layout stretched to
        // MATCH_PARENT height.
        click(activity, R.id.full_screen);
        assertTrue(activity.isFullScreen);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE, activity.getRequestedOrientation());
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, activity.binding.videoViewLayout.getLayoutParams().height);
        // The second tap restores portrait and sets the height from the potrairtsize2 dimension,
        // so the toggle depends on the isFullScreen state left by the first tap.
        click(activity, R.id.full_screen);
        assertFalse(activity.isFullScreen);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.getRequestedOrientation());
        assertEquals(activity.getResources().getDimensionPixelSize(R.dimen.potrairtsize2),
                activity.binding.videoViewLayout.getLayoutParams().height);
    }

    @Test
    public void eligibilityTakesOnlyAKnownState() {
        EligibilityCalculatorActivity activity = open(EligibilityCalculatorActivity.class);
        // The state list loads asynchronously. Waiting for it ensures that "Goa" is rejected
        // because it is missing from the loaded list, not because nothing has loaded yet.
        waitUntil(() -> !activity.states.isEmpty());
        type(activity, R.id.state_input, "Goa");
        click(activity, R.id.step_one_next);
        assertEquals("Please select a state", toast());
        type(activity, R.id.state_input, "Assam");
        click(activity, R.id.step_one_next);
        // An accepted state is stored in the model, and the form moves from step one to step two
        // by swapping the two layouts' visibility.
        assertEquals("Assam", activity.eligibilityModel.getState());
        assertEquals(View.GONE, activity.stepOneLayout.getVisibility());
        assertEquals(View.VISIBLE, activity.stepTwoLayout.getVisibility());
    }

    @Test
    public void forgottenPasswordOtpIsVerifiedThenANewOneIsAsked() {
        ForgotPasswordActivity activity = open(ForgotPasswordActivity.class);
        type(activity, R.id.email_phone_input, "rina@example.com");
        click(activity, R.id.send_otp);
        // Sending the OTP reveals the verification step only after the backend answers.
        waitUntil(() -> activity.binding.nextStepLayout.getVisibility() == View.VISIBLE);
        // Verifying with the OTP field empty shows a prompt instead of calling the backend.
        click(activity, R.id.verify_otp);
        assertEquals(context.getString(R.string.otp_message_email_phone), toast());
        String otp = backend.otpSentTo("rina@example.com");
        // The wrong code is whichever of "0000" and "1111" differs from the real OTP, so this
        // attempt is guaranteed to fail.
        type(activity, R.id.otp_input, otp.equals("0000") ? "1111" : "0000");
        click(activity, R.id.verify_otp);
        waitUntil(() -> "Invalid OTP".equals(toast()));
        type(activity, R.id.otp_input, otp);
        click(activity, R.id.verify_otp);
        waitUntil(activity::isFinishing);
        // The screen finishes and passes both the account and the verified OTP on to the
        // change-password screen.
        Intent changePassword = next(activity);
        assertEquals("rina@example.com", changePassword.getStringExtra("account_id"));
        assertEquals(otp, changePassword.getStringExtra("verification_code"));
    }

    @Test
    public void instructorsAreFoundByName() {
        InstructorSearchActivity activity = open(InstructorSearchActivity.class);
        // The query is typed in lowercase and still matches the instructor whose name is shown
        // capitalised in the single result row.
        type(activity, R.id.search_input, "gogoi");
        click(activity, R.id.search);
        RecyclerView results = activity.findViewById(R.id.results);
        waitUntil(() -> results.getAdapter() != null);
        assertEquals(1, results.getAdapter().getItemCount());
        assertEquals(Collections.singletonList("Kabita Gogoi (English)"), shownTexts(row(results, 0)));
    }

    @Test
    public void liveClassListOpensAndCloses() {
        LivePlayer1Activity activity = open(LivePlayer1Activity.class);
        LivePlayer1Activity.ListLayout list = activity.binding.playerLayout.listLayout;
        // Opening the list rotates the arrow to 180 degrees; closing it sets 360, and both values
        // are compared exactly.
        click(activity, R.id.list_header);
        assertEquals(View.VISIBLE, list.recyclerView.getVisibility());
        assertEquals(180f, list.arrowIcon.getRotation(), 0f);
        click(activity, R.id.list_header);
        assertEquals(View.GONE, list.recyclerView.getVisibility());
        assertEquals(360f, list.arrowIcon.getRotation(), 0f);
    }

    @Test
    public void newProfileIsCheckedAndSaved() {
        signIn("7");
        // These flags add the district and state checks to the profile form; without them, the
        // district and state messages below would not appear.
        flags("{ENABLE_DISTRICT:'1',ENABLE_STATE:'1'}");
        NewOTPSignUpActivity activity = open(NewOTPSignUpActivity.class, "phone", "9000000007");
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The current network is saved so that it can be restored after the offline check, letting
        // later submits reach the backend.
        var network = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(null);
        click(activity, R.id.submit_button);
        // With no active network, the submit stops at the connectivity check before validating any
        // field.
        message(activity, context.getString(R.string.no_internet_connection));
        shadowOf(connectivity).setActiveNetworkInfo(network);
        click(activity, R.id.submit_button);
        message(activity, context.getString(R.string.enter_your_name));
        type(activity, R.id.name, "Rina Devi");
        click(activity, R.id.submit_button);
        message(activity, context.getString(R.string.enter_district));
        type(activity, R.id.district, "Kamrup");
        click(activity, R.id.submit_button);
        message(activity, context.getString(R.string.please_select_state));
        // The state spinner fills asynchronously. The test waits for more than one entry and picks
        // index 1 rather than index 0.
        waitUntil(() -> activity.binding.stateSpinner.getCount() > 1);
        activity.binding.stateSpinner.setSelection(1);
        click(activity, R.id.submit_button);
        // Once every check passes, the profile is saved for user "7" and the screen finishes into
        // MainActivity.
        waitUntil(activity::isFinishing);
        assertEquals("Rina Devi", user("7").get("name").getAsString());
        assertEquals("Assam", user("7").get("state").getAsString());
        assertEquals(MainActivity.class.getName(), next(activity).getComponent().getClassName());
    }

    @Test
    public void pdfAndVideoAreDownloaded() {
        NewPDFViewerActivity pdf = open(NewPDFViewerActivity.class, "url", backend.baseUrl() + "images/notes.png", "title", "notes");
        click(pdf, R.id.download);
        // The download flag is set synchronously on the tap, while the file itself arrives later.
        assertTrue(pdf.downloadRequested);
        // The file is saved as notes.pdf under filesDir/downloads, named from the title extra with
        // a .pdf extension, even though the URL ends in .png.
        File saved = new File(context.getFilesDir(), "downloads/notes.pdf");
        waitUntil(() -> context.getString(R.string.download_complete).equals(toast()));
        assertTrue(saved.length() > 0);
        VideoDownloadActivity video = open(VideoDownloadActivity.class, "url", backend.baseUrl() + "images/class.png", "title", "class");
        click(video, R.id.download);
        // The video screen reports download mode "1" and writes class.mp4 in the same downloads
        // folder.
        assertEquals("1", video.getDownloadMode());
        waitUntil(() -> new File(context.getFilesDir(), "downloads/class.mp4").length() > 0);
    }

    @Test
    public void phoneSignInSendsAnOtpThatSignsTheUserIn() {
        OTPSignInActivity signIn = open(OTPSignInActivity.class);
        // A five-digit number is rejected on the spot with a toast and sends no OTP.
        type(signIn, R.id.phone_input, "90000");
        click(signIn, R.id.send_otp);
        assertEquals("Invalid Phone Number", toast());
        type(signIn, R.id.phone_input, "9000000007");
        click(signIn, R.id.send_otp);
        // The test waits until the backend has recorded an OTP for the number and the progress
        // dialog has closed, and only then reads the started intent.
        waitUntil(() -> backend.otpSentTo("9000000007") != null && !signIn.progressDialog.isShowing());
        assertEquals("9000000007", next(signIn).getStringExtra("phone"));

        // The OTP screen is opened separately with the same phone extra instead of following the
        // captured intent.
        OTPAuthenticationActivity otp = open(OTPAuthenticationActivity.class, "phone", "9000000007");
        EditText otpInput = (EditText) otp.binding.otpView.getChildAt(0);
        // A two-digit OTP puts an error on the first input box inside otpView and does not contact
        // the backend.
        otp.binding.otpView.setOTP("12");
        click(otp, R.id.verify);
        assertNotNull(otpInput.getError());
        otp.binding.otpView.setOTP(backend.otpSentTo("9000000007"));
        click(otp, R.id.verify);
        waitUntil(otp::isFinishing);
        // A correct OTP signs the user in by storing USER_ID "7" in the default shared preferences
        // before MainActivity starts.
        assertEquals("7", PreferenceManager.getDefaultSharedPreferences(context).getString("USER_ID", ""));
        assertEquals(MainActivity.class.getName(), next(otp).getComponent().getClassName());
    }

    @Test
    public void entryScreensLeadOn() {
        OTPSignUpActivity otpSignUp = open(OTPSignUpActivity.class);
        // The four entry screens are checked one after another, each opened on its own: back
        // finishes sign-up, skip moves on and finishes, and sign-in passes the target screen's
        // name.
        click(otpSignUp, R.id.back);
        assertTrue(otpSignUp.isFinishing());
        OnBoardingActivity onBoarding = open(OnBoardingActivity.class);
        click(onBoarding, R.id.skip);
        assertEquals(OpeningActivity.class.getName(), next(onBoarding).getComponent().getClassName());
        assertTrue(onBoarding.isFinishing());
        OpeningActivity opening = open(OpeningActivity.class);
        click(opening, R.id.sign_in);
        assertEquals("SignUpActivity", next(opening).getStringExtra("activity"));
        SignUpActivity signUp = open(SignUpActivity.class);
        click(signUp, R.id.call_us);
        Intent dial = next(signUp);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // Call us starts a dial intent with a tel: Uri instead of placing the call.
        assertEquals("tel:5550123456", dial.getDataString());
    }

    @Test
    public void referralCodeIsShared() {
        signIn("7");
        ReferralActivity activity = open(ReferralActivity.class);
        // The share message loads asynchronously. Waiting for it ensures the shown code and the
        // shared text come from the backend.
        waitUntil(() -> activity.shareMessage != null);
        assertEquals("RINA7", activity.binding.resolutionText.getText().toString());
        click(activity, R.id.share);
        Intent share = next(activity);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("RINA7"));
    }

    @Test
    public void storeRowsBuyTheirCourse() {
        StoreActivity activity = open(StoreActivity.class);
        // The search area is hidden until show_search is tapped.
        click(activity, R.id.show_search);
        assertEquals(View.VISIBLE, activity.hiddenLayout.getVisibility());
        // The store's second row buys course "2", so rows map to courses by position.
        row(activity.findViewById(R.id.courses), 1).performClick();
        assertEquals("2", next(activity).getStringExtra("course_id"));
    }

    @Test
    public void storeSearchFindsCoursesAndIgnoresQuickRepeatTaps() {
        StoreSearchActivity activity = open(StoreSearchActivity.class);
        type(activity, R.id.search_input, "bank");
        click(activity, R.id.search);
        RecyclerView results = activity.findViewById(R.id.results);
        // The title view inside the second result row is the part that takes the tap.
        View course = row(results, 1).findViewById(R.id.title);
        assertEquals(2, results.getAdapter().getItemCount());
        course.performClick();
        assertEquals("4", next(activity).getStringExtra("course_id"));
        // After a tap the title stays disabled, so further taps start nothing more until it is
        // re-enabled.
        assertFalse(course.isEnabled());
        // Advancing the main looper by 2500 ms re-enables the view, which shows that quick repeat
        // taps are ignored only inside that window.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
        assertTrue(course.isEnabled());
    }

    @Test
    public void startingATestLoadsItsSections() {
        TestActivity activity = open(TestActivity.class, "test_id", "1");
        // The start dialog appears as soon as the test screen opens, before any sections load.
        assertTrue(activity.testStartDialog.isShowing());
        activity.testStartDialog.findViewById(R.id.start).performClick();
        assertFalse(activity.testStartDialog.isShowing());
        // Starting hides the dialog and shows a progress dialog while the sections are fetched.
        assertTrue(activity.progressDialog.isShowing());
        TabLayout tabs = activity.findViewById(R.id.section_tabs);
        // Sections arrive asynchronously as three tabs, with the second one named English, and the
        // progress dialog is gone once they are shown.
        waitUntil(() -> tabs.getTabCount() == 3);
        assertEquals("English", tabs.getTabAt(1).getText().toString());
        assertFalse(activity.progressDialog.isShowing());
    }

    @Test
    public void galleryOpensOnceStorageIsAllowed() {
        UploadImageActivity activity = open(UploadImageActivity.class);
        click(activity, R.id.pick_image);
        // Without the media permission, the tap requests READ_MEDIA_IMAGES instead of opening the
        // gallery.
        assertEquals(Manifest.permission.READ_MEDIA_IMAGES, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        click(activity, R.id.pick_image);
        // Once the permission is granted, the started intent is a chooser that wraps the
        // ACTION_PICK intent in EXTRA_INTENT.
        Intent pick = next(activity).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        assertEquals("image/*", pick.getType());
    }

    @Test
    public void videoRatingReachesTheBackend() {
        signIn("7");
        VideoDoubtPlayerActivity activity = open(VideoDoubtPlayerActivity.class, "video_id", "5");
        click(activity, R.id.rate_video);
        // The rating dialog is created by the tap, so it is found as the latest dialog through the
        // shadow.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((RatingBar) dialog.findViewById(R.id.rating)).setRating(4);
        dialog.findViewById(R.id.submit).performClick();
        // Submitting closes the dialog at once, while the thanks toast waits for the backend call.
        assertFalse(dialog.isShowing());
        waitUntil(() -> context.getString(R.string.rating_thanks).equals(toast()));
        // The first videoRatings entry holds the video id from the intent extra and the four stars
        // that were set.
        JsonObject rating = backend.data().getAsJsonArray("videoRatings").get(0).getAsJsonObject();
        assertEquals("5", rating.get("videoId").getAsString());
        assertEquals(4, rating.get("rating").getAsInt());
    }

    @Test
    public void youtubePlayerTogglesFullScreen() {
        YoutubePlayer2Activity activity = open(YoutubePlayer2Activity.class);
        YouTubePlayerView player = (YouTubePlayerView) activity.binding.youtubePlayerView;
        // The YouTube player toggles between MATCH_PARENT height in full screen and WRAP_CONTENT
        // outside it.
        click(activity, R.id.full_screen);
        assertTrue(player.isFullScreen());
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, player.getLayoutParams().height);
        click(activity, R.id.full_screen);
        assertFalse(player.isFullScreen());
        assertEquals(ViewGroup.LayoutParams.WRAP_CONTENT, player.getLayoutParams().height);
    }

    @Test
    public void cartAndCounsellingArePaidLaterButNotPaid() {
        CartActivity cart = open(CartActivity.class, "course_id", "2");
        // The buy button is enabled only once the course has loaded, so tapping earlier would not
        // open the payment dialog.
        waitUntil(() -> cart.findViewById(R.id.buy).isEnabled());
        click(cart, R.id.buy);
        cart.paymentBinding.paymentInput.setText("9000000007");
        // Choosing the EMI option closes the payment dialog, and the payment is then reported as
        // not completed.
        cart.paymentBinding.emiView.performClick();
        assertFalse(cart.paymentDialog.isShowing());
        waitUntil(() -> "Payment 1-2 of 1499 not completed".equals(toast()));

        CounsellingActivity counselling = open(CounsellingActivity.class);
        // Picking the second counselling package opens its payment dialog, which ends in the same
        // not-completed toast.
        row(counselling.findViewById(R.id.packages), 1).performClick();
        counselling.paymentsBinding.emiView.performClick();
        assertFalse(counselling.paymentDialog.isShowing());
        waitUntil(() -> "Payment 12-2 of 650 not completed".equals(toast()));
    }
}
