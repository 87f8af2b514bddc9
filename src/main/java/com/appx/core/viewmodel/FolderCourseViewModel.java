package com.appx.core.viewmodel;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import androidx.lifecycle.ViewModel;

import com.appx.core.EduApplication;
import com.appx.core.model.CourseModel;
import com.google.gson.Gson;

/** Folder courses from the web API. The chosen course is kept in the preference SELECTED_FOLDER_COURSE for the screens it opens. */
public class FolderCourseViewModel extends ViewModel {
    private static final String SELECTED_FOLDER_COURSE = "SELECTED_FOLDER_COURSE";

    private final SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(EduApplication.getContext());

    public CourseModel getSelectedCourse() {
        return new Gson().fromJson(preferences.getString(SELECTED_FOLDER_COURSE, null), CourseModel.class);
    }

    public void setSelectedCourse(CourseModel course) {
        preferences.edit().putString(SELECTED_FOLDER_COURSE, new Gson().toJson(course)).apply();
    }
}
