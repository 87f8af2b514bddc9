/*
 * Launches the home screen against the backend and checks three things. The pop-up from the
 * backend is shown and closes on its close button. With ENABLE_POPUP at "0" the pop-ups are still
 * fetched, but no dialog is ever made. Every options-menu entry leads either to a started activity
 * or to a fragment placed in the main container. The menu test selects each entry in turn and
 * writes one "title: target" line per entry, then compares the joined lines with EXPECTED.
 */
package com.appx.core.activity;

import static com.appx.core.activity.StartFixture.launchHome;
import static com.appx.core.activity.StartFixture.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.MenuItem;
import android.widget.TextView;

import com.assam.edu.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;

import java.util.ArrayList;
import java.util.List;

import backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private Backend backend;

    @Before
    public void startBackend() throws Exception {
        backend = StartFixture.backend();
    }

    @Test
    public void popUpFromTheBackendIsShownWhenEnabled() {
        MainActivity activity = (MainActivity) launchHome().requireActivity();
        // The dialog is created only after the pop-ups arrive, so the test waits for it to exist
        // and be showing.
        waitUntil(() -> activity.popUpDialog != null && activity.popUpDialog.isShowing());
        TextView title = activity.popUpDialog.findViewById(R.id.title);
        assertEquals("Admissions open for the new batch", title.getText().toString());
        activity.popUpDialog.findViewById(R.id.close).performClick();
        assertFalse(activity.popUpDialog.isShowing());
    }

    @Test
    public void popUpsAreFetchedButNotShownWhenDisabled() throws InterruptedException {
        // Switched off in the backend's configuration before launch, so the home screen reads the
        // disabled flag.
        backend.data().getAsJsonObject("configuration").getAsJsonObject("basic").addProperty("ENABLE_POPUP", "0");
        MainActivity activity = (MainActivity) launchHome().requireActivity();
        waitUntil(() -> !activity.popUpViewModel.getPopUps().isEmpty());
        // The short sleep and the idle let any work that would show the dialog run before the test
        // checks that none was created.
        Thread.sleep(100);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(activity.popUpDialog);
    }

    @Test
    public void eachMenuEntryOpensItsScreen() {
        MainActivity activity = (MainActivity) launchHome().requireActivity();
        RoboMenu menu = new RoboMenu(activity);
        // The real menu built by the activity, so every entry it adds is covered in its own order.
        activity.onCreateOptionsMenu(menu);
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            activity.onOptionsItemSelected(item);
            // Idling completes fragment transactions and posted starts before the result is
            // inspected.
            shadowOf(Looper.getMainLooper()).idle();
            // Reading the next started activity also consumes it, so each entry sees only its own
            // start; null means the entry swapped in a fragment instead.
            Intent started = shadowOf(activity).getNextStartedActivity();
            // The regex strips the package part of the class name; the free-courses title is
            // appended only when the intent carries it.
            shown.add(item.getTitle() + ": " + (started != null
                    ? started.getComponent().getShortClassName().replaceAll(".*\\.", "")
                            + (started.hasExtra(FolderCoursesActivity.FREE_COURSES_TITLE)
                                    ? " " + started.getStringExtra(FolderCoursesActivity.FREE_COURSES_TITLE) : "")
                    : activity.getSupportFragmentManager().findFragmentById(R.id.main_container).getClass().getSimpleName()));
        }
        // A newline is appended because the text block ends with a line break before its closing
        // quotes.
        assertEquals(EXPECTED, String.join("\n", shown) + "\n");
    }

    /**
     * The text block's indentation is stripped up to the closing delimiter; its lines follow the
     * menu order, with activities shown by short class name and fragments by simple name.
     */
    private static final String EXPECTED = """
            Combo: ComboFragment
            Study material: StudyMaterialFragment
            Test series: TestSeriesFragment
            My study: MyCourseStudyFragment
            My Courses: MyCoursesFragment
            All Courses: AllCoursesFragment
            Offers: OffersFragment
            Job alerts: JobNotificationsFragment
            Blogs: BlogsFragment
            My purchases: MyPurchaseActivity
            Profile: DashboardActivity
            Settings: SettingActivity
            Help: MyHelpActivity
            Refer and Earn: ReferralActivity
            Sign up: SignUpActivity
            Forgot password: ForgotPasswordActivity
            Introduction: OnBoardingActivity
            Folder Courses: FolderCoursesActivity
            Free folder courses: FolderCoursesActivity Free folder courses
            Courses by exam: CategorizedCourseActivity
            Exam categories: ExamCategoryPagerFragment
            PDF notes: PDFNotesDynamicActivity
            Free classes: VideoLinkFetcher
            Study pass: StudyPassFragment
            Study pass teachers: StudyPassTeachersFragment
            Teachers: TeacherListFragment
            Instructors: InstructorsFragment
            Find instructors: InstructorSearchActivity
            Subjective tests: SubjectiveTestFragment
            Subjective results: SubjectiveResultFragment
            Offline centres: OfflineCenterActivity
            Eligibility calculator: EligibilityCalculatorActivity
            Pincode: PincodeFragment
            Request study material: RequestFormFragment
            Upload an image: UploadImageActivity
            Water reminder: AlarmSetActivity
            Video player: Exo2Activity
            Courses as cards: ExampurStyleCourseActivity
            Google Drive courses: GoogleDriveCourseActivity
            Pick an audio file: AudioPickerFragment
            Pick a photo or file: ImageDialogFragment
            """;
}
