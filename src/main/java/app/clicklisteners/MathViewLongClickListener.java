package app.clicklisteners;

import android.view.View;

/** Takes a long press on a question's math view, so its text cannot be selected and copied. */
public final class MathViewLongClickListener implements View.OnLongClickListener {
    public static final MathViewLongClickListener INSTANCE = new MathViewLongClickListener();

    @Override
    public boolean onLongClick(View view) {
        return true;
    }
}
