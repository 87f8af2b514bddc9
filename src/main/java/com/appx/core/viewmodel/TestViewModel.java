package com.appx.core.viewmodel;

import android.preference.PreferenceManager;
import android.util.Base64;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.appx.core.EduApplication;
import com.appx.core.model.TestQuestionModel;
import com.appx.core.model.TestQuestionSolutionModel;
import com.appx.core.model.TestSectionServerModel;
import com.appx.core.model.TestSubjectiveModel;
import com.google.common.io.Files;

import java.io.File;
import java.io.IOException;
import java.util.List;

import api.ApiClient;

/** The test being taken: its sections, questions and solutions come from the web API; a subjective answer goes to it. */
public class TestViewModel extends ViewModel {
    /** Whether the last subjective answer was uploaded. */
    public final MutableLiveData<Boolean> answerUploaded = new MutableLiveData<>();

    public interface SectionsListener {
        String getTestId();

        /** The sections of the test, or null when they could not be loaded. */
        void onTestSectionsLoaded(List<TestSectionServerModel> sections);
    }

    public void fetchTestSection(SectionsListener listener) {
        ApiClient.fetch(ApiClient.getInstance().getApi().getTestSections(listener.getTestId()), listener::onTestSectionsLoaded);
    }

    public void fetchQuestions(String testId, ApiClient.DataCallback<List<TestQuestionModel>> callback) {
        ApiClient.fetch(ApiClient.getInstance().getApi().getTestQuestions(testId), callback);
    }

    public void fetchSolutions(String testId, ApiClient.DataCallback<List<TestQuestionSolutionModel>> callback) {
        ApiClient.fetch(ApiClient.getInstance().getApi().getTestSolutions(testId), callback);
    }

    /** Uploads the answer sheet (the file) of the subjective test with the typed answer; answerUploaded tells how it went. */
    public void uploadTestSubjective(TestSubjectiveModel test, String filePath, String answer) {
        String file;
        try {
            file = Base64.encodeToString(Files.toByteArray(new File(filePath)), Base64.NO_WRAP);
        } catch (IOException unreadable) {
            answerUploaded.setValue(false);
            return;
        }
        String userId = PreferenceManager.getDefaultSharedPreferences(EduApplication.getContext()).getString(CourseViewModel.USER_ID, "");
        ApiClient.fetch(ApiClient.getInstance().getApi().uploadSubjectiveAnswer(userId, test.getId(), answer, file),
                answerSheet -> answerUploaded.setValue(answerSheet != null));
    }
}
