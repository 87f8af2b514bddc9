package app.callbacks;

import com.appx.core.model.NewTestQuestionCombinedModel;

/** Told when the user opens a question of an attempted test; secondary is its second-language text or null. */
public interface TestAttemptListener {
    void openQuestion(int position, NewTestQuestionCombinedModel question, NewTestQuestionCombinedModel secondary);
}
