package com.appx.core.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.amplifyframework.devmenu.DevMenuFileIssueFragment;
import com.amplifyframework.devmenu.DevMenuLogsFragment;
import com.amplifyframework.devmenu.ScreenClickDispatcher;
import com.assam.edu.R;

/**
 * Settings. Screenshots stay blocked until the remote config allows them on this device: seven taps
 * on the version line ask it (ScreenClickDispatcher 22). Below, the developer menu's log page and its page for filing an issue.
 */
public class SettingActivity extends AppCompatActivity {
    public SharedPreferences sharedPreferences;
    /** The taps on the version line so far. */
    public int screenshotState = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        if (!sharedPreferences.getBoolean("ACTIVATE_SCREENSHOT", false)) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }
        findViewById(R.id.version).setOnClickListener(new ScreenClickDispatcher(this, 22));
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.logs_container, new DevMenuLogsFragment())
                    .replace(R.id.file_issue_container, new DevMenuFileIssueFragment()).commit();
        }
    }
}
