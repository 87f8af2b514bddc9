/*
 * Reads the course that the activity-scoped CourseViewModel holds as selected, and prepares the
 * toast callback for the request's answer. On each tap of the request button it builds a fresh
 * dialog containing the phone field. The dialog's submit button goes to ClickDispatcher with this
 * fragment and submitKind, so the dispatcher works from the public fields set here. A subclass
 * changes only that kind.
 */
package app.course.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.appx.core.model.CourseModel;
import com.appx.core.viewmodel.CourseViewModel;
import com.assam.edu.R;

import java.util.Map;

import api.ApiClient;
import app.listener.ClickDispatcher;

/** A demo of the chosen course: a dialog takes the phone number, which is checked and sent (ClickDispatcher 14). */
public class DemoRequestFragment extends BaseFragment {
    public EditText phoneInput;
    public AppCompatActivity activity;
    public Dialog dialog;
    public CourseViewModel viewModel;
    public ApiClient.DataCallback<Map<String, String>> demoListener;
    public CourseModel course;

    /** The ClickDispatcher case of the dialog's submit button. */
    protected int submitKind() {
        return 14;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_demo_request, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        activity = (AppCompatActivity) requireActivity();
        viewModel = new ViewModelProvider(activity).get(CourseViewModel.class);
        course = viewModel.getSelectedCourseModel();
        // Any non-null answer shows the sent message, and a null answer shows the failed one.
        demoListener = request -> Toast.makeText(activity,
                request != null ? R.string.demo_request_sent : R.string.demo_request_failed, Toast.LENGTH_LONG).show();
        view.findViewById(R.id.request_demo).setOnClickListener(open -> {
            // Every tap makes a new dialog and reassigns dialog and phoneInput, so both fields
            // refer to the dialog shown most recently.
            dialog = new Dialog(activity);
            dialog.setContentView(R.layout.dialog_request_demo);
            phoneInput = dialog.findViewById(R.id.number);
            dialog.findViewById(R.id.cancel_request).setOnClickListener(cancel -> dialog.dismiss());
            // The submit button is wired only after phoneInput is set, so the dispatcher reads the
            // field of this same dialog.
            dialog.findViewById(R.id.submit_request).setOnClickListener(new ClickDispatcher(this, submitKind()));
            dialog.show();
        });
    }
}
