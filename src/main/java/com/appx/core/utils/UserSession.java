package com.appx.core.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.appx.core.viewmodel.CourseViewModel;

/** The signed-in user and the user's settings, as kept in the app's preferences. */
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

    /** The device's push token (preference DEVICE_TOKEN), sent with the profile. */
    public String deviceToken() {
        return preferences.getString("DEVICE_TOKEN", "");
    }

    /** Where the user keeps downloads (preference DOWNLOAD_LOCATION): "internal" (the default) or "external". */
    public String downloadLocation() {
        return preferences.getString("DOWNLOAD_LOCATION", "internal");
    }
}
