package app.course.ui;

import static com.appx.core.activity.StartFixture.showInMain;
import static com.appx.core.activity.StartFixture.shownTexts;
import static com.appx.core.activity.StartFixture.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.appx.core.activity.FolderCourseChatActivity;
import com.appx.core.activity.MainActivity;
import com.appx.core.activity.StartFixture;
import com.appx.core.model.CourseModel;
import com.appx.core.viewmodel.CourseViewModel;
import com.appx.core.viewmodel.FolderCourseViewModel;
import com.google.gson.Gson;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class ListScreensTest {
    private static final CourseModel BANKING = new Gson().fromJson("{\"id\": \"1\", \"courseName\": \"Banking Foundation\"}", CourseModel.class);
    private Backend backend;

    @Before
    public void startBackend() throws Exception {
        backend = StartFixture.backend();
    }

    @Test
    public void theChatRoomsOfTheSelectedCourseListAndOpen() {
        FolderCourseChatRoomsFragment rooms = new FolderCourseChatRoomsFragment();
        new CourseViewModel().setSelectedCourse(BANKING);
        MainActivity activity = showInMain(rooms);
        waitUntil(() -> shownTexts(rooms.requireView()).equals(List.of("Banking doubts", "Banking mock test talk")));
        rooms.binding.recycler.getChildAt(1).performClick();
        Intent chat = shadowOf(activity).getNextStartedActivity();
        assertFalse(chat.getBooleanExtra("isFolder", true));
        assertEquals("Banking mock test talk", Robolectric.buildActivity(FolderCourseChatActivity.class, chat).setup().get().getTitle());

        FolderCourseChatRoomsFragment folderRooms = new FolderCourseChatRoomsFragment();
        folderRooms.isFolder = true;
        new FolderCourseViewModel().setSelectedCourse(BANKING);
        showInMain(folderRooms);
        waitUntil(() -> shownTexts(folderRooms.requireView()).equals(List.of("Folder course lounge")));
    }
}
