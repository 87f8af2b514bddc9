package com.appx.core.viewmodel;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import androidx.lifecycle.ViewModel;

import com.appx.core.EduApplication;
import com.appx.core.model.CourseModel;

import java.util.ArrayList;

import api.ApiClient;
import app.listener.CourseAdapter;
import app.listener.FolderCourseListener;
import json.JsonParser;

/**
 * Folder courses from the web API, a page at a time. The course the user picked is kept in the
 * preference SELECTED_FOLDER_COURSE, so the screen it opens finds it.
 */
public class FolderCourseViewModel extends ViewModel {
    public static final String SELECTED_COURSE = "SELECTED_FOLDER_COURSE";

    private final SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(EduApplication.getContext());

    public CourseModel getSelectedCourse() {
        return new JsonParser().fromJson(preferences.getString(SELECTED_COURSE, null), CourseModel.class);
    }

    public void setSelectedCourse(CourseModel course) {
        preferences.edit().putString(SELECTED_COURSE, new JsonParser().toJson(course)).apply();
    }

    /** The page of folder courses from the start offset; a failed call gives an empty page. */
    public void getFolderCourses(CourseAdapter.CourseAdapterListener listener, int start) {
        ApiClient.fetch(ApiClient.getInstance().getApi().getFolderCourses(start),
                courses -> listener.showCourses(courses == null ? new ArrayList<>() : courses));
    }

    /** The page of free folder courses from the start offset; a failed call gives an empty page. */
    public void getFolderFreeCourse(int start, FolderCourseListener listener) {
        ApiClient.fetch(ApiClient.getInstance().getApi().getFolderFreeCourses(start),
                courses -> listener.showCourses(courses == null ? new ArrayList<>() : courses));
    }
}
