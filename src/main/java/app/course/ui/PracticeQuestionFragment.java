/*
 * Fetches the test's questions through a fragment-scoped TestViewModel and shows the first one.
 * showQuestion sets currentIndex and renders the question's HTML. The next button moves one step
 * forward from currentIndex, and the previous button goes to ClickDispatcher 19. The all-questions
 * button lists every question as plain text, numbered from 1, in a bottom sheet. The solution view
 * is hidden throughout.
 */
package app.course.ui;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.appx.core.model.TestQuestionModel;
import com.appx.core.viewmodel.TestViewModel;
import com.assam.edu.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;
import java.util.List;

import app.listener.ClickDispatcher;
import app.listener.OptionsSheetAdapter;

/**
 * The questions of a test (argument testId) to practise, one at a time: next, previous (ClickDispatcher 19)
 * and all of them in a sheet.
 */
public class PracticeQuestionFragment extends BaseFragment {
    /**
     * Empty until the fetch succeeds, so before then next does nothing and the all-questions sheet
     * is empty.
     */
    public List<TestQuestionModel> questions = new ArrayList<>();
    public int currentIndex;
    private TextView questionText;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_question, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        questionText = view.findViewById(R.id.question);
        view.findViewById(R.id.solution).setVisibility(View.GONE);
        view.findViewById(R.id.previous).setOnClickListener(new ClickDispatcher(this, 19));
        view.findViewById(R.id.next).setOnClickListener(next -> {
            // Stops at the last question: with 5 questions and currentIndex 4, the test 4 + 1 < 5
            // is false, so nothing changes.
            if (currentIndex + 1 < questions.size()) {
                showQuestion(questions.get(currentIndex + 1), currentIndex + 1);
            }
        });
        view.findViewById(R.id.all_questions).setOnClickListener(all -> {
            List<String> lines = new ArrayList<>();
            for (TestQuestionModel question : questions) {
                // The number comes from the list's size before this line is added, so the first
                // line gets 1. Html.fromHtml drops the markup, and trim removes the whitespace
                // around it.
                lines.add(getString(R.string.question_line, lines.size() + 1, Html.fromHtml(question.getQuestion()).toString().trim()));
            }
            new OptionsSheetAdapter(requireContext(), lines).show(new BottomSheetDialog(requireContext()));
        });
        new ViewModelProvider(this).get(TestViewModel.class).fetchQuestions(requireArguments().getString("testId"), found -> {
            // A null or empty reply keeps the empty list and shows no question; isAdded skips a
            // reply that arrives after the fragment has gone.
            if (found != null && !found.isEmpty() && isAdded()) {
                questions = found;
                showQuestion(found.get(0), 0);
            }
        });
    }

    public void showQuestion(TestQuestionModel question, int index) {
        // Kept in step with the question on screen, so next steps forward from the question now
        // shown.
        currentIndex = index;
        questionText.setText(Html.fromHtml(question.getQuestion()));
    }
}
