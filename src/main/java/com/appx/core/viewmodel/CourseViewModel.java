package com.appx.core.viewmodel;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.widget.Toast;

import androidx.lifecycle.ViewModel;

import com.appx.core.EduApplication;
import com.appx.core.model.AllConceptModel;
import com.appx.core.model.AllTopicModel;
import com.appx.core.model.CourseModel;
import com.appx.core.model.DoubtListDataModel;
import com.appx.core.model.PurchasedCourseModel;
import com.appx.core.model.FreeClassModel;
import com.appx.core.model.GoogleDriveCourseModel;
import com.appx.core.model.RequestFormPostModel;
import com.appx.core.model.MyCourseStudyModel;
import com.appx.core.model.PurchaseType;
import com.appx.core.model.TopicModel;
import com.assam.edu.R;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import api.ApiClient;
import app.listener.FreeClassViewHolder;
import app.callback.CourseCategoryListener;
import app.clicklisteners.BaseActivity;

/**
 * Courses from the web API. The signed-in user is the preference USER_ID; the ids of the courses
 * the user owns are kept in the preference MY_COURSE_IDS each time they are loaded, the course the user
 * chose in SELECTED_COURSE.
 */
public class CourseViewModel extends ViewModel {
    public static final String USER_ID = "USER_ID";
    public static final String MY_COURSE_IDS = "MY_COURSE_IDS";
    public static final String SELECTED_COURSE = "SELECTED_COURSE";

    private final SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(EduApplication.getContext());

    private String userId() {
        return preferences.getString(USER_ID, "");
    }

    /** Whether the user owned a course when the user's courses were last loaded. */
    public boolean isMyCoursePresent() {
        return !preferences.getStringSet(MY_COURSE_IDS, new HashSet<>()).isEmpty();
    }

    /** The course the user chose last, kept for the screens it opens. */
    public CourseModel getSelectedCourseModel() {
        return new Gson().fromJson(preferences.getString(SELECTED_COURSE, null), CourseModel.class);
    }

    public void setSelectedCourse(CourseModel course) {
        preferences.edit().putString(SELECTED_COURSE, new Gson().toJson(course)).apply();
    }

    public void fetchCourseCategories(CourseCategoryListener listener) {
        ApiClient.fetch(ApiClient.getInstance().getApi().getCourseCategories(), listener::onCourseCategoriesLoaded);
    }

    /** Courses, narrowed to trending ones ("1") when trending is not null. */
    public void fetchCourses(String trending, ApiClient.DataCallback<List<CourseModel>> callback) {
        ApiClient.fetch(ApiClient.getInstance().getApi().getCourses(trending), callback);
    }

    public void fetchCategoryCourses(String examCategory, ApiClient.DataCallback<List<CourseModel>> callback) {
        ApiClient.fetch(ApiClient.getInstance().getApi().getCategoryCourses(examCategory), callback);
    }

    /** The user's bought courses, with the price of extending each one's validity. */
    public void fetchPurchasedCourses(ApiClient.DataCallback<List<PurchasedCourseModel>> callback) {
        ApiClient.fetch(ApiClient.getInstance().getApi().getPurchasedCourses(userId()), callback);
    }

    /** The course with the id; null when there is none or the call failed. */
    public void fetchCourse(String id, ApiClient.DataCallback<CourseModel> callback) {
        fetchCourses(null, courses -> {
            CourseModel found = null;
            for (CourseModel course : courses != null ? courses : List.<CourseModel>of()) {
                found = course.getId().equals(id) ? course : found;
            }
            callback.onData(found);
        });
    }

    /**
     * Pays for the course on the plan (kept as COURSE_SELECTED_PRICE_PLAN_ID) at the price, through
     * the checkout of the host (the context), with the study material and book flags. The coupon
     * id says which coupon priced it (0: none).
     */
    public void callPaymentApi(Context host, int courseId, int planId, String title, String price, Activity activity,
            int couponId, int studyMaterial, int book) {
        preferences.edit().putString("COURSE_SELECTED_PRICE_PLAN_ID", String.valueOf(planId)).apply();
        ((BaseActivity) host).startPayment(activity, courseId, PurchaseType.Course.getKey(), title,
                Double.parseDouble(price), studyMaterial, book);
    }

    public void fetchChildCourses(String parentId, ApiClient.DataCallback<List<CourseModel>> callback) {
        ApiClient.fetch(ApiClient.getInstance().getApi().getChildCourses(parentId), callback);
    }

    public void fetchMyCourses(ApiClient.DataCallback<List<CourseModel>> callback) {
        ApiClient.fetch(ApiClient.getInstance().getApi().getMyCourses(userId()), courses -> {
            if (courses != null) {
                Set<String> ids = new HashSet<>();
                for (CourseModel course : courses) {
                    ids.add(course.getId());
                }
                preferences.edit().putStringSet(MY_COURSE_IDS, ids).apply();
            }
            callback.onData(courses);
        });
    }

    public void fetchDoubts(ApiClient.DataCallback<List<DoubtListDataModel>> callback) {
        ApiClient.fetch(ApiClient.getInstance().getApi().getDoubts(userId()), callback);
    }

    public void getCourseTopics(String courseId, ApiClient.DataCallback<List<AllTopicModel>> callback) {
        ApiClient.fetch(ApiClient.getInstance().getApi().getCourseTopics(courseId), callback);
    }

    public void getAllConcepts(String courseId, String courseType, String topicId, ApiClient.DataCallback<List<AllConceptModel>> callback) {
        ApiClient.fetch(ApiClient.getInstance().getApi().getConcepts(courseId, courseType, topicId), callback);
    }

    /** The playable links of a Vimeo video, best first; the listener plays the first. */
    public void fetchVideoLinks(FreeClassViewHolder.Listener listener, FreeClassModel freeClass) {
        ApiClient.fetch(ApiClient.getInstance().getApi().getVideoLinks(freeClass.getFile_link()), links -> {
            if (links != null && !links.isEmpty()) {
                listener.playVideo(freeClass, links.get(0));
            }
        });
    }

    /** Asks the web API for a demo of the course, called back on the phone number; the listener gets the request, or null. */
    public void requestDemo(ApiClient.DataCallback<Map<String, String>> listener, String courseId, String phone) {
        ApiClient.fetch(ApiClient.getInstance().getApi().requestDemo(userId(), courseId, phone), listener);
    }

    /** The instructor's courses, or null when they could not be loaded. */
    public void getInstructorCourses(ApiClient.DataCallback<List<GoogleDriveCourseModel>> listener, String instructorId) {
        ApiClient.fetch(ApiClient.getInstance().getApi().getGoogleDriveCourses(instructorId), listener);
    }

    /** Sends the user's request for study material; the listener gets the request, or null. */
    public void postRequest(ApiClient.DataCallback<Map<String, String>> listener, RequestFormPostModel request) {
        ApiClient.fetch(ApiClient.getInstance().getApi().postRequest(request.userId, request.exam, request.subject,
                request.topic, request.comment, request.userName), listener);
    }

    public void getSubjects(String courseId, ApiClient.DataCallback<List<MyCourseStudyModel>> callback) {
        ApiClient.fetch(ApiClient.getInstance().getApi().getSubjects(courseId), callback);
    }

    public void getAllTopics(String courseId, String subjectId, ApiClient.DataCallback<List<TopicModel>> callback) {
        ApiClient.fetch(ApiClient.getInstance().getApi().getTopics(courseId, subjectId), callback);
    }

    /** Asks the web API for a demo of the course, called back on the phone number; the user is told the answer. */
    public void requestDemo(Context context, String courseId, String phone) {
        requestDemo(request -> Toast.makeText(context,
                request != null ? R.string.demo_request_sent : R.string.demo_request_failed, Toast.LENGTH_LONG).show(), courseId, phone);
    }
}
