/*
 * Wraps a row whose root view must itself be a TextView, built from the platform's one-line list
 * item.
 */
package itembinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/** The row of the faculty list: one line with the member's name. */
public final class EmptyStateBinding {
    private final TextView root;

    private EmptyStateBinding(TextView root) {
        this.root = root;
    }

    public static EmptyStateBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // Passing false for attachToRoot lets the parent supply layout params while leaving the
        // row unattached.
        return bind(inflater.inflate(android.R.layout.simple_list_item_1, parent, false));
    }

    public static EmptyStateBinding bind(View root) {
        // The cast throws ClassCastException for any root that is not a TextView.
        return new EmptyStateBinding((TextView) root);
    }

    public TextView getRoot() {
        return root;
    }
}
