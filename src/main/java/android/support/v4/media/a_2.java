package android.support.v4.media;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import intrinsics.KotlinChecks;

/** The app's own view helpers under the short names its callers use. */
public final class a_2 {
    private a_2() {
    }

    /** Inflates a row layout with the parent's context; the message names the checked call. */
    public static View f(ViewGroup parent, int layout, ViewGroup root, boolean attach, String message) {
        View view = LayoutInflater.from(parent.getContext()).inflate(layout, root, attach);
        KotlinChecks.checkExpressionNotNull(view, message);
        return view;
    }

    /** The length of the field's text without its surrounding blanks. */
    public static int d(EditText field) {
        return field.getText().toString().trim().length();
    }
}
