/*
 * Once the view exists, the all-questions button is hidden, previous goes to ClickDispatcher 21
 * and next steps one question forward. The TestViewModel is asked for the questions and then for
 * the solutions. When both are usable, the first question is selected. select keeps the position,
 * the question and its matched solution in public fields, and showQuestion draws them. Until the
 * data arrives the lists are empty, so next does nothing.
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
import com.appx.core.model.TestQuestionSolutionModel;
import com.appx.core.viewmodel.TestViewModel;
import com.assam.edu.R;
import com.google.common.collect.Iterables;

import java.util.ArrayList;
import java.util.List;

import app.listener.ClickDispatcher;

/** The questions of a test (argument testId) with their solutions, one at a time: next and previous (ClickDispatcher 21). */
public class TestSolutionFragment extends BaseFragment {
    public List<TestQuestionModel> questions = new ArrayList<>();
    public int currentPosition;
    public Iterable<TestQuestionSolutionModel> solutions = new ArrayList<>();
    public TestQuestionModel currentQuestion;
    public TestQuestionSolutionModel currentSolution;
    private TextView questionText;
    private TextView solutionText;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_question, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        questionText = view.findViewById(R.id.question);
        solutionText = view.findViewById(R.id.solution);
        view.findViewById(R.id.all_questions).setVisibility(View.GONE);
        view.findViewById(R.id.previous).setOnClickListener(new ClickDispatcher(this, 21));
        view.findViewById(R.id.next).setOnClickListener(next -> {
            // The bound stops next at the last question; with 5 questions, position 4 stays at 4.
            if (currentPosition + 1 < questions.size()) {
                select(currentPosition + 1);
            }
        });
        String testId = requireArguments().getString("testId");
        TestViewModel viewModel = new ViewModelProvider(this).get(TestViewModel.class);
        // Solutions are requested only after the questions have answered, so both are at hand
        // together.
        viewModel.fetchQuestions(testId, found -> viewModel.fetchSolutions(testId, answers -> {
            // If there are no questions, the solutions failed or the screen has closed, nothing is
            // selected and the page stays blank.
            if (found != null && !found.isEmpty() && answers != null && isAdded()) {
                questions = found;
                solutions = answers;
                select(0);
            }
        }));
    }

    /** Shows the question at the position with its solution, an empty one when it has none. */
    private void select(int position) {
        currentPosition = position;
        currentQuestion = questions.get(position);
        // The first solution that SolutionPredicate with kind 1 accepts for this question is used;
        // if none matches, a new empty model is used, so currentSolution is never null.
        currentSolution = Iterables.tryFind(solutions, new SolutionPredicate(currentQuestion, 1)).or(new TestQuestionSolutionModel());
        showQuestion();
    }

    public void showQuestion() {
        questionText.setText(Html.fromHtml(currentQuestion.getQuestion()));
        // A solution whose text is null shows the no_solution string instead.
        solutionText.setText(currentSolution.getSolution() != null ? currentSolution.getSolution() : getString(R.string.no_solution));
    }
}
