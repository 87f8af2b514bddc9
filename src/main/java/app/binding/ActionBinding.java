package app.binding;

import android.view.View;

/** A block of the screen that does one thing when tapped; a tap on its parts is a tap on it (SwitchClickListener 16). */
public final class ActionBinding {
    private final View root;

    public ActionBinding(View root) {
        this.root = root;
    }

    public View getRoot() {
        return root;
    }
}
