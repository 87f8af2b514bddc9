package com.appx.core.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.appx.core.viewmodel.CourseViewModel;

/** The signed-in user, as kept in the app's preferences (USER_ID, NAME). */
public final class UserSession {
    public static final String NAME = "NAME";

    public final Context context;
    private final SharedPreferences preferences;

    public UserSession(Context context) {
        this.context = context;
        this.preferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public String getUserId() {
        return preferences.getString(CourseViewModel.USER_ID, "");
    }

    public String getUserName() {
        return preferences.getString(NAME, "");
    }

    public void saveName(String name) {
        preferences.edit().putString(NAME, name).apply();
    }
}
