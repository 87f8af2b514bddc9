/*
 * Robolectric tests for the profile page of DashboardActivity, with user "7" signed in against a
 * fresh in-memory backend and its configuration loaded. Tests edit the first user record in the
 * backend JSON, then open the page or pull to refresh so the fragment reloads and shows the
 * change. shownPage flushes pending fragment transactions before looking up the setting container,
 * so it reports a page a tap has just opened.
 */
package app.course.ui;

import static com.appx.core.activity.StartFixture.loadConfiguration;
import static com.appx.core.activity.StartFixture.signIn;
import static com.appx.core.activity.StartFixture.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ProgressDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.preference.PreferenceManager;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.appx.core.activity.MainActivity;
import com.appx.core.activity.StartFixture;
import com.assam.edu.R;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class GeneralFragmentTest {
    private Backend backend;
    private DashboardActivity dashboard;

    @Before
    public void signInRina() throws Exception {
        backend = StartFixture.backend();
        signIn("7");
        loadConfiguration();
    }

    private JsonObject rina() {
        // The first entry of users is read as the signed-in user; edits to it only show after the
        // page reloads.
        return backend.data().getAsJsonArray("users").get(0).getAsJsonObject();
    }

    /** Opens the dashboard on the profile page and waits until the user's details are shown. */
    private GeneralFragment openProfile() {
        dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        GeneralFragment profile = (GeneralFragment) shownPage();
        // The page refreshes while loading, so a finished refresh means the details are bound; the
        // offline test relies on refreshing being cleared too.
        waitUntil(() -> !profile.binding.refreshLayout.isRefreshing());
        return profile;
    }

    private Fragment shownPage() {
        // Without this, a fragment that a tap has just put in place would not be in the container
        // yet.
        dashboard.getSupportFragmentManager().executePendingTransactions();
        return dashboard.getSupportFragmentManager().findFragmentById(R.id.setting_fragment_container);
    }

    /** What a pull on the page runs (SwipeRefreshLayout keeps its listener private). */
    private static void pullToRefresh(GeneralFragment profile) {
        profile.binding.refreshLayout.setRefreshing(true);
        // setRefreshing alone does not call the listener, so it is called directly after the
        // spinner is shown.
        ReflectionHelpers.<SwipeRefreshLayout.OnRefreshListener>getField(profile.binding.refreshLayout, "mListener").onRefresh();
    }

    @Test
    public void profileShowsTheUsersDetailsAndAadhaarStateAndRefreshReloadsThem() {
        GeneralFragment profile = openProfile();
        assertEquals("Rina Das", profile.binding.generalName.getText().toString());
        assertEquals("9000000007", profile.binding.generalMobileNo.getText().toString());
        assertEquals(View.VISIBLE, profile.binding.setupAadhar.getVisibility());
        assertEquals(View.GONE, profile.binding.status.getVisibility());
        assertTrue(profile.sharedPreferences.getString("USER_DETAILS", "").contains("rina@example.com"));

        // Adding an image without a status gives the in-progress text; status 1 then gives the
        // approved text and hides the setup link.
        rina().addProperty("aadharImage", "aadhar.png");
        pullToRefresh(profile);
        waitUntil(() -> profile.binding.status.getVisibility() == View.VISIBLE);
        assertEquals("Aadhaar Verification is in Progress", profile.binding.status.getText().toString());
        rina().addProperty("aadharStatus", 1);
        pullToRefresh(profile);
        waitUntil(() -> profile.binding.status.getText().toString().equals("Aadhaar Approved"));
        assertEquals(View.GONE, profile.binding.setupAadhar.getVisibility());
    }

    @Test
    public void eachLinkOpensItsPage() {
        // Sets a password on the user before opening; the update password link is then expected to
        // show.
        rina().addProperty("password", "secret");
        GeneralFragment profile = openProfile();
        profile.binding.setupAadhar.performClick();
        assertTrue(shownPage().requireArguments().getBoolean("AADHAR"));
        assertEquals("Edit Profile", dashboard.getTitle().toString());
        // Each pop returns to the profile so the next link is tapped on it.
        dashboard.getSupportFragmentManager().popBackStackImmediate();
        profile.binding.updateProfile.performClick();
        assertTrue(shownPage() instanceof EditProfileFragment && shownPage().requireArguments().getBoolean("EDIT"));
        dashboard.getSupportFragmentManager().popBackStackImmediate();
        assertEquals(View.VISIBLE, profile.binding.referrals.getVisibility());
        profile.binding.referrals.performClick();
        assertTrue(shownPage() instanceof ReferEarnFragment);
        dashboard.getSupportFragmentManager().popBackStackImmediate();
        assertEquals(View.VISIBLE, profile.binding.updatePassword.getVisibility());
        profile.binding.updatePassword.performClick();
        assertTrue(shownPage() instanceof SecurityFragment);
    }

    @Test
    public void developerAccessCanBeTurnedOff() {
        // Stored before opening so the developer access row starts shown; the default true below
        // means the key must be written false, not merely removed.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putBoolean("ACTIVATE_SCREENSHOT", true).commit();
        GeneralFragment profile = openProfile();
        profile.binding.developerAccess.performClick();
        // Called for its flush of pending transactions before the confirmation dialog is read.
        shownPage();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitUntil(() -> profile.binding.developerAccess.getVisibility() == View.GONE);
        assertFalse(profile.sharedPreferences.getBoolean("ACTIVATE_SCREENSHOT", true));
    }

    @Test
    public void disablingTheAccountEndsTheSession() {
        GeneralFragment profile = openProfile();
        profile.binding.disableProfile.performClick();
        shownPage();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Disabling removes the user from the backend and clears the session id before another
        // screen starts.
        waitUntil(() -> shadowOf(dashboard).getNextStartedActivity() != null);
        assertEquals(0, backend.data().getAsJsonArray("users").size());
        assertEquals("", profile.userSession.getUserId());
    }

    @Test
    public void offlineShowsTheNoInternetText() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // No active network before opening: the page shows its no-internet view instead of the
        // details and is not left refreshing, which also ends the wait in openProfile.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        GeneralFragment profile = openProfile();
        assertEquals(View.VISIBLE, profile.binding.generalNoInternet.getVisibility());
        assertEquals(View.GONE, profile.binding.generalLayout.getVisibility());
        assertFalse(profile.binding.refreshLayout.isRefreshing());
    }

    @Test
    public void anExpiredSessionLogsOut() {
        // Replaces the session with user "99", for which the page logs out with a toast and starts
        // MainActivity.
        signIn("99");
        openProfile();
        assertEquals("Your session has expired. Please sign in again.", ShadowToast.getTextOfLatestToast());
        assertEquals(MainActivity.class.getName(), shadowOf(dashboard).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void saveRefusesAnEmptyNameSavesAGivenOneAndOfflineOnlyAlerts() {
        GeneralFragment profile = openProfile();
        profile.binding.nameInput.setText("");
        profile.binding.generalSave.performClick();
        assertEquals("Your Name cannot be blank", ShadowToast.getTextOfLatestToast());
        profile.binding.nameInput.setText("Rina Devi");
        profile.binding.generalSave.performClick();
        // A valid name shows a progress dialog; once it closes, the new name is in both the
        // session and the backend.
        ProgressDialog progress = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertEquals("Updating Name", shadowOf(progress).getTitle().toString());
        waitUntil(() -> !progress.isShowing());
        assertEquals("Name updated", ShadowToast.getTextOfLatestToast());
        assertEquals("Rina Devi", profile.userSession.getUserName());
        assertEquals("Rina Devi", rina().get("name").getAsString());
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(null);
        profile.binding.generalSave.performClick();
        // Offline, the save only shows a platform AlertDialog, not the androidx one used
        // elsewhere, so the cast differs.
        assertEquals("No Internet Connection", shadowOf((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getMessage().toString());
    }
}
