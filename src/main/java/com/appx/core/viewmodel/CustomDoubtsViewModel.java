package com.appx.core.viewmodel;

import android.preference.PreferenceManager;
import android.util.Base64;

import androidx.lifecycle.ViewModel;

import com.appx.core.EduApplication;
import com.appx.core.model.DoubtListDataModel;
import com.google.common.io.ByteStreams;

import java.io.IOException;
import java.io.InputStream;

import api.ApiClient;
import app.course.ui.AudioDoubtFragment;

/** The doubts the signed-in user posts on a course, with a photo or a recording uploaded first. */
public class CustomDoubtsViewModel extends ViewModel {
    private static String userId() {
        return PreferenceManager.getDefaultSharedPreferences(EduApplication.getContext()).getString(CourseViewModel.USER_ID, "");
    }

    /** Uploads the recording; the fragment then submits its doubt with the recording's address (null when the upload failed). */
    public void uploadAudio(AudioDoubtFragment fragment, String courseId, InputStream audio) throws IOException {
        upload(Base64.encodeToString(ByteStreams.toByteArray(audio), Base64.NO_WRAP), fragment::submitDoubt);
    }

    /** Uploads a file given as Base64; the callback gets its address on the web API, or null when the upload failed. */
    public void upload(String data, ApiClient.DataCallback<String> callback) {
        ApiClient.fetch(ApiClient.getInstance().getApi().upload(userId(), data), callback);
    }

    /** Posts the doubt on the course, with the addresses of its photo and recording ("" for none). */
    public void postDoubt(String courseId, String question, String image, String audio, ApiClient.DataCallback<DoubtListDataModel> callback) {
        ApiClient.fetch(ApiClient.getInstance().getApi().postDoubt(userId(), courseId, question, image, audio), callback);
    }
}
