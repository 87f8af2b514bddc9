package app.clicklisteners;

import android.view.View;

import app.binding.QuestionItemBinding;

/**
 * A click handler whose kind picks the branch. 12: an attempted question's "full solution" button
 * (TestAttemptAdapter) opens the question as a tap on its row does.
 */
public final class ClosePaymentListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ClosePaymentListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (this.kind == 12) {
            ((QuestionItemBinding) this.target).root.performClick();
        }
    }
}
