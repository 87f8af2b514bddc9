package com.appx.core.activity;

import static com.appx.core.activity.StartFixture.shownTexts;
import static com.appx.core.activity.StartFixture.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.assam.edu.R;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class TestScreensTest {
    @Before
    public void startBackend() throws Exception {
        StartFixture.backend();
    }

    private static int backgroundOf(View row) {
        return shadowOf(row.getBackground()).getCreatedFromResId();
    }

    @Test
    public void anOptionalSectionTogglesAndAMandatoryOneStaysWithAToast() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TestSectionActivity.class).putExtra("testId", "1");
        TestSectionActivity activity = Robolectric.buildActivity(TestSectionActivity.class, intent).setup().get();
        waitUntil(() -> activity.sectionList.getChildCount() == 3);
        assertEquals(List.of("Reasoning", "English", "Hindi"), shownTexts(activity.sectionList));
        assertEquals(R.drawable.round_unattempted_test_option, backgroundOf(activity.sectionList.getChildAt(1)));
        activity.sectionList.getChildAt(1).performClick();
        waitUntil(() -> backgroundOf(activity.sectionList.getChildAt(1)) == R.drawable.option_selected_drawable);
        activity.sectionList.getChildAt(0).performClick();
        assertEquals(activity.getString(R.string.mandatory_section_cannot_be_deselected), ShadowToast.getTextOfLatestToast());
        assertEquals(R.drawable.option_selected_drawable, backgroundOf(activity.sectionList.getChildAt(0)));
    }
}
