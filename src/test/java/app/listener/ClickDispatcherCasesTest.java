/*
 * Exercises the click cases of ClickDispatcher through the screens that wire them and against
 * Backend's data: course page buttons, live and course doubts, audio doubts, demo requests, test
 * series, instructor search, product order, practice questions and solutions, the request form and
 * subjective answer upload. It also builds the dispatcher directly on player, control and header
 * targets. Setup signs user 7 in and selects the first course in the backend data before any
 * screen is built. Screens are shown alone through StartFixture.showInMain or reached by clicking
 * buttons on CourseExploreActivity. Clicks idle the main looper, and waitUntil polls the backend's
 * JSON lists or views for asynchronous results.
 */
package app.listener;

import static com.appx.core.activity.StartFixture.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.activity.CourseExploreActivity;
import com.appx.core.activity.CourseInstallmentActivity;
import com.appx.core.activity.YoutubePlayer2Activity;
import com.appx.core.activity.CourseLiveDoubtsActivity;
import com.appx.core.activity.FreeClassActivity;
import com.appx.core.activity.StartFixture;
import com.appx.core.activity.TestSubjectiveActivity;
import com.appx.core.model.CourseModel;
import com.appx.core.viewmodel.CourseViewModel;
import com.assam.edu.R;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.ui.PlayerControlView;
import com.google.android.youtube.player.internal.YouTubePlayerImpl;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.course.ui.AudioDoubtFragment;
import app.course.ui.CourseDetailsFragment;
import app.course.ui.CourseDoubtsFragment;
import app.course.ui.DemoRequestFragment;
import app.course.ui.InstructorCoursesFragment;
import app.course.ui.LiveDoubtsFragment;
import app.course.ui.PracticeQuestionFragment;
import app.course.ui.ProductDetailsFragment;
import app.course.ui.ProductOrderFragment;
import app.course.ui.RequestFormFragment;
import app.course.ui.TestSeriesFragment;
import app.course.ui.TestSolutionFragment;
import backend.Backend;
import media.ControlsClickHandler;
import widget.ExpandableHeader;

/** The cases of app.listener.ClickDispatcher on the screens that create them, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ClickDispatcherCasesTest {
    private Backend backend;
    /**
     * The activity of the screen shown last. started() and the content-resolver setup read it, so
     * show or fromCoursePage must run first.
     */
    private FragmentActivity activity;

    @Before
    public void start() throws Exception {
        backend = StartFixture.backend();
        StartFixture.signIn("7");
        // Set on a fresh view model before any screen is built; the screens below then act on this
        // course, for example the demo requests expecting course_id "1".
        new CourseViewModel().setSelectedCourse(new Gson().fromJson(backend.data().getAsJsonArray("courses").get(0), CourseModel.class));
    }

    /** Shows the screen in the app with the arguments (name, value, ...). */
    private <F extends Fragment> F show(F screen, String... arguments) {
        Bundle bundle = new Bundle();
        // Arguments come in name/value pairs, stepping by two: ("instructorId", "3") becomes one
        // string argument. The count must be even.
        for (int i = 0; i < arguments.length; i += 2) {
            bundle.putString(arguments[i], arguments[i + 1]);
        }
        screen.setArguments(bundle);
        activity = StartFixture.showInMain(screen);
        return screen;
    }

    /** The chosen course's page (CourseExploreActivity), or the screen that its buttons lead to. */
    @SuppressWarnings("unchecked")
    private <F extends Fragment> F fromCoursePage(int... buttons) {
        // With no buttons the fragment in the content view is the course's details page. Otherwise
        // each id is clicked in order, and whatever fragment then fills the content view is
        // returned, cast unchecked to the caller's type.
        activity = Robolectric.buildActivity(CourseExploreActivity.class).setup().get();
        for (int button : buttons) {
            click(activity.findViewById(button));
        }
        return (F) activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
    }

    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View view(Fragment screen, int id) {
        return screen.requireView().findViewById(id);
    }

    private static void type(Fragment screen, int id, String text) {
        ((EditText) view(screen, id)).setText(text);
    }

    private Intent started() {
        // Pops the next intent the current activity started, or null when none is left.
        return shadowOf(activity).getNextStartedActivity();
    }

    private static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    private JsonArray records(String list, int size) {
        // Waits until the list exists with exactly this many entries; callers pass the count
        // expected after their action and read the newest entry at size - 1.
        waitUntil(() -> backend.data().has(list) && backend.data().getAsJsonArray(list).size() == size);
        return backend.data().getAsJsonArray(list);
    }

    private static View row(RecyclerView list, int position) {
        // Rows are bound only after the adapter is set and layout runs, so this polls until a
        // holder exists for that position.
        waitUntil(() -> list.getAdapter() != null && list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The list of the dialog shown last. */
    private static RecyclerView dialogList() {
        // Waits for a dialog whose view tree holds a RecyclerView, then searches its decor view
        // again to return it.
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && find(ShadowDialog.getLatestDialog().getWindow().getDecorView()) != null);
        return find(ShadowDialog.getLatestDialog().getWindow().getDecorView());
    }

    private static RecyclerView find(View view) {
        // Depth-first search that returns the first RecyclerView met, checking the view itself
        // before its children; null when the tree has none.
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            RecyclerView found = find(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static List<String> lines(RecyclerView list) {
        List<String> lines = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = row(list, i);
            // A row is either a TextView itself or holds one with the id title, and that text
            // becomes the line.
            lines.add(((TextView) (row instanceof TextView ? row : row.findViewById(R.id.title))).getText().toString());
        }
        return lines;
    }

    @Test
    public void coursePageOpensInstalmentsDetailsAnnouncementsAndForwardsAClassRowToItsDetails() {
        CourseDetailsFragment page = fromCoursePage();
        click(view(page, R.id.installment));
        assertEquals(CourseInstallmentActivity.class.getName(), started().getComponent().getClassName());
        // The instalment button stores the instalment model in preferences under
        // COURSE_INSTALLMENT_MODEL as well as starting the instalment screen; the check only looks
        // for the course name in it.
        assertTrue(page.sharedPreferences.getString("COURSE_INSTALLMENT_MODEL", "").contains("Banking Foundation"));
        click(view(page, R.id.details));
        assertEquals(List.of("120 live classes", "Weekly mock tests"), lines(dialogList()));
        Dialog details = ShadowDialog.getLatestDialog();
        // Tapping any row of the details list closes that dialog.
        click(row(dialogList(), 1));
        assertFalse(details.isShowing());
        click(view(page, R.id.announcements));
        // Before its list is read, the announcements dialog must replace the details one, or
        // dialogList() would read the old dialog.
        waitUntil(() -> ShadowDialog.getLatestDialog() != details);
        assertEquals("Admissions open for the new batch", lines(dialogList()).get(0));
        click(row(dialogList(), 0));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        Dialog announcements = ShadowDialog.getLatestDialog();
        click(view(page, R.id.youtube_classes));
        waitUntil(() -> ShadowDialog.getLatestDialog() != announcements);
        View classRow = row(dialogList(), 1);
        // The row's details button gets a recording listener, and a tap on the row itself must
        // reach it, which the flag proves.
        boolean[] detailsTapped = {false};
        classRow.findViewById(R.id.details).setOnClickListener(button -> detailsTapped[0] = true);
        click(classRow);
        assertTrue(detailsTapped[0]);
        click(classRow.findViewById(R.id.watch));
        assertEquals(YoutubePlayer2Activity.class.getName(), started().getComponent().getClassName());
    }

    @Test
    public void doubtsButtonOpensTheDoubtsAndClearsThePhotoAndLiveClassesTellWhatIsOnAir() {
        LiveDoubtsFragment live = show(new LiveDoubtsFragment());
        // Attaching a photo starts a picker; answering it with the registered uri sets
        // selectedImageUri and hides the attach layout.
        click(view(live, R.id.attach_photo));
        Uri photo = Uri.parse("content://media/external/images/7");
        shadowOf(activity.getContentResolver()).registerInputStream(photo, Backend.class.getResourceAsStream("placeholder.png"));
        shadowOf(activity).receiveResult(started(), Activity.RESULT_OK, new Intent().setData(photo));
        assertEquals(photo, live.selectedImageUri);
        assertEquals(View.GONE, view(live, R.id.attach_layout).getVisibility());
        // Opening the doubts list also drops the chosen photo and restores the attach layout.
        click(view(live, R.id.view_doubts));
        assertEquals(CourseLiveDoubtsActivity.class.getName(), started().getComponent().getClassName());
        assertNull(live.selectedImageUri);
        assertEquals(View.GONE, view(live, R.id.image_preview_layout).getVisibility());
        assertEquals(View.VISIBLE, view(live, R.id.attach_layout).getVisibility());

        click(view(live, R.id.live_classes));
        // Of the three rows, the upcoming one only toasts that it is not live, while the live one
        // closes the dialog.
        assertEquals(List.of("Recorded: Interest basics", "Live now: Quant marathon", "Tomorrow: Reasoning puzzles"), lines(dialogList()));
        click(row(dialogList(), 2));
        assertEquals(activity.getString(R.string.video_not_live_now), toast());
        click(row(dialogList(), 1));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        CourseDoubtsFragment course = fromCoursePage(R.id.course_doubts);
        click(view(course, R.id.view_doubts));
        Intent doubts = started();
        // The default true makes a missing extra fail, so this proves the course path sends false
        // explicitly.
        assertFalse(doubts.getBooleanExtra("isVideoDoubt", true));
        // The intent is then run as an activity to check that it lists the course's first doubt.
        CourseLiveDoubtsActivity list = Robolectric.buildActivity(CourseLiveDoubtsActivity.class, doubts).setup().get();
        assertEquals("How is compound interest asked in prelims?",
                ((TextView) row(list.findViewById(R.id.course_list), 0)).getText().toString());
    }

    @Test
    public void audioDoubtUploadsTheRecordingFirstOrPostsWithoutOne() {
        AudioDoubtFragment audio = fromCoursePage(R.id.audio_doubt);
        // With no recording the doubt posts at once with an empty audio field; one doubt already
        // exists, so this makes two.
        type(audio, R.id.question, "Why is 1 not prime?");
        click(view(audio, R.id.submit_doubt));
        JsonObject doubt = records("doubts", 2).get(1).getAsJsonObject();
        assertEquals("Why is 1 not prime?", doubt.get("question").getAsString());
        assertEquals("", doubt.get("audio").getAsString());
        click(view(audio, R.id.attach_audio));
        Uri recording = Uri.parse("content://media/external/audio/3");
        shadowOf(activity.getContentResolver()).registerInputStream(recording, new ByteArrayInputStream(new byte[] {1, 2, 3}));
        // With a recording attached, submitting first uploads its three bytes and then posts a
        // doubt with the returned path. That brings uploads to one and doubts to three.
        shadowOf(activity).receiveResult(started(), Activity.RESULT_OK, new Intent().setData(recording));
        click(view(audio, R.id.submit_doubt));
        assertEquals("AQID", records("uploads", 1).get(0).getAsJsonObject().get("data").getAsString());
        assertEquals("uploads/1", records("doubts", 3).get(2).getAsJsonObject().get("audio").getAsString());
        waitUntil(() -> activity.getString(R.string.doubt_posted).equals(toast()));
    }

    /** The demo dialog's checks, then the request sent for the chosen course. */
    private void requestDemo(DemoRequestFragment screen, int requests) {
        click(view(screen, R.id.request_demo));
        Dialog dialog = screen.dialog;
        // An empty phone gives the enter-number toast and five digits give the 10-digit toast. A
        // ten-digit number padded with spaces passes, so the screen trims it before counting,
        // closes the dialog and sends course_id "1".
        click(dialog.findViewById(R.id.submit_request));
        assertEquals(activity.getString(R.string.please_enter_your_phone_number_to_continue), toast());
        screen.phoneInput.setText("98765");
        click(dialog.findViewById(R.id.submit_request));
        assertEquals(activity.getString(R.string.please_enter_10_digit_number), toast());
        screen.phoneInput.setText(" 9876543210 ");
        click(dialog.findViewById(R.id.submit_request));
        assertFalse(dialog.isShowing());
        assertEquals("1", records("demoRequests", requests).get(requests - 1).getAsJsonObject().get("course_id").getAsString());
        waitUntil(() -> activity.getString(R.string.demo_request_sent).equals(toast()));
    }

    @Test
    public void bothDemoScreensCheckTheNumberAndSendTheRequest() {
        // The standalone screen sends the first request and the course page's demo button the
        // second, hence counts of 1 then 2.
        requestDemo(show(new DemoRequestFragment()), 1);
        requestDemo(fromCoursePage(R.id.course_demo), 2);
    }

    @Test
    public void testSeriesOpensFreeClassesAndAPaperFromItsCardOrTitle() {
        TestSeriesFragment series = show(new TestSeriesFragment());
        click(view(series, R.id.free_classes));
        assertEquals(FreeClassActivity.class.getName(), started().getComponent().getClassName());
        View paper = row((RecyclerView) view(series, R.id.exam_papers), 1);
        // Both the paper's card and its title open the paper: the card's intent carries the PDF
        // address as data, and the title's is a view intent.
        click(paper.findViewById(R.id.card));
        assertEquals("https://example.com/papers/ibps-po-2022.pdf", started().getDataString());
        click(paper.findViewById(R.id.title));
        assertEquals(Intent.ACTION_VIEW, started().getAction());
    }

    @Test
    public void clearingTheSearchShowsAllTheInstructorsCoursesAgain() {
        InstructorCoursesFragment courses = show(new InstructorCoursesFragment(), "instructorId", "3");
        RecyclerView list = (RecyclerView) view(courses, R.id.course_list);
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3);
        // No course matches "zoology", so the empty-state layout shows.
        type(courses, R.id.search_input, "zoology");
        assertEquals(View.VISIBLE, view(courses, R.id.no_data_layout).getVisibility());
        // This click is not idled, so the checks right after see only its immediate effects: input
        // cleared, content shown and the progress bar on. Then the reload hides the bar with all
        // three courses back.
        view(courses, R.id.clear_search).performClick();
        assertEquals("", ((EditText) view(courses, R.id.search_input)).getText().toString());
        assertEquals(View.VISIBLE, view(courses, R.id.content_layout).getVisibility());
        assertEquals(View.VISIBLE, courses.progressBar.getVisibility());
        waitUntil(() -> courses.progressBar.getVisibility() == View.GONE);
        assertEquals(3, list.getAdapter().getItemCount());
    }

    @Test
    public void orderingAProductShowsTheOrderWithTheChoices() {
        ProductDetailsFragment product = show(new ProductDetailsFragment(), "productId", "501");
        waitUntil(() -> product.product != null);
        // The second colour and the first size are picked, which the summary shows as Green and
        // A4.
        click(((ViewGroup) view(product, R.id.colors)).getChildAt(1));
        click(((ViewGroup) view(product, R.id.sizes)).getChildAt(0));
        click(view(product, R.id.order));
        // Runs the pending transaction so the order fragment is already in the frame when it is
        // looked up.
        activity.getSupportFragmentManager().executePendingTransactions();
        Fragment order = activity.getSupportFragmentManager().findFragmentById(R.id.frame);
        assertTrue(order instanceof ProductOrderFragment);
        // The expected text holds literal backslash-n pairs, which replace turns into line breaks.
        assertEquals("Banking Practice Book Set\\nColour: Green\\nSize: A4\\nPrice: ₹ 699\\nInstalment: ₹ 350".replace("\\n", "\n"),
                ((TextView) view(order, R.id.order_summary)).getText().toString());
    }

    private static String shown(Fragment screen, int id) {
        return ((TextView) view(screen, id)).getText().toString();
    }

    @Test
    public void previousQuestionStepsBackAndTheSheetOfAllQuestionsCloses() {
        PracticeQuestionFragment practice = show(new PracticeQuestionFragment(), "testId", "1");
        // Test 1 has four questions, so the waits use that count.
        waitUntil(() -> practice.questions.size() == 4);
        String first = shown(practice, R.id.question);
        // Previous at index 0 stays at 0 with the same question; next, next, previous then lands
        // on 1.
        click(view(practice, R.id.previous));
        assertEquals(0, practice.currentIndex);
        assertEquals(first, shown(practice, R.id.question));
        click(view(practice, R.id.next));
        click(view(practice, R.id.next));
        click(view(practice, R.id.previous));
        assertEquals(1, practice.currentIndex);
        assertEquals("Find the odd one out: 2, 3, 5, 9", shown(practice, R.id.question).trim());
        click(view(practice, R.id.all_questions));
        // The sheet numbers lines from 1, so position 2 reads "3. ..."; tapping a row closes the
        // sheet.
        assertEquals("3. Pick the antonym of ancient.", lines(dialogList()).get(2));
        click(row(dialogList(), 0));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void previousSolutionStepsBackToTheQuestionAndItsSolution() {
        TestSolutionFragment solutions = show(new TestSolutionFragment(), "testId", "1");
        waitUntil(() -> solutions.questions.size() == 4);
        click(view(solutions, R.id.next));
        // The second question has no solution text, so the no_solution string shows instead.
        assertEquals(activity.getString(R.string.no_solution), shown(solutions, R.id.solution));
        click(view(solutions, R.id.next));
        // Two steps back from index 2 reach 0, and a third previous leaves it at 0.
        click(view(solutions, R.id.previous));
        click(view(solutions, R.id.previous));
        assertEquals(0, solutions.currentPosition);
        assertEquals("Each number doubles: 16.", shown(solutions, R.id.solution));
        click(view(solutions, R.id.previous));
        assertEquals(0, solutions.currentPosition);
    }

    @Test
    public void requestFormNamesTheFirstMissingFieldThenSendsTheRequest() {
        RequestFormFragment form = show(new RequestFormFragment());
        // Only the first missing field is named. With nothing filled it is the exam; once exam and
        // topic are filled it is the subject, then the comment.
        click(view(form, R.id.send_request));
        assertEquals("Exam Field is Missing", toast());
        type(form, R.id.exam_input, "SSC CGL");
        type(form, R.id.topic_input, "Ratios");
        click(view(form, R.id.send_request));
        assertEquals("Subject Field is Missing", toast());
        type(form, R.id.subject_input, "Maths");
        click(view(form, R.id.send_request));
        assertEquals("Comment Field is Missing", toast());
        type(form, R.id.comment_input, "Need practice sets");
        click(view(form, R.id.send_request));
        JsonObject request = records("requests", 1).get(0).getAsJsonObject();
        // user_id "7" comes from the sign-in in setup.
        assertEquals(List.of("7", "SSC CGL", "Maths", "Ratios", "Need practice sets"), List.of(request.get("user_id").getAsString(),
                request.get("exam").getAsString(), request.get("subject").getAsString(), request.get("topic").getAsString(),
                request.get("comment").getAsString()));
        waitUntil(() -> activity.getString(R.string.request_sent).equals(toast()));
    }

    @Test
    public void subjectiveAnswerNeedsAFileThenUploadsItWithTheAnswer() {
        TestSubjectiveActivity test = Robolectric.buildActivity(TestSubjectiveActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TestSubjectiveActivity.class).putExtra("test_id", "1")).setup().get();
        waitUntil(() -> "Essay writing: the economy of Assam".contentEquals(test.getTitle()));
        click(test.findViewById(R.id.upload_answer));
        assertEquals(test.getString(R.string.please_select_the_file_to_upload), toast());
        click(test.findViewById(R.id.choose_file));
        Uri sheet = Uri.parse("content://downloads/answer.pdf");
        shadowOf(test.getContentResolver()).registerInputStream(sheet, new ByteArrayInputStream(new byte[] {4, 5, 6}));
        // The chooser's intent is answered with a content uri whose three bytes the shadow
        // resolver serves.
        shadowOf(test).receiveResult(shadowOf(test).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(sheet));
        ((EditText) test.findViewById(R.id.answer_input)).setText("Tea and oil");
        // Not idled, so the progress dialog can be seen open before the upload completes and
        // dismisses it.
        test.findViewById(R.id.upload_answer).performClick();
        assertTrue(test.progressDialog.isShowing());
        JsonObject answer = records("subjectiveAnswers", 1).get(0).getAsJsonObject();
        assertEquals(List.of("1", "Tea and oil", "BAUG"), List.of(answer.get("test_id").getAsString(),
                answer.get("answer").getAsString(), answer.get("file").getAsString()));
        waitUntil(() -> !test.progressDialog.isShowing());
        assertEquals(test.getString(R.string.answer_uploaded), toast());
    }

    @Test
    public void libraryCasesPlayTheVideoToggleControlsAndPlaybackAndExpandAHeader() {
        Activity context = Robolectric.buildActivity(Activity.class).setup().get();
        YouTubePlayerImpl player = new YouTubePlayerImpl("yt-simplify-01");
        // Each dispatcher is built with a target and a case number and clicked directly; the null
        // view is passed where the target does not need one.
        new ClickDispatcher(player, 24).onClick(null);
        assertTrue(player.playing);
        PlayerControlView controls = new PlayerControlView(context);
        // Visibility is read before the click, so the check holds whichever state the controls
        // start in.
        boolean shown = controls.isVisible();
        new ClickDispatcher(new com.google.android.exoplayer2.ui.PlayerControlToggle(controls), 26).onClick(null);
        assertEquals(!shown, controls.isVisible());
        ExoPlayer exoPlayer = new ExoPlayer.Builder(context).build();
        View play = new View(context);
        new ClickDispatcher(new ControlsClickHandler(exoPlayer), 27).onClick(play);
        assertTrue(exoPlayer.getPlayWhenReady());
        // Releases the player built for this check.
        exoPlayer.release();
        View content = new View(context);
        // A new View starts visible, so one click through the header's case leaves its content
        // hidden.
        new ClickDispatcher(new ExpandableHeader(content), 28).onClick(null);
        assertEquals(View.GONE, content.getVisibility());
    }
}
