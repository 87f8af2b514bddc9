package com.appx.core.activity;

import static com.appx.core.activity.StartFixture.shownTexts;
import static com.appx.core.activity.StartFixture.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.assam.edu.R;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h800dp")
public class ListScreensTest {
    @Before
    public void signIn() throws Exception {
        StartFixture.backend();
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putString("USER_ID", "7").commit();
    }

    @Test
    public void requestsShowTheirTimeInIndianTimeAndAPhotoOnlyWhenThereIsOne() {
        MyHelpActivity activity = Robolectric.buildActivity(MyHelpActivity.class).setup().get();
        RecyclerView requests = activity.findViewById(R.id.helpList);
        waitUntil(() -> requests.getChildCount() == 2);
        assertEquals(List.of("Name : Rina Das", "15 Jan 06:00 PM", "Issue : Payment", "Query : Paid but the course is locked",
                "Response : Unlocked, please restart the app"), shownTexts(requests.getChildAt(0)));
        assertEquals(List.of("Name : Rina Das", "01 Feb 09:35 AM", "Issue : Video", "Query : The class video does not play",
                "Response : "), shownTexts(requests.getChildAt(1)));
        assertEquals(View.VISIBLE, requests.getChildAt(0).findViewById(R.id.user_help_photo).getVisibility());
        assertEquals(View.GONE, requests.getChildAt(1).findViewById(R.id.user_help_photo).getVisibility());
    }

    @Test
    public void aChannelShowsItsTypeAndATapOpensItsLink() {
        MyHelpActivity activity = Robolectric.buildActivity(MyHelpActivity.class).setup().get();
        RecyclerView channels = activity.findViewById(R.id.header);
        waitUntil(() -> channels.getChildCount() == 2);
        assertEquals(List.of("Whats App", "Email"), shownTexts(channels));
        channels.getChildAt(1).performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("mailto:help@example.com", opened.getDataString());
    }

    @Test
    public void studyMaterialHasATabAndAPagePerNotesCategory() {
        StudyMaterialActivity activity = Robolectric.buildActivity(StudyMaterialActivity.class).setup().get();
        waitUntil(() -> activity.studyTabs.getTabCount() == 3);
        assertEquals("Reasoning", activity.studyTabs.getTabAt(1).getText().toString());
        activity.studyTabs.getTabAt(2).select();
        waitUntil(() -> activity.studyPager.getCurrentItem() == 2);
        waitUntil(() -> shownTexts(activity.studyPager).equals(List.of("Banking notes", "Printed SSC book", "Nothing here yet")));
    }
}
