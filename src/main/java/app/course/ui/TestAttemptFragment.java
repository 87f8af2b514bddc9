/*
 * Sets up the question list with a TestAttemptAdapter built with this fragment for both of its
 * arguments, plus a null placeholder row shown while loading. The attempt is then fetched twice,
 * "primary" and then "secondary", with the user id from the default preferences. When both answers
 * are in, the placeholder is removed and both lists go to the adapter. Ticking the box rebinds
 * every row, and openQuestion shows one question's text in a dialog, in the language the box
 * selects.
 */
package app.course.ui;

import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.appcompat.app.AlertDialog;
import androidx.core.text.HtmlCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.NewTestQuestionCombinedModel;
import com.appx.core.viewmodel.CourseViewModel;
import com.assam.edu.R;

import java.util.ArrayList;

import api.ApiClient;
import app.callbacks.TestAttemptListener;
import app.listener.TestAttemptAdapter;

/**
 * The questions of a test the user attempted (argument testId), each marked correct, wrong or
 * unattempted; the box shows them in the test's second language where it has one.
 */
public class TestAttemptFragment extends Fragment implements TestAttemptListener {
    public TestAttemptAdapter adapter;
    public CheckBox secondaryLanguage;

    public static TestAttemptFragment newInstance(String testId) {
        TestAttemptFragment fragment = new TestAttemptFragment();
        Bundle arguments = new Bundle();
        arguments.putString("testId", testId);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_test_attempt, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        secondaryLanguage = view.findViewById(R.id.secondary_language);
        RecyclerView questionList = view.findViewById(R.id.question_list);
        questionList.setLayoutManager(new LinearLayoutManager(requireContext()));
        adapter = new TestAttemptAdapter(this, this);
        // The secondary list starts empty, so the adapter has one before the answers come.
        adapter.secondaryItems = new ArrayList();
        // This null entry is a placeholder row until the answers arrive; the second callback
        // removes it.
        adapter.questions.add(null);
        questionList.setAdapter(adapter);
        // A toggle loads nothing new; it only rebinds all rows.
        secondaryLanguage.setOnCheckedChangeListener((box, checked) -> adapter.notifyDataSetChanged());
        String testId = requireArguments().getString("testId");
        // A user id that was never stored is sent as an empty string.
        String userId = PreferenceManager.getDefaultSharedPreferences(requireContext()).getString(CourseViewModel.USER_ID, "");
        // The secondary call starts only after the primary one has answered, so both lists are
        // handed over together; a failed call gives null, which becomes an empty list.
        ApiClient.fetch(ApiClient.getInstance().getApi().getTestAttempt(testId, userId, "primary"), questions ->
                ApiClient.fetch(ApiClient.getInstance().getApi().getTestAttempt(testId, userId, "secondary"), secondary -> {
                    // remove(null) drops only the first null, which is the placeholder.
                    adapter.questions.remove(null);
                    adapter.addQuestions(questions == null ? new ArrayList<>() : questions, secondary == null ? new ArrayList<>() : secondary);
                }));
    }

    public boolean isSecondaryActive() {
        return secondaryLanguage.isChecked();
    }

    @Override
    public void openQuestion(int position, NewTestQuestionCombinedModel question, NewTestQuestionCombinedModel secondary) {
        // The secondary text is used only when the question has one and the box is ticked;
        // otherwise the primary text is used. The title adds one to the zero-based position, so
        // position 0 reads as question 1.
        String text = (secondary != null && isSecondaryActive() ? secondary : question).getQuestionModel().getQuestion();
        new AlertDialog.Builder(requireContext())
                .setTitle(getString(R.string.question_number, position + 1))
                .setMessage(HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY))
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }
}
