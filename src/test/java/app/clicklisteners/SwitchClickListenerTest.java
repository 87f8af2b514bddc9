/*
 * Reaches each click behaviour through a real screen. Tests open activities with open or
 * StartFixture.showInMain, tap views, and then check the intent started next, the latest toast or
 * dialog, texts on the window, or records written to the backend. Loads that finish later are
 * awaited with waitUntil. Timers and delays are driven by advancing the main looper's clock with
 * idle(millis). Helpers from ListFixture and StartFixture locate lists, rows, sheets and started
 * intents.
 */
package app.clicklisteners;

import static app.clicklisteners.ListFixture.checkout;
import static app.clicklisteners.ListFixture.fields;
import static app.clicklisteners.ListFixture.find;
import static app.clicklisteners.ListFixture.list;
import static app.clicklisteners.ListFixture.started;
import static app.clicklisteners.ListFixture.withText;
import static com.appx.core.activity.StartFixture.launchHome;
import static com.appx.core.activity.StartFixture.showInMain;
import static com.appx.core.activity.StartFixture.stopPaging;
import static com.appx.core.activity.StartFixture.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.activity.*;
import com.appx.core.model.CourseModel;
import com.appx.core.viewmodel.CourseViewModel;
import com.assam.edu.R;
import com.google.gson.Gson;
import com.google.gson.JsonArray;

import java.io.File;
import java.time.Duration;
import java.util.HashMap;
import java.util.Set;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import app.course.ui.CourseDoubtFragment;
import app.course.ui.DoubtFragment;
import app.course.ui.DoubtPhotoFragment;
import app.course.ui.ImageDialogFragment;
import app.course.ui.PaymentFragment;
import app.course.ui.PincodeFragment;
import app.course.ui.ProductDetailsFragment;
import app.course.ui.StudyMaterialFragment;
import app.course.ui.TestSeriesFragment;
import app.course.ui.WebViewFragment;
import app.listener.ArticleAdapter;
import app.listener.ExamAdapter;
import app.listener.ExamSpecialAdapter;
import app.listener.ExpandableAdapter;

/** Each case of SwitchClickListener, from the screen a user reaches it on, against the backend stand-in. */
public class SwitchClickListenerTest extends ScreenTest {
    private static View view(Fragment screen, int id) {
        // requireView throws if the fragment has no view yet.
        return screen.requireView().findViewById(id);
    }

    /** The text that the chooser the activity started last offers to share. */
    private static String shared(Activity activity) {
        // A share goes through a chooser, so the shared text sits in the intent wrapped under
        // EXTRA_INTENT, not in the chooser itself. This also takes that intent off the queue.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        return ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
    }

    private static void idle(long millis) {
        // Advances the main looper's clock and runs the tasks that fall due in that span. idle(0)
        // runs only what is due now.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void theSectionScreenStartsTheTestWhoseTimerPausesAndResumes() {
        Intent intent = new Intent(context, TestSectionActivity.class).putExtra("testId", "1").putExtra("isQuizTestSeries", true);
        TestSectionActivity sections = Robolectric.buildActivity(TestSectionActivity.class, intent).setup().get();
        // Start is tapped only after the sections have loaded. Before that, the tap would find no
        // test to start.
        waitUntil(() -> sections.isTestReady);
        click(sections, R.id.start_test);
        Intent test = started(sections, TestActivity.class);
        assertTrue(test.getBooleanExtra("isQuizTestSeries", false));
        assertTrue(sections.isFinishing());

        // The started intent is built into a real activity so its timer runs on the main looper's
        // clock.
        TestActivity activity = Robolectric.buildActivity(TestActivity.class, test).setup().get();
        activity.testStartDialog.findViewById(R.id.start).performClick();
        // A timeLeft below 30 * 60_000 = 1,800,000 ms shows the countdown has ticked at least
        // once.
        waitUntil(() -> activity.isTimerRunning && activity.timeLeft < 30 * 60_000);
        click(activity, R.id.play_pause);
        // While paused, five seconds of looper time must leave timeLeft exactly where it was.
        long left = activity.timeLeft;
        idle(5000);
        assertEquals(left, activity.timeLeft);
        assertEquals(R.drawable.ic_play_icon, shadowOf(activity.playPauseIcon.getDrawable()).getCreatedFromResId());
        click(activity, R.id.play_pause);
        idle(5000);
        // After resuming, five more seconds must take off more than 4000 ms. Comparing with left -
        // 4000 rather than left - 5000 leaves 1000 ms of slack.
        assertTrue(activity.isTimerRunning && activity.timeLeft < left - 4000);
        assertEquals(R.drawable.ic_pause, shadowOf(activity.playPauseIcon.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void aTestimonialNeedsAReviewAndARatingThenReachesTheBackendAndTheList() {
        View write = launchHome().requireView().findViewById(R.id.write_testimonial);
        waitUntil(write::isShown);
        write.performClick();
        // The home button only starts TestimonialActivity. The screen is then opened directly,
        // signed in as user 7.
        assertEquals(TestimonialActivity.class.getName(), next((Activity) write.getContext()).getComponent().getClassName());

        signIn("7");
        // Resetting makes getLatestDialog return null until the thank-you dialog appears, so the
        // wait below can't pass on an earlier dialog.
        ShadowDialog.reset();
        TestimonialActivity activity = open(TestimonialActivity.class);
        RecyclerView testimonials = activity.findViewById(R.id.testimonials);
        View message = row(testimonials, 0).findViewById(R.id.testimonial_message);
        // Tapping the name toggles its message: the first tap shows it and the second hides it.
        row(testimonials, 0).findViewById(R.id.testimonial_name).performClick();
        assertEquals(View.VISIBLE, message.getVisibility());
        row(testimonials, 0).findViewById(R.id.testimonial_name).performClick();
        assertEquals(View.GONE, message.getVisibility());

        ((RatingBar) activity.findViewById(R.id.rating)).setRating(4.5f);
        click(activity, R.id.submit);
        assertEquals("Please enter a review", toast());
        ((RatingBar) activity.findViewById(R.id.rating)).setRating(0.5f);
        type(activity, R.id.review, "Clear lessons");
        click(activity, R.id.submit);
        assertEquals("Please enter a rating", toast());
        ((RatingBar) activity.findViewById(R.id.rating)).setRating(4.5f);
        click(activity, R.id.submit);
        JsonArray posted = backend.data().getAsJsonArray("testimonials");
        waitUntil(() -> ShadowDialog.getLatestDialog() != null);
        // The last posted record carries user 7's name, the message and a rating of 4, although
        // the bar was set to 4.5.
        assertEquals("Rina Das Clear lessons 4", fields(posted.get(posted.size() - 1).getAsJsonObject(), "name", "message", "rating"));
        // The list reloads after the post until it holds as many rows as the backend's array.
        waitUntil(() -> testimonials.getAdapter().getItemCount() == posted.size());
        Dialog thanks = ShadowDialog.getLatestDialog();
        // button1 is the dialog's positive button.
        thanks.findViewById(android.R.id.button1).performClick();
        assertFalse(thanks.isShowing());
    }

    @Test
    public void teacherDetailsUploadNoteAndDownloadsShowOnTheirButtons() throws Exception {
        // The name and subject passed as extras are joined into the text the details button shows.
        UpTeacherDetailsActivity teacher = open(UpTeacherDetailsActivity.class, "id", "21", "name", "Dipankar Nath",
                "subject", "Quantitative Aptitude");
        click(teacher, R.id.show_details);
        assertTrue(shows(teacher, "Dipankar Nath teaches Quantitative Aptitude"));

        UploadImageActivity upload = open(UploadImageActivity.class);
        click(upload, R.id.continue_upload);
        assertEquals(View.GONE, upload.findViewById(R.id.upload_note).getVisibility());
        assertEquals(View.VISIBLE, upload.findViewById(R.id.upload_picker).getVisibility());

        VideoDownloadActivity video = open(VideoDownloadActivity.class, "url", "int-rec-01", "title", "Interest basics");
        click(video, R.id.my_downloads);
        // With no download folder yet, the downloads tab shows the empty message.
        assertEquals("2", video.selectedTab);
        assertTrue(shows(video, context.getString(R.string.no_downloads)));
        // Creating the folder and a file named after the title, then clicking again, shows that
        // each click rescans the folder.
        File folder = new File(video.downloadSource);
        assertTrue(folder.mkdirs() && new File(folder, "Interest basics.mp4").createNewFile());
        click(video, R.id.my_downloads);
        assertTrue(shows(video, "Interest basics.mp4"));
    }

    @Test
    public void aVideoSharesItsWatchLinkAndAnArticleItsPdfWithNoStorageRequestOnAndroid13() {
        YoutubePlayerActivity youtube = open(YoutubePlayerActivity.class, "videoId", "yt-simplify-01", "title", "Simplification");
        click(youtube, R.id.share);
        // The video id is turned into a youtube.com watch link. A player opened with a plain url
        // shares that url instead.
        assertEquals("Sample Academy shares the video \"Simplification\" with you.\nWatch it here: "
                + "https://www.youtube.com/watch?v=yt-simplify-01\nDownload the app for every job alert.", shared(youtube));
        YoutubePlayerActivity video = open(YoutubePlayerActivity.class, "url", "https://example.com/v.mp4", "title", "Batch");
        click(video, R.id.share);
        assertTrue(shared(video).contains("Watch it here: https://example.com/v.mp4\n"));

        StudyMaterialActivity study = open(StudyMaterialActivity.class);
        View article = row(list(study.getWindow().getDecorView(), ArticleAdapter.class), 0);
        article.performClick();
        // Tapping the article shares its PDF link without asking for a storage permission first.
        assertNull(shadowOf(study).getLastRequestedPermission());
        assertEquals("Today's current affairs from Sample Academy: \"Current affairs, 1 March\" \n"
                + "https://example.com/pdfs/ca-0301.pdf\nDownload the app for every job alert.", shared(study));
    }

    @Test
    public void currentAffairsShowTheirPdfOnThePageAndTheRowWaitsBeforeTheNextTap() {
        MainActivity main = showInMain(new StudyMaterialFragment());
        View row = row(main.findViewById(R.id.current_affairs), 1);
        row.performClick();
        // idle(0) runs the tap's posted work: the row is disabled and the container holds a
        // WebViewFragment with the PDF url.
        idle(0);
        assertFalse(row.isEnabled());
        Fragment page = main.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        assertEquals("https://example.com/pdfs/ca-02.pdf", ((WebViewFragment) page).requireArguments().getString("url"));
        // Once 2500 ms of looper time pass, the row is enabled again.
        idle(2500);
        assertTrue(row.isEnabled());
    }

    @Test
    public void anExamsButtonOrRowSearchesForItsCourses() {
        CategorizedCourseActivity categorized = open(CategorizedCourseActivity.class);
        click(categorized, R.id.show_exams);
        // The exam row's button passes the exam name to StoreSearchActivity as search. The store's
        // ExamAdapter row does the same when the whole row is tapped.
        row(list(categorized.getWindow().getDecorView(), ExamSpecialAdapter.class), 0).findViewById(R.id.button).performClick();
        assertEquals("Banking", started(categorized, StoreSearchActivity.class).getStringExtra("search"));

        StoreActivity store = open(StoreActivity.class);
        row(list(store.getWindow().getDecorView(), ExamAdapter.class), 0).performClick();
        assertEquals("Banking", started(store, StoreSearchActivity.class).getStringExtra("search"));
    }

    @Test
    public void theCoursePageLiveRowsForwardTheirTaps() {
        CourseActivity page = open(CourseActivity.class, "id", "1");
        View root = page.getWindow().getDecorView();
        find(root, view -> view.getId() == R.id.first_card).performClick();
        assertEquals("4", started(page, CourseActivity.class).getStringExtra("id"));

        // Two getParent() calls climb from the title to the row view the test taps.
        View recorded = (View) find(root, view -> view.getId() == R.id.youtubelive_title).getParent().getParent();
        recorded.performClick();
        assertEquals("int-rec-01", started(page, YoutubePlayerActivity.class).getStringExtra("videoId"));
        // The icon inside the same row opens the PDF, not the video.
        recorded.findViewById(R.id.icon).performClick();
        assertEquals("https://example.com/pdfs/interest.pdf", started(page, PdfViewerActivity.class).getStringExtra("url"));

        // The row with a time view is an upcoming class. Tapping it shows the not-live toast
        // instead of opening a player.
        View upcoming = find(root, view -> view.getId() == R.id.time);
        assertEquals("Tomorrow: Reasoning puzzles", ((TextView) ((View) upcoming.getParent()).findViewById(R.id.name)).getText().toString());
        upcoming.performClick();
        assertEquals(context.getString(R.string.video_not_live_now), toast());
    }

    @Test
    public void aPaperCardAndACoursePriceAreTapsOnTheirRowAndBuyButton() {
        MainActivity main = showInMain(new TestSeriesFragment());
        find(main.getWindow().getDecorView(), view -> view.getId() == R.id.card).performClick();
        // The paper card opens its PDF through an intent whose data is the PDF url.
        assertEquals("https://example.com/papers/sbi-clerk-2023.pdf", next(main).getDataString());

        FolderCoursesActivity folders = open(FolderCoursesActivity.class);
        find(folders.getWindow().getDecorView(), view -> view.getId() == R.id.price_layout).performClick();
        // Tapping the price opens a sheet that names the course.
        assertEquals("Assam Police Constable", ((TextView) ListFixture.sheet().findViewById(R.id.item_name)).getText().toString());
        stopPaging(folders);
    }

    @Test
    public void thePincodeCheckWantsSixCharactersAndAsksTheBackend() {
        PincodeFragment pincode = new PincodeFragment();
        MainActivity main = showInMain(pincode);
        ((EditText) view(pincode, R.id.pincode_input)).setText("78100");
        view(pincode, R.id.check_pincode).performClick();
        waitUntil(() -> shows(main, "Enter Valid Pincode"));
        ((EditText) view(pincode, R.id.pincode_input)).setText(" 781001 ");
        view(pincode, R.id.check_pincode).performClick();
        TextView result = (TextView) view(pincode, R.id.pincode_result);
        waitUntil(() -> result.length() > 0);
        assertEquals("We deliver to Kamrup Metropolitan, Assam", result.getText().toString());
        ((EditText) view(pincode, R.id.pincode_input)).setText("123456");
        view(pincode, R.id.check_pincode).performClick();
        // A six-digit code the backend has no area for gives the no_delivery text.
        waitUntil(() -> result.getText().toString().equals(context.getString(R.string.no_delivery)));
    }

    @Test
    public void aDoubtPhotoNeedsTheCourseAndTheCameraThenIsTakenAndShown() throws Exception {
        // Empties FileProvider's static cache so the provider's paths are read again under this
        // test's context.
        ReflectionHelpers.setStaticField(FileProvider.class, "sCache", new HashMap<>());
        // Selects the first backend course without buying it, so the photo tap is refused with a
        // toast.
        new CourseViewModel().setSelectedCourse(new Gson().fromJson(backend.data().getAsJsonArray("courses").get(0), CourseModel.class));
        DoubtPhotoFragment photo = new DoubtPhotoFragment();
        showInMain(photo);
        view(photo, R.id.take_photo).performClick();
        assertEquals("You have to purchase the course to post doubts", toast());

        CourseDoubtFragment course = new CourseDoubtFragment();
        MainActivity main = showInMain(course);
        // Marks course 1 as bought. commit() writes at once, before the next tap.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putStringSet(CourseViewModel.MY_COURSE_IDS, Set.of("1")).commit();
        // Registers an activity for ACTION_IMAGE_CAPTURE so the camera intent resolves in the
        // shadow package manager.
        ComponentName camera = new ComponentName("com.example.camera", "com.example.camera.Capture");
        shadowOf(main.getPackageManager()).addActivityIfNotPresent(camera);
        IntentFilter capture = new IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE);
        capture.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(main.getPackageManager()).addIntentFilterForActivity(camera, capture);
        view(course, R.id.take_photo).performClick();
        // Without the permission, the first tap requests CAMERA.
        assertEquals(Manifest.permission.CAMERA, shadowOf(main).getLastRequestedPermission().requestedPermissions[0]);
        // Takes one started-for-result entry off the queue, so the next one read is the one from
        // the second tap.
        shadowOf(main).getNextStartedActivityForResult();
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        view(course, R.id.take_photo).performClick();
        Intent shot = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shot.getAction());
        // The photo file exists as soon as the capture intent is sent, before any result returns.
        assertTrue(new File(course.currentPhotoPath).exists());
        // RESULT_OK with no data is enough for the preview to appear.
        shadowOf(main).receiveResult(shot, Activity.RESULT_OK, null);
        assertEquals(View.VISIBLE, view(course, R.id.image_preview_layout).getVisibility());
    }

    @Test
    public void aDoubtShowsItsRecordInADialogThatCloses() {
        CourseActivity page = open(CourseActivity.class, "id", "1");
        withText(page.getWindow().getDecorView(), "How do I solve 3x = 12?").performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DoubtFragment screen = (DoubtFragment) page.getSupportFragmentManager().findFragmentById(R.id.page_container);
        view(screen, R.id.show_record).performClick();
        Dialog record = ShadowDialog.getLatestDialog();
        assertEquals("How do I solve 3x = 12?", ((TextView) record.findViewById(R.id.title)).getText().toString());
        // A doubt with no audio shows the no_audio text in its record.
        assertEquals(context.getString(R.string.no_audio), ((TextView) record.findViewById(R.id.audio)).getText().toString());
        record.findViewById(R.id.close).performClick();
        assertFalse(record.isShowing());
    }

    @Test
    public void thePickerDialogTakesAPhotoPicksAnImageOrAudioAndCloses() {
        ImageDialogFragment picker = new ImageDialogFragment();
        MainActivity main = showInMain(picker);
        // The pick view is the first child of the fragment's root view.
        View pick = ((ViewGroup) picker.requireView()).getChildAt(0);
        pick.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.close).performClick();
        assertFalse(dialog.isShowing());

        pick.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.camera).performClick();
        assertEquals(Manifest.permission.CAMERA, shadowOf(main).getLastRequestedPermission().requestedPermissions[0]);
        shadowOf(main).getNextStartedActivityForResult();
        // Both permissions are granted so the next camera tap goes straight to capture.
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES);
        pick.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.camera).performClick();
        Intent shot = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shot.getAction());
        // The thumbnail comes back as the data extra. A 4x4 bitmap is enough for the picker to
        // report photo_taken.
        shadowOf(main).receiveResult(shot, Activity.RESULT_OK, new Intent().putExtra("data", Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888)));
        assertEquals(context.getString(R.string.photo_taken), picker.picked.getText().toString());

        // Gallery and audio each close the dialog and start an intent for a result. The content
        // uri returned is shown as text, so each button gets its own uri.
        for (int button : new int[] {R.id.gallery, R.id.choose_audio}) {
            pick.performClick();
            dialog = ShadowDialog.getLatestDialog();
            dialog.findViewById(button).performClick();
            assertFalse(dialog.isShowing());
            Intent chosen = shadowOf(main).getNextStartedActivityForResult().intent;
            shadowOf(main).receiveResult(chosen, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://picked/" + button)));
            assertEquals("content://picked/" + button, picker.picked.getText().toString());
        }
    }

    @Test
    public void anItemsPaySheetClosesAndItsOrderOpensTheCheckout() {
        StoreActivity main = open(StoreActivity.class, "id", "501");
        ProductDetailsFragment product = (ProductDetailsFragment) main.getSupportFragmentManager().findFragmentById(R.id.product_container);
        // Ordering waits until the product has loaded.
        waitUntil(() -> product.product != null);
        view(product, R.id.order).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The payment screen sits in the child fragment manager of the fragment in frame.
        PaymentFragment screen = (PaymentFragment) main.getSupportFragmentManager().findFragmentById(R.id.frame)
                .getChildFragmentManager().findFragmentById(R.id.buy_container);
        screen.requireView().performClick();
        ListFixture.sheet().findViewById(R.id.razorpay_layout).performClick();
        assertFalse(screen.paymentDialog.isShowing());
        // The checkout receives item 501 with type 5 and price 699.0.
        assertEquals("501 5 699.0", fields(checkout(main), "item_id", "item_type", "price"));
    }

    @Test
    public void aTestSeriesSoldInInstalmentsPaysLaterWithThePhoneNumberAndIsNotPaid() {
        TestSeriesFragment series = new TestSeriesFragment();
        MainActivity main = showInMain(series);
        withText(main.getWindow().getDecorView(), "Bank PO mock tests").performClick();
        // The phone number goes in before the instalment option is tapped. The dialog closes at
        // once, and the outcome comes later as a toast.
        series.paymentsBinding.inputField.setText("9000000007");
        series.paymentsBinding.emiView.performClick();
        assertFalse(series.paymentDialog.isShowing());
        waitUntil(() -> "Payment 3-7 of 250 not completed".equals(toast()));
    }
}
