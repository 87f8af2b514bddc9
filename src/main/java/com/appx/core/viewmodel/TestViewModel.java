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
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import api.ApiClient;

/**
 * The test being taken: its sections, questions and solutions come from the web API, and a subjective
 * answer goes to it. One section is current; the seconds spent on each question (by its number) add up
 * as the user moves between them.
 */
public class TestViewModel extends ViewModel {
    /** Whether the last subjective answer was uploaded. */
    public final MutableLiveData<Boolean> answerUploaded = new MutableLiveData<>();

    public interface SectionsListener {
        String getTestId();

        /** The sections of the test, or null when they could not be loaded. */
        void onTestSectionsLoaded(List<TestSectionServerModel> sections);
    }

    public interface QuestionCallback {
        /** The question to show; null when the section has none. */
        void showQuestion(TestQuestionModel question);
    }

    /** Seconds spent on each question, by question number. */
    public final Map<Integer, Integer> questionTimes = new HashMap<>();
    private List<TestSectionServerModel> sections = new ArrayList<>();
    private List<TestQuestionModel> questions = new ArrayList<>();
    private int currentTestSectionId;

    public void fetchTestSection(SectionsListener listener) {
        ApiClient.fetch(ApiClient.getInstance().getApi().getTestSections(listener.getTestId()), sections -> {
            if (sections != null) {
                this.sections = sections;
            }
            listener.onTestSectionsLoaded(sections);
        });
    }

    /** Loads the test's questions, then runs onLoaded; a failed call leaves every section empty. */
    public void fetchTestQuestions(String testId, Runnable onLoaded) {
        fetchQuestions(testId, questions -> {
            if (questions != null) {
                this.questions = questions;
            }
            onLoaded.run();
        });
    }

    public void setCurrentTestSectionId(int sectionId) {
        currentTestSectionId = sectionId;
    }

    public TestSectionServerModel getSelectedTestSection() {
        return sections.get(currentTestSectionId);
    }

    /** A section with no questions has nothing to answer. */
    public boolean isCurrentTabDisabled(int sectionId) {
        return questionsOf(sections.get(sectionId)).isEmpty();
    }

    /** Shows the current section's current question: its first. */
    public void getCurrentQuestion(QuestionCallback callback) {
        List<TestQuestionModel> current = questionsOf(getSelectedTestSection());
        callback.showQuestion(current.isEmpty() ? null : current.get(0));
    }

    public void updateQuestionTimeConsumed(int questionNumber, int seconds) {
        questionTimes.merge(questionNumber, seconds, Integer::sum);
    }

    private List<TestQuestionModel> questionsOf(TestSectionServerModel section) {
        List<TestQuestionModel> found = new ArrayList<>();
        for (TestQuestionModel question : questions) {
            if (section.getSectionTitle().equals(question.getSectionTitle())) {
                found.add(question);
            }
        }
        return found;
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
