/*
 * Builds a quiz screen from the quiz_title_id argument. A QuizPresenter fetches the quiz and the
 * user's records, and this fragment adds one text and one radio group per question. The submit
 * button opens a confirmation dialog whose positive button dispatches kind 27. The presenter reads
 * answers() from the groups, and its results and records come back through showResult and
 * showRecords.
 */
package ui;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.AllRecordModel;
import com.appx.core.model.QuizModel;
import com.assam.edu.R;

import java.util.ArrayList;
import java.util.List;

import app.course.ui.BaseFragment;
import app.listener.DispatchClickListener;
import app.listener.RecordAdapter;

/**
 * A quiz (argument quiz_title_id) from the web API: its questions with their options, a submit
 * button that asks to confirm (DispatchClickListener 27), the result, and the user's records.
 */
public class QuizFragment extends BaseFragment {
    public static final int KEY = 0;
    public QuizPresenter quizPresenter;
    public String quizTitleId;
    public LinearLayout questions;
    public TextView result;
    public RecyclerView records;
    /**
     * One radio group per question, in question order; answers() reads them in this order.
     */
    private final List<RadioGroup> options = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_quiz, container, false);
        // requireArguments throws if the fragment was created without arguments. The id must be
        // set before the presenter is made, because its loads read it.
        quizTitleId = requireArguments().getString("quiz_title_id");
        questions = view.findViewById(R.id.questions);
        result = view.findViewById(R.id.result);
        records = view.findViewById(R.id.records);
        view.findViewById(R.id.submit).setOnClickListener(button -> {
            AlertDialog confirm = new AlertDialog.Builder(requireContext()).setMessage(R.string.submit_quiz)
                    .setPositiveButton(R.string.submit, null).setNegativeButton(android.R.string.cancel, null).show();
            // The dialog has to be shown before getButton returns the button. Setting this
            // listener replaces the dialog's own handler, so tapping Submit no longer closes the
            // dialog automatically; closing is left to the kind 27 dispatch, which receives the
            // dialog.
            confirm.getButton(Dialog.BUTTON_POSITIVE).setOnClickListener(new DispatchClickListener(this, confirm, 27));
        });
        quizPresenter = new QuizPresenter(this);
        // Both loads are asynchronous and can finish in either order, because they touch separate
        // views.
        quizPresenter.loadQuiz();
        quizPresenter.loadRecords();
        return view;
    }

    public void showQuiz(QuizModel quiz) {
        // A failed or empty quiz fetch arrives as null and leaves the screen blank.
        if (quiz == null) {
            return;
        }
        requireActivity().setTitle(quiz.getTitle());
        // Each call appends views and groups without clearing the old ones, so a second call would
        // add the questions twice.
        for (QuizModel.Question question : quiz.getQuestions()) {
            TextView text = new TextView(requireContext());
            text.setText(question.getQuestion());
            RadioGroup group = new RadioGroup(requireContext());
            for (String option : question.getOptions()) {
                RadioButton button = new RadioButton(requireContext());
                button.setText(option);
                group.addView(button);
            }
            questions.addView(text);
            questions.addView(group);
            options.add(group);
        }
    }

    /** The option chosen for each question, by its place ("-1" for none), comma-separated. */
    public String answers() {
        List<String> chosen = new ArrayList<>();
        for (RadioGroup group : options) {
            // With nothing checked, the checked id is -1, the lookup finds no view and
            // indexOfChild gives -1. Example: the first option of question one, nothing on
            // question two and the third option of question three give "0,-1,2".
            chosen.add(String.valueOf(group.indexOfChild(group.findViewById(group.getCheckedRadioButtonId()))));
        }
        return String.join(",", chosen);
    }

    public void showResult(AllRecordModel record) {
        // A null record, from a failed submission or fetch, leaves the previous result text as it
        // was.
        if (record != null) {
            result.setText(getString(R.string.quiz_result, record.getTitle(), record.getScore()));
        }
    }

    public void showRecords(List<AllRecordModel> found) {
        if (found != null) {
            // Each call replaces the adapter, and the presenter is handed on so record rows can
            // call back into it.
            records.setAdapter(new RecordAdapter(requireContext(), found, quizPresenter));
        }
    }
}
