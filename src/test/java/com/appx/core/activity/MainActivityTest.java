package com.appx.core.activity;

import static com.appx.core.activity.StartFixture.launchHome;
import static com.appx.core.activity.StartFixture.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import com.assam.edu.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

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
        waitUntil(() -> activity.popUpDialog != null && activity.popUpDialog.isShowing());
        TextView title = activity.popUpDialog.findViewById(R.id.title);
        assertEquals("Admissions open for the new batch", title.getText().toString());
        activity.popUpDialog.findViewById(R.id.close).performClick();
        assertFalse(activity.popUpDialog.isShowing());
    }

    @Test
    public void popUpsAreFetchedButNotShownWhenDisabled() throws InterruptedException {
        backend.data().getAsJsonObject("configuration").getAsJsonObject("basic").addProperty("ENABLE_POPUP", "0");
        MainActivity activity = (MainActivity) launchHome().requireActivity();
        waitUntil(() -> !activity.popUpViewModel.getPopUps().isEmpty());
        Thread.sleep(100);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(activity.popUpDialog);
    }
}
