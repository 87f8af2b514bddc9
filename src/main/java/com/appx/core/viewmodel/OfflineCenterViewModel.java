package com.appx.core.viewmodel;

import androidx.lifecycle.ViewModel;

import com.appx.core.model.CourseModel;
import com.appx.core.model.OfflineCenterCourseModel;

import java.util.List;

import api.ApiClient;

/** The courses of an offline centre from the web API, and the one the user chose. */
public class OfflineCenterViewModel extends ViewModel {
    private OfflineCenterCourseModel selectedCourse;

    public void fetchCourses(String centerName, ApiClient.DataCallback<List<OfflineCenterCourseModel>> callback) {
        ApiClient.fetch(ApiClient.getInstance().getApi().getOfflineCourses(centerName), callback);
    }

    public OfflineCenterCourseModel getSelectedCourse() {
        return selectedCourse;
    }

    public void setSelectedCourse(OfflineCenterCourseModel course) {
        selectedCourse = course;
    }

    /** Keeps the course as the one chosen, also for the course pages (CourseViewModel's chosen course). */
    public void addCourse(OfflineCenterCourseModel course) {
        setSelectedCourse(course);
        new CourseViewModel().setSelectedCourse(new CourseModel(course));
    }
}
