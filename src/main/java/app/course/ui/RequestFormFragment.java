/*
 * Binds the four inputs, takes the user id from userSession and creates a fragment-scoped
 * CourseViewModel, then wires the send button to ClickDispatcher 20. The fragment is also the
 * DataCallback for the request. onData shows a toast saying the request was sent when a map comes
 * back, and that it failed when null comes back.
 */
package app.course.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import com.appx.core.viewmodel.CourseViewModel;
import com.assam.edu.R;

import java.util.Map;

import api.ApiClient;
import app.listener.ClickDispatcher;

/** The request for study material: exam, subject, topic and comment, each required, sent to the web API (ClickDispatcher 20). */
public class RequestFormFragment extends BaseFragment implements ApiClient.DataCallback<Map<String, String>> {
    public Binding binding;
    public CourseViewModel viewModel;
    public String userId;

    public static final class Binding {
        public final View examInput;
        public final View subjectInput;
        public final View topicInput;
        public final View commentInput;

        Binding(View root) {
            examInput = root.findViewById(R.id.exam_input);
            subjectInput = root.findViewById(R.id.subject_input);
            topicInput = root.findViewById(R.id.topic_input);
            commentInput = root.findViewById(R.id.comment_input);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_request_form, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding = new Binding(view);
        viewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        // Read once when the view is created, so this form does not see a later change of session
        // user.
        userId = userSession.getUserId();
        view.findViewById(R.id.send_request).setOnClickListener(new ClickDispatcher(this, 20));
    }

    public void showToast(String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /** The request as the web API recorded it, or null when it was not sent. */
    @Override
    public void onData(Map<String, String> request) {
        // Any non-null map counts as success, whatever it holds, so an empty map still shows
        // request_sent.
        showToast(getString(request != null ? R.string.request_sent : R.string.request_failed));
    }
}
