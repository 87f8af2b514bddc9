package com.appx.core.activity;

import static com.appx.core.activity.StartFixture.shownTexts;
import static com.appx.core.activity.StartFixture.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.assam.edu.R;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.course.ui.TestAttemptFragment;
import config.FeatureFlags;
import im.delight.android.webview.AdvancedWebView;
import io.github.kexanie.library.MathView;

@RunWith(RobolectricTestRunner.class)
public class TestScreensTest {
    @Before
    public void startBackend() throws Exception {
        // Starts the server once per class loader and reloads its data from data.json before every
        // test, so changes one test makes never reach the next.
        StartFixture.backend();
    }

    private static int backgroundOf(View row) {
        // Compares resource ids instead of drawable objects: Robolectric's shadow records which
        // drawable resource the background was created from.
        return shadowOf(row.getBackground()).getCreatedFromResId();
    }

    @Test
    public void anOptionalSectionTogglesAndAMandatoryOneStaysWithAToast() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TestSectionActivity.class).putExtra("testId", "1");
        TestSectionActivity activity = Robolectric.buildActivity(TestSectionActivity.class, intent).setup().get();
        // The rows are not there right after setup, so the test polls until three are attached
        // before reading them.
        waitUntil(() -> activity.sectionList.getChildCount() == 3);
        assertEquals(List.of("Reasoning", "English", "Hindi"), shownTexts(activity.sectionList));
        assertEquals(R.drawable.round_unattempted_test_option, backgroundOf(activity.sectionList.getChildAt(1)));
        // Row 1 starts unselected and one click switches it to the selected drawable.
        activity.sectionList.getChildAt(1).performClick();
        waitUntil(() -> backgroundOf(activity.sectionList.getChildAt(1)) == R.drawable.option_selected_drawable);
        // Row 0 is mandatory: clicking it shows the toast and leaves its background selected.
        activity.sectionList.getChildAt(0).performClick();
        assertEquals(activity.getString(R.string.mandatory_section_cannot_be_deselected), ShadowToast.getTextOfLatestToast());
        assertEquals(R.drawable.option_selected_drawable, backgroundOf(activity.sectionList.getChildAt(0)));
    }

    private static int tintOf(RecyclerView list, int row) {
        // Reads the default colour of the background tint on the row's type view.
        return list.getChildAt(row).findViewById(R.id.type).getBackgroundTintList().getDefaultColor();
    }

    private static String webText(RecyclerView list, int row) {
        // Returns the HTML last passed to loadDataWithBaseURL on the row's solution web view, as
        // Robolectric's shadow recorded it.
        return shadowOf((AdvancedWebView) list.getChildAt(row).findViewById(R.id.question_solution)).getLastLoadDataWithBaseURL().data;
    }

    private static String openedTitle() {
        // Reads the title of the most recent dialog through the appcompat alertTitle view; this
        // throws if no dialog was shown.
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString();
    }

    @Test
    public void attemptedQuestionsShowTheirAnswerColourMathInTheMathViewAndOpenOnATap() {
        // Writes the user id straight into the default preferences before launch, so the app
        // starts signed in as user 7.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putString("USER_ID", "7").commit();
        MainActivity activity = (MainActivity) StartFixture.launchHome().requireActivity();
        TestAttemptFragment attempts = TestAttemptFragment.newInstance("1");
        FeatureFlags.loadFragment(activity, R.id.main_container, attempts, "attempts");
        waitUntil(() -> attempts.getView() != null);
        RecyclerView list = attempts.requireView().findViewById(R.id.question_list);
        // Checking for the number view as well as the row count makes the test wait until the
        // first row is bound, not just attached.
        waitUntil(() -> list.getChildCount() == 3 && list.getChildAt(0).findViewById(R.id.number) != null);
        assertEquals(ContextCompat.getColor(activity, R.color.green_500), tintOf(list, 0));
        assertEquals(ContextCompat.getColor(activity, R.color.red_500), tintOf(list, 1));
        assertEquals(ContextCompat.getColor(activity, R.color.grey_40), tintOf(list, 2));
        assertEquals(List.of("1", "Reasoning", "Full solution"), shownTexts(list.getChildAt(0)));
        assertEquals(List.of("3", "Full solution"), shownTexts(list.getChildAt(2)));
        assertEquals("<p>Which number comes next: 2, 4, 8, ?</p>", webText(list, 0));
        // Row 1 holds MathML, so it is shown in the MathView with the web view gone, while row 0's
        // plain HTML goes to the web view.
        MathView math = list.getChildAt(1).findViewById(R.id.question_solution_maths);
        assertEquals(View.VISIBLE, math.getVisibility());
        assertEquals(View.GONE, list.getChildAt(1).findViewById(R.id.question_solution).getVisibility());
        assertEquals("<math><msqrt><mn>144</mn></msqrt></math> equals?", math.getText());

        attempts.secondaryLanguage.performClick();
        // Switching language reloads the rows, so the test polls the first row's web text until
        // the secondary-language wording appears.
        waitUntil(() -> webText(list, 0).contains("अगली संख्या"));
        // A tap on a row and a tap on another row's full-solution button each open a dialog titled
        // with that question's number.
        list.getChildAt(0).performClick();
        assertEquals("Question 1", openedTitle());
        list.getChildAt(1).findViewById(R.id.full_solution).performClick();
        assertEquals("Question 2", openedTitle());
    }
}
