/*
 * Sets up the help screen. It gathers its views into a Binding, wires the floating button, and
 * then fills two lists from two separate API calls.
 */
package com.appx.core.activity;

import android.os.Bundle;
import android.view.View;
import android.preference.PreferenceManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amplifyframework.devmenu.ScreenClickDispatcher;
import com.appx.core.viewmodel.CourseViewModel;
import com.assam.edu.R;

import api.ApiClient;
import app.listener.SocialHelpAdapter;
import app.listener.UserHelpAdapter;

/** Help: the channels to reach the team (header) above the signed-in user's own help requests; the button opens the help form (ScreenClickDispatcher 13). */
public class MyHelpActivity extends AppCompatActivity {
    /**
     * Created with the activity, so its differ can take the social channels whenever they are
     * fetched.
     */
    public final SocialHelpAdapter socialHelpAdapter = new SocialHelpAdapter();
    public Binding binding;

    /**
     * Holds the screen's views as plain View fields. It must be built after setContentView,
     * because findViewById before that returns null.
     */
    public static final class Binding {
        public final View fab;
        public final View header;
        public final View helpList;
        public final View fragmentContainer;

        Binding(MyHelpActivity activity) {
            fab = activity.findViewById(R.id.fab);
            header = activity.findViewById(R.id.header);
            helpList = activity.findViewById(R.id.helpList);
            fragmentContainer = activity.findViewById(R.id.fragmentContainer);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_help);
        binding = new Binding(this);
        binding.fab.setOnClickListener(new ScreenClickDispatcher(this, 13));
        // The same view as binding.header, looked up again as a RecyclerView to attach a layout
        // manager and adapter.
        RecyclerView header = findViewById(R.id.header);
        header.setLayoutManager(new LinearLayoutManager(this));
        header.setAdapter(socialHelpAdapter);
        // The results go straight to the adapter's differ, which compares them with the current
        // list before updating the rows.
        ApiClient.fetch(ApiClient.getInstance().getApi().getSocialHelp(), socialHelpAdapter.differ::submitList);
        RecyclerView helpList = findViewById(R.id.helpList);
        helpList.setLayoutManager(new LinearLayoutManager(this));
        // The user id saved under CourseViewModel.USER_ID; an empty string is sent when none is
        // stored.
        String userId = PreferenceManager.getDefaultSharedPreferences(this).getString(CourseViewModel.USER_ID, "");
        ApiClient.fetch(ApiClient.getInstance().getApi().getUserHelp(userId), requests -> {
            // The list gets no adapter when the response is null.
            if (requests != null) {
                helpList.setAdapter(new UserHelpAdapter(requests));
            }
        });
    }
}
