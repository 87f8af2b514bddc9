package app.listener;

import android.view.View;

/** Takes a long press on a question's web view, so its text cannot be selected and copied. */
public final class WebViewLongClickListener implements View.OnLongClickListener {
    public static final WebViewLongClickListener INSTANCE = new WebViewLongClickListener();

    @Override
    public boolean onLongClick(View view) {
        return true;
    }
}
