/*
 * Robolectric tests that drive each case of devmenu.ScreenClickDispatcher from the screen where a
 * user meets it, against the backend. Each test opens an activity with ScreenTest's open(),
 * presses views through click(), type() or performClick(), and waits with waitUntil() for
 * asynchronous answers. It then checks visibility, started intents, toasts, shared preferences or
 * records in backend.data(). Several tests call signIn() or flags() before opening a screen, so
 * the screen reads that state as it starts.
 */
package app.clicklisteners;

import static com.appx.core.activity.StartFixture.firstOrder;
import static com.appx.core.activity.StartFixture.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.ConnectivityManager;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.viewpager.widget.ViewPager;

import com.amplifyframework.devmenu.DevMenuLogsFragment;
import com.appx.core.activity.*;
import com.assam.edu.R;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.razorpay.CheckoutActivity;

import java.io.File;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Each case of devmenu.ScreenClickDispatcher, from the screen a user reaches it on, against the backend stand-in. */
public class ScreenClickDispatcherTest extends ScreenTest {
    /**
     * peek waits without consuming the started intent, then get removes it. A check on the same
     * activity can then see a later start.
     */
    private static void checkoutOpened(Activity activity) {
        waitUntil(() -> shadowOf(activity).peekNextStartedActivityForResult() != null);
        assertEquals(CheckoutActivity.class.getName(),
                shadowOf(activity).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }

    @Test
    public void devMenuLogsAreFilteredByLevel() {
        SettingActivity activity = open(SettingActivity.class);
        DevMenuLogsFragment logs = (DevMenuLogsFragment) activity.getSupportFragmentManager().findFragmentById(R.id.logs_container);
        ((ViewGroup) logs.requireView()).getChildAt(0).performClick();
        AlertDialog menu = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(menu.isShowing());
        menu.getListView().performItemClick(null, 1, 1);
        assertEquals("Logs: Error", logs.logsText.getText().toString());
    }

    @Test
    public void aadharFormShowsAfterItsInstructions() {
        AadharActivity activity = open(AadharActivity.class);
        // Continuing past the instructions hides the loading layout and shows the form.
        click(activity, R.id.continue_button);
        assertEquals(View.GONE, activity.binding.loadingLayout.getVisibility());
        assertEquals(View.VISIBLE, activity.binding.contentLayout.getVisibility());
    }

    @Test
    public void waterReminderIsSet() {
        AlarmSetActivity activity = open(AlarmSetActivity.class);
        // Setting the reminder does three things checked below: it stores WATER_REMINDER_ENABLED,
        // starts TimerService and shows the reminder_set toast.
        click(activity, R.id.set_reminder);
        assertTrue(activity.sharedPreferences.getBoolean("WATER_REMINDER_ENABLED", false));
        assertEquals("com.appx.core.service.TimerService", shadowOf(activity).getNextStartedService().getComponent().getClassName());
        assertEquals(context.getString(R.string.reminder_set), toast());
    }

    @Test
    public void cartAndCounsellingArePaidThroughTheCheckout() {
        CartActivity cart = open(CartActivity.class, "course_id", "2");
        // The buy button is enabled only once the course is loaded. Clicking it earlier would do
        // nothing.
        waitUntil(() -> cart.findViewById(R.id.buy).isEnabled());
        click(cart, R.id.buy);
        cart.paymentBinding.payButton.performClick();
        assertFalse(cart.paymentDialog.isShowing());
        JsonObject order = firstOrder();
        assertEquals("2", order.get("item_id").getAsString());
        // The amounts are checked exactly as the order stores them: 149900 for item 2 here and
        // 49900 for item 1 below.
        assertEquals(149900, order.get("amount").getAsInt());
        checkoutOpened(cart);

        // Clearing the orders makes firstOrder() return the counselling order and not the cart's.
        backend.data().remove("orders");
        CounsellingActivity counselling = open(CounsellingActivity.class, "category_id", "Career", "course_id", "1");
        row(counselling.findViewById(R.id.packages), 0).performClick();
        // On the counselling screen, the other-payment option also creates an order and opens the
        // checkout.
        counselling.paymentsBinding.otherPaymentLayout.performClick();
        assertFalse(counselling.paymentDialog.isShowing());
        order = firstOrder();
        assertEquals("1", order.get("item_id").getAsString());
        assertEquals(49900, order.get("amount").getAsInt());
        checkoutOpened(counselling);
    }

    @Test
    public void payingShowsTheLoader() {
        // Each check runs right after the click that starts paying, so it covers the loader as
        // soon as it appears.
        CourseActivity course = open(CourseActivity.class);
        course.findViewById(R.id.buy).performClick();
        assertEquals(View.VISIBLE, course.binding.loader.getVisibility());
        OfflineCenterCoursesActivity offline = open(OfflineCenterCoursesActivity.class);
        click(offline, R.id.buy);
        assertEquals(View.VISIBLE, offline.loader.getVisibility());
        PDFNotesDynamicActivity notes = open(PDFNotesDynamicActivity.class);
        click(notes, R.id.buy);
        assertEquals(View.VISIBLE, notes.loader.getVisibility());
        // CourseInstallmentActivity reads its model from the default preferences, so the value
        // must be written before the screen opens.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("COURSE_INSTALLMENT_MODEL", "{courseName:'SSC'}").apply();
        CourseInstallmentActivity installment = open(CourseInstallmentActivity.class);
        click(installment, R.id.pay_installment);
        installment.paymentDialogBinding.payButton.performClick();
        assertEquals(View.VISIBLE, installment.paymentDialogBinding.loader.getVisibility());
        LinkedCourseActivity linked = open(LinkedCourseActivity.class, "id", "1");
        waitUntil(() -> linked.courseModel != null);
        click(linked, R.id.buy);
        linked.paymentsBinding.payButton.performClick();
        assertEquals(View.VISIBLE, linked.paymentsBinding.loader.getVisibility());
        StudyMaterialActivity material = open(StudyMaterialActivity.class);
        click(material, R.id.buy);
        material.paymentBinding.payButton.performClick();
        assertEquals(View.VISIBLE, material.paymentBinding.loader.getVisibility());
    }

    @Test
    public void secondPlayerTogglesFullScreen() {
        Exo2Activity activity = open(Exo2Activity.class);
        // The first click goes full screen, with sensor landscape and a MATCH_PARENT player
        // height. The second click restores an unspecified orientation and the potrairtsize2
        // height.
        click(activity, R.id.full_screen);
        assertTrue(activity.isFullScreen);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE, activity.getRequestedOrientation());
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, activity.binding.playerView.getLayoutParams().height);
        click(activity, R.id.full_screen);
        assertFalse(activity.isFullScreen);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED, activity.getRequestedOrientation());
        assertEquals(activity.getResources().getDimensionPixelSize(R.dimen.potrairtsize2), activity.binding.playerView.getLayoutParams().height);
    }

    @Test
    public void backButtonsLeaveTheirScreens() {
        // On each of these screens, back finishes the activity. The class name is the assertion
        // message, so a failure names the screen.
        for (Class<? extends Activity> screen : List.of(CategorizedCourseActivity.class,
                InstructorSearchActivity.class, StoreSearchActivity.class)) {
            Activity activity = open(screen);
            click(activity, R.id.back);
            assertTrue(screen.getSimpleName(), activity.isFinishing());
        }
        ForgotPasswordActivity forgot = open(ForgotPasswordActivity.class);
        // With the second step showing, back returns to the first step and keeps the screen open.
        // Only the next back finishes it.
        forgot.binding.firstStepLayout.setVisibility(View.GONE);
        forgot.binding.nextStepLayout.setVisibility(View.VISIBLE);
        click(forgot, R.id.back);
        assertEquals(View.VISIBLE, forgot.binding.firstStepLayout.getVisibility());
        assertFalse(forgot.isFinishing());
        click(forgot, R.id.back);
        assertTrue(forgot.isFinishing());
    }

    @Test
    public void dialogsCloseByTheirButtons() {
        // Each screen's dialog or bottom sheet must be dismissed by its own close or later button.
        SliderCourseActivity slider = open(SliderCourseActivity.class);
        click(slider, R.id.buy);
        slider.dialog.findViewById(R.id.close).performClick();
        assertFalse(slider.dialog.isShowing());
        TestActivity test = open(TestActivity.class, "test_id", "1");
        test.testStartDialog.findViewById(R.id.later).performClick();
        assertFalse(test.testStartDialog.isShowing());
        GoogleDriveCourseActivity drive = open(GoogleDriveCourseActivity.class);
        row(drive.courseList, 0).findViewById(R.id.view_details).performClick();
        drive.bottomSheetDialog.findViewById(R.id.close).performClick();
        assertFalse(drive.bottomSheetDialog.isShowing());
        TeacherDetailsActivity teacher = open(TeacherDetailsActivity.class, "teacherId", "3");
        row(teacher.courseList, 0).findViewById(R.id.view_details).performClick();
        teacher.dialog.findViewById(R.id.close).performClick();
        assertFalse(teacher.dialog.isShowing());
    }

    @Test
    public void helpFormSendsARequest() {
        signIn("7");
        MyHelpActivity activity = open(MyHelpActivity.class);
        activity.binding.fab.performClick();
        // The fab's form is shown through work posted to the main looper. Idling the looper runs
        // it before the visibility checks.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(View.GONE, activity.binding.helpList.getVisibility());
        assertEquals(View.VISIBLE, activity.binding.fragmentContainer.getVisibility());
        type(activity, R.id.issue, "Payment");
        type(activity, R.id.details, "The receipt did not arrive");
        click(activity, R.id.send);
        waitUntil(() -> context.getString(R.string.help_request_sent).equals(toast()));
        JsonArray requests = backend.data().getAsJsonArray("userHelp");
        // The newest entry in userHelp carries the typed details under reasonSelect.
        assertEquals("The receipt did not arrive", requests.get(requests.size() - 1).getAsJsonObject().get("reasonSelect").getAsString());
    }

    @Test
    public void pdfIsHandedToTheDownloadsScreen() {
        // With save_flag "1", the save button hides the chat, finishes the viewer and starts the
        // downloads screen on tab 1, which then writes notes.pdf.
        NewPDFViewerActivity viewer = open(NewPDFViewerActivity.class, "url", backend.baseUrl() + "images/notes.png", "title", "notes", "save_flag", "1");
        click(viewer, R.id.save_pdf);
        assertEquals(View.GONE, viewer.binding.chat.getVisibility());
        assertTrue(viewer.isFinishing());
        Intent downloads = next(viewer);
        assertEquals(1, downloads.getIntExtra("tab", 0));
        DownloadsActivity activity = org.robolectric.Robolectric.buildActivity(DownloadsActivity.class, downloads).setup().get();
        waitUntil(() -> new File(context.getFilesDir(), "downloads/notes.pdf").length() > 0);
        waitUntil(() -> shows(activity, "notes downloaded"));
    }

    @Test
    public void otpScreenContinuesOnlyWithTheOtpSent() {
        OTPAuthenticationActivity activity = open(OTPAuthenticationActivity.class, "phone", "9000000007");
        // Continuing with no OTP gives only a toast and starts nothing. The sent OTP then signs in
        // user 7 and opens MainActivity.
        click(activity, R.id.continue_button);
        waitUntil(() -> toast() != null);
        assertNull(next(activity));
        activity.binding.otpView.setOTP(otpSentTo("9000000007"));
        click(activity, R.id.continue_button);
        waitUntil(activity::isFinishing);
        assertEquals("7", PreferenceManager.getDefaultSharedPreferences(context).getString("USER_ID", ""));
        assertEquals(MainActivity.class.getName(), next(activity).getComponent().getClassName());
    }

    @Test
    public void otpProfileIsCheckedAndSaved() {
        signIn("7");
        // ENABLE_DISTRICT adds the district check, so submitting walks through each check in
        // order: network, name, district, then state.
        flags("{ENABLE_DISTRICT:'1'}");
        OTPSignUpActivity activity = open(OTPSignUpActivity.class, "phone", "9000000007");
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
        // The active network is saved here so it can be restored once the offline message has been
        // checked.
        var network = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(null);
        click(activity, R.id.submit_button);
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
        // The states load asynchronously. Position 2 is stored as "Meghalaya" in user 7's record.
        waitUntil(() -> activity.binding.stateSpinner.getCount() > 1);
        activity.binding.stateSpinner.setSelection(2);
        click(activity, R.id.submit_button);
        waitUntil(activity::isFinishing);
        assertEquals("Meghalaya", user("7").get("state").getAsString());
        assertEquals("Kamrup", user("7").get("district").getAsString());
    }

    @Test
    public void onboardingPagesLeadToTheOpeningScreen() {
        OnBoardingActivity activity = open(OnBoardingActivity.class);
        ViewPager pager = (ViewPager) activity.binding.pager;
        waitUntil(() -> pager.getAdapter() != null);
        // Two clicks reach page 2 without leaving the screen. The third click starts
        // OpeningActivity and finishes onboarding.
        click(activity, R.id.next);
        click(activity, R.id.next);
        assertEquals(2, pager.getCurrentItem());
        assertNull(next(activity));
        click(activity, R.id.next);
        assertEquals(OpeningActivity.class.getName(), next(activity).getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void openingDialsAndReferralCodeIsCopied() {
        OpeningActivity opening = open(OpeningActivity.class);
        click(opening, R.id.call_us);
        assertEquals(Intent.ACTION_DIAL, next(opening).getAction());
        signIn("7");
        ReferralActivity referral = open(ReferralActivity.class);
        waitUntil(() -> referral.shareMessage != null);
        // The copy button puts the referral code on the clipboard and confirms it with a toast.
        click(referral, R.id.copy);
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(android.content.Context.CLIPBOARD_SERVICE);
        assertEquals("RINA7", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Referral Code Copied!", toast());
    }

    @Test
    public void seventhTapEnablesScreenshotsThroughTheRemoteConfig() {
        // The remote config enables the feature. Six taps leave FLAG_SECURE set, the seventh
        // clears it and stores ACTIVATE_SCREENSHOT, and an eighth only reports it is already
        // enabled.
        FirebaseRemoteConfig.getInstance().setServerValues(Collections.singletonMap("ACTIVATE_SCREENSHOT", "true"));
        SettingActivity activity = open(SettingActivity.class);
        int secure = WindowManager.LayoutParams.FLAG_SECURE;
        for (int tap = 1; tap < 7; tap++) {
            click(activity, R.id.version);
        }
        assertTrue((activity.getWindow().getAttributes().flags & secure) != 0);
        click(activity, R.id.version);
        waitUntil(() -> "Screenshot Enabled".equals(toast()));
        assertTrue(activity.sharedPreferences.getBoolean("ACTIVATE_SCREENSHOT", false));
        assertEquals(0, activity.getWindow().getAttributes().flags & secure);
        click(activity, R.id.version);
        assertEquals("Screenshot Already Enabled", toast());
    }

    @Test
    public void signUpIsCheckedThenTheNewUserSignsIn() {
        // Both flags turn on the district and state checks that the steps below go through.
        flags("{ENABLE_DISTRICT:'1',ENABLE_STATE:'1'}");
        SignUpActivity activity = open(SignUpActivity.class);
        click(activity, R.id.sign_up_button);
        message(activity, "Agree the Terms and Conditions to proceed.");
        ((android.widget.CheckBox) activity.findViewById(R.id.terms_checkbox)).setChecked(true);
        click(activity, R.id.sign_up_button);
        assertEquals(context.getString(R.string.password_validation), toast());
        type(activity, R.id.password, "secret1");
        // Each step optionally types a value into a view, written as "viewIdName:text", then
        // expects the message named by the second entry. Both names are resolved through
        // getIdentifier() at run time.
        String[][] steps = {{"", "enter_your_name"}, {"name:Bikash Roy", "please_enter_your_phone_number_validation"},
            {"phone_input:9000000011", "please_enter_your_email_id"}, {"email:bikash@example.com", "enter_district"},
            {"district:Jorhat", "please_select_state"}};
        for (String[] step : steps) {
            if (!step[0].isEmpty()) {
                type(activity, context.getResources().getIdentifier(step[0].split(":")[0], "id", context.getPackageName()), step[0].split(":")[1]);
            }
            click(activity, R.id.sign_up_button);
            int message = context.getResources().getIdentifier(step[1], "string", context.getPackageName());
            message(activity, context.getString(message));
        }
        // All text checks are now satisfied, so picking a state lets sign-up finish and open
        // OTPSignInActivity.
        waitUntil(() -> activity.binding.stateSpinner.getCount() > 1);
        activity.binding.stateSpinner.setSelection(1);
        click(activity, R.id.sign_up_button);
        waitUntil(activity::isFinishing);
        assertEquals(OTPSignInActivity.class.getName(), next(activity).getComponent().getClassName());

        // The new phone's sent OTP signs the user in. The test then checks the stored USER_ID's
        // record for the typed name.
        OTPAuthenticationActivity signIn = open(OTPAuthenticationActivity.class, "phone", "9000000011");
        signIn.binding.otpView.setOTP(otpSentTo("9000000011"));
        click(signIn, R.id.verify);
        waitUntil(signIn::isFinishing);
        String userId = PreferenceManager.getDefaultSharedPreferences(context).getString("USER_ID", "");
        assertEquals("Bikash Roy", user(userId).get("name").getAsString());
        assertEquals(MainActivity.class.getName(), next(signIn).getComponent().getClassName());
    }

    @Test
    public void questionIsMarkedForReviewAndUnmarked() {
        TestActivity activity = open(TestActivity.class, "test_id", "1");
        activity.testStartDialog.findViewById(R.id.start).performClick();
        waitUntil(() -> activity.currentQuestion != null);
        // With no option chosen, starring moves the state from 1 to 3 and back to 1. Once option 1
        // is checked, starring twice leaves the state at 2.
        click(activity, R.id.star_button);
        assertEquals(3, activity.currentQuestion.getState());
        click(activity, R.id.star_button);
        assertEquals(1, activity.currentQuestion.getState());
        ((RadioButton) ((RadioGroup) activity.findViewById(R.id.options)).getChildAt(1)).setChecked(true);
        click(activity, R.id.star_button);
        click(activity, R.id.star_button);
        assertEquals(2, activity.currentQuestion.getState());
    }
}
