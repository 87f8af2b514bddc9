/*
 * Keeps the chosen subjective test as Gson JSON under one key of the app's default preferences, so
 * every instance of this class shares it, and hands the web API's subjective tests to the caller's
 * callback.
 */
package com.appx.core.viewmodel;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import androidx.lifecycle.ViewModel;

import com.appx.core.EduApplication;
import com.appx.core.model.TestSubjectiveModel;
import com.google.gson.Gson;

import java.util.List;

import api.ApiClient;

/** The subjective test the user chose, kept for the screens it opens, and the tests of the web API. */
public class TestSubjectiveViewModel extends ViewModel {
    private static final String SELECTED_TEST_SUBJECTIVE = "SELECTED_TEST_SUBJECTIVE";
    private final SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(EduApplication.getContext());

    public TestSubjectiveModel getSelectedTestSubjective() {
        // With nothing stored, getString gives null and Gson turns null into a null test.
        return new Gson().fromJson(preferences.getString(SELECTED_TEST_SUBJECTIVE, null), TestSubjectiveModel.class);
    }

    public void setSelectedTestSubjective(TestSubjectiveModel test) {
        // apply saves in the background, yet a get right after already sees the new test.
        preferences.edit().putString(SELECTED_TEST_SUBJECTIVE, new Gson().toJson(test)).apply();
    }

    public void fetchTests(ApiClient.DataCallback<List<TestSubjectiveModel>> callback) {
        ApiClient.fetch(ApiClient.getInstance().getApi().getSubjectiveTests(), callback);
    }
}
