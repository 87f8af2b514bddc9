/*
 * Lets the user pick an audio recording and type a question about the course chosen in the
 * activity's CourseViewModel, and hands the submit tap to ClickDispatcher kind 11. The picker
 * keeps the chosen uri and shows its last path segment on the attach view. submitDoubt later gets
 * the recording's address and posts the doubt through CustomDoubtsViewModel, with a toast for the
 * outcome. onViewCreated must run before submitDoubt, because it sets the view model, course id
 * and question field.
 */
package app.course.ui;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.ViewModelProvider;

import com.appx.core.viewmodel.CourseViewModel;
import com.appx.core.viewmodel.CustomDoubtsViewModel;
import com.assam.edu.R;

import app.listener.ClickDispatcher;

/** A doubt on the chosen course with a recording of it: the recording is uploaded, then the doubt posted (ClickDispatcher 11). */
public class AudioDoubtFragment extends BaseFragment {
    public Uri audioUri;
    public CustomDoubtsViewModel viewModel;
    public AudioDoubtFragment fragment;
    public String courseId;
    private EditText question;
    /**
     * Registered as a field initializer, because the Activity Result API needs registration before
     * the fragment is started; a null result means the user cancelled, and any earlier choice is
     * kept.
     */
    private final ActivityResultLauncher<String> audioPicker = registerForActivityResult(new ActivityResultContracts.GetContent(), audio -> {
        if (audio != null) {
            audioUri = audio;
            ((TextView) requireView().findViewById(R.id.attach_audio)).setText(audio.getLastPathSegment());
        }
    });

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_audio_doubt, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        fragment = this;
        viewModel = new ViewModelProvider(this).get(CustomDoubtsViewModel.class);
        // Read from the activity-scoped model, so it is the course chosen on the screen that hosts
        // this fragment.
        courseId = new ViewModelProvider(requireActivity()).get(CourseViewModel.class).getSelectedCourseModel().getId();
        question = view.findViewById(R.id.question);
        view.findViewById(R.id.attach_audio).setOnClickListener(attach -> audioPicker.launch("audio/*"));
        view.findViewById(R.id.submit_doubt).setOnClickListener(new ClickDispatcher(this, 11));
    }

    /** Posts the doubt with the address of its recording ("" for none; null when the upload failed). */
    public void submitDoubt(String audio) {
        if (audio == null) {
            Toast.makeText(context, R.string.doubt_failed, Toast.LENGTH_SHORT).show();
            return;
        }
        // The toast uses the context saved in BaseFragment.onAttach; a null doubt in the callback
        // counts as a failure.
        viewModel.postDoubt(courseId, question.getText().toString(), "", audio, doubt ->
                Toast.makeText(context, doubt != null ? R.string.doubt_posted : R.string.doubt_failed, Toast.LENGTH_SHORT).show());
    }
}
