package app.binding;

import android.view.View;

/** The views of a course's doubts tab: the same composer as the live doubts tab. */
public final class CourseDoubtsBinding extends LiveDoubtsBinding {
    public CourseDoubtsBinding(View root) {
        super(root);
    }
}
