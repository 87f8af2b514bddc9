package com.appx.core.activity;

import android.os.Bundle;
import android.preference.PreferenceManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.viewmodel.CourseViewModel;
import com.assam.edu.R;

import api.ApiClient;
import app.listener.SocialHelpAdapter;
import app.listener.UserHelpAdapter;

/** Help: the channels to reach the team (header) above the signed-in user's own help requests. */
public class MyHelpActivity extends AppCompatActivity {
    public final SocialHelpAdapter socialHelpAdapter = new SocialHelpAdapter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_help);
        RecyclerView header = findViewById(R.id.header);
        header.setLayoutManager(new LinearLayoutManager(this));
        header.setAdapter(socialHelpAdapter);
        ApiClient.fetch(ApiClient.getInstance().getApi().getSocialHelp(), socialHelpAdapter.differ::submitList);
        RecyclerView helpList = findViewById(R.id.helpList);
        helpList.setLayoutManager(new LinearLayoutManager(this));
        String userId = PreferenceManager.getDefaultSharedPreferences(this).getString(CourseViewModel.USER_ID, "");
        ApiClient.fetch(ApiClient.getInstance().getApi().getUserHelp(userId), requests -> {
            if (requests != null) {
                helpList.setAdapter(new UserHelpAdapter(requests));
            }
        });
    }
}
