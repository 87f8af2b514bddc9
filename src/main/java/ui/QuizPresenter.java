package ui;

import android.preference.PreferenceManager;

import com.appx.core.model.AllRecordModel;
import com.appx.core.viewmodel.CourseViewModel;

import api.ApiClient;

/** The quiz of a QuizFragment on the web API: submits the answers chosen, and loads the user's records. */
public class QuizPresenter {
    private final QuizFragment view;

    public QuizPresenter(QuizFragment view) {
        this.view = view;
    }

    private String userId() {
        return PreferenceManager.getDefaultSharedPreferences(view.requireContext()).getString(CourseViewModel.USER_ID, "");
    }

    public void loadQuiz() {
        ApiClient.fetch(ApiClient.getInstance().getApi().getQuiz(view.quizTitleId), view::showQuiz);
    }

    public void loadRecords() {
        ApiClient.fetch(ApiClient.getInstance().getApi().getQuizRecords(userId()), view::showRecords);
    }

    /** Sends the answers chosen; the web API scores them, and the record shows with the others. */
    public void submitQuiz() {
        ApiClient.fetch(ApiClient.getInstance().getApi().submitQuiz(userId(), view.quizTitleId, view.answers()), record -> {
            view.showResult(record);
            loadRecords();
        });
    }

    /** Loads the user's last record of the quiz, and shows its result when showResult is set. */
    public void loadRecord(String quizTitleId, boolean showResult) {
        ApiClient.fetch(ApiClient.getInstance().getApi().getQuizRecord(userId(), quizTitleId), record -> {
            if (showResult) {
                view.showResult(record);
            }
        });
    }
}
