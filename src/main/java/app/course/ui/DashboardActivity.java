package app.course.ui;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.assam.edu.R;

/** The user's dashboard: it opens on the profile page; the pages the profile links to replace it in turn. */
public class DashboardActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dashboard);
        if (savedInstanceState == null) {
            setTitle(R.string.profile);
            GeneralFragment profile = new GeneralFragment();
            // The page's arguments (showPassword) are the extras this activity was started with.
            profile.setArguments(getIntent().getExtras() != null ? getIntent().getExtras() : new Bundle());
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.setting_fragment_container, profile)
                    .commit();
        }
    }

    /** Shows the fragment under the title; with addToBackStack, Back returns to the page before. */
    public void pushFragment(Fragment fragment, String title, boolean addToBackStack) {
        setTitle(title);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction()
                .replace(R.id.setting_fragment_container, fragment);
        if (addToBackStack) {
            transaction.addToBackStack(title);
        }
        transaction.commit();
    }
}
