package app.course.ui;

import android.os.Bundle;
import android.view.View;

import com.assam.edu.R;

import app.binding.CourseDoubtsBinding;
import app.listener.ClickDispatcher;

/** The doubts tab of the chosen course: the live doubts tab, whose doubts button opens the course's doubts (ClickDispatcher 17). */
public class CourseDoubtsFragment extends LiveDoubtsFragment {
    /** The same views as the live doubts tab's binding, under this tab's binding type. */
    public CourseDoubtsBinding binding;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding = new CourseDoubtsBinding(view);
        view.findViewById(R.id.view_doubts).setOnClickListener(new ClickDispatcher(this, 17));
    }
}
