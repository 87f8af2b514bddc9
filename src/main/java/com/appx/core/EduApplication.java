package com.appx.core;

import android.app.Application;
import android.content.Context;

/** The app's Application: keeps its context for helpers that have none at hand. */
public class EduApplication extends Application {
    private static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
    }

    public static Context getContext() {
        return context;
    }
}
