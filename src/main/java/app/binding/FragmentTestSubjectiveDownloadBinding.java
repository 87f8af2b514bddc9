package app.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

/** The views of fragment_test_subjective_download: the action that opens the test's paper. */
public final class FragmentTestSubjectiveDownloadBinding {
    public final LinearLayout root;
    public final TextView action;

    /** The kind is the layout's number among the bindings built the same way; nothing reads it. */
    public FragmentTestSubjectiveDownloadBinding(LinearLayout root, TextView action, int kind) {
        this.root = root;
        this.action = action;
    }

    public LinearLayout getRoot() {
        return root;
    }
}
