/*
 * Forwards a tap on an attempted question's row to the TestAttemptAdapter's listener. The row's
 * position and both question models are fixed when the listener is built and are not read again
 * from the adapter.
 */
package app.listener;

import android.view.View;

import com.appx.core.model.NewTestQuestionCombinedModel;

/** An attempted question's row (TestAttemptAdapter): opens the question through the adapter's listener. */
public final class QuestionClickListener implements View.OnClickListener {
    public final TestAttemptAdapter adapter;
    public final NewTestQuestionCombinedModel secondary;
    public final NewTestQuestionCombinedModel question;
    public final int position;

    public QuestionClickListener(TestAttemptAdapter adapter, NewTestQuestionCombinedModel secondary,
            NewTestQuestionCombinedModel question, int position) {
        this.adapter = adapter;
        this.secondary = secondary;
        this.question = question;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // The argument order differs from the constructor's: question comes before secondary here.
        adapter.listener.openQuestion(position, question, secondary);
    }
}
