package com.appx.core.utils;

import android.content.Context;
import android.preference.PreferenceManager;

import com.appx.core.viewmodel.CourseViewModel;

/** The signed-in user as the app keeps it (preference USER_ID). */
public class LoginManager {
    private final Context context;

    public LoginManager(Context context) {
        this.context = context.getApplicationContext();
    }

    public String getUserId() {
        return PreferenceManager.getDefaultSharedPreferences(context).getString(CourseViewModel.USER_ID, "");
    }
}
