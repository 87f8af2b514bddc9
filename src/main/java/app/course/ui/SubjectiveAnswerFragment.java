/*
 * Once the view exists, it binds the answer views and watches the view model's upload result,
 * which closes the activity's progress dialog and shows a toast. The choose button opens a picker
 * for any file type, and keepFile copies the chosen file into the cache and keeps its path in
 * filePath. Meanwhile the subjective tests are fetched, and a test whose id matches the test_id
 * argument becomes testModel and gives the screen its title. That same match is the point where
 * the upload button gets ClickDispatcher 22, so the button stays inert until the list has arrived
 * with a match.
 */
package app.course.ui;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.ViewModelProvider;

import com.appx.core.model.TestSubjectiveModel;
import com.appx.core.viewmodel.TestViewModel;
import com.assam.edu.R;
import com.google.common.io.ByteStreams;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import api.ApiClient;
import app.clicklisteners.BaseActivity;
import app.listener.ClickDispatcher;

/**
 * The answer to a subjective test (argument test_id): the answer sheet the user picks and a typed
 * answer, uploaded with a please-wait dialog (ClickDispatcher 22).
 */
public class SubjectiveAnswerFragment extends BaseFragment {
    /**
     * The path of the cache copy that keepFile makes; it stays null until a pick is copied.
     */
    public String filePath;
    public BaseActivity activity;
    public TestViewModel viewModel;
    public TestSubjectiveModel testModel;
    public Binding binding;
    private final ActivityResultLauncher<String> filePicker =
            registerForActivityResult(new ActivityResultContracts.GetContent(), this::keepFile);

    public static final class Binding {
        public final View answerInput;
        public final TextView fileName;

        Binding(View root) {
            answerInput = root.findViewById(R.id.answer_input);
            fileName = root.findViewById(R.id.file_name);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_subjective_answer, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding = new Binding(view);
        activity = (BaseActivity) requireActivity();
        viewModel = new ViewModelProvider(this).get(TestViewModel.class);
        // The observer is tied to the view's lifecycle, so it stops with the view; the dialog is
        // dismissed whether the upload succeeded or failed.
        viewModel.answerUploaded.observe(getViewLifecycleOwner(), uploaded -> {
            activity.progressDialog.dismiss();
            Toast.makeText(activity, uploaded ? R.string.answer_uploaded : R.string.answer_upload_failed, Toast.LENGTH_SHORT).show();
        });
        view.findViewById(R.id.choose_file).setOnClickListener(choose -> filePicker.launch("*/*"));
        String testId = requireArguments().getString("test_id");
        ApiClient.fetch(ApiClient.getInstance().getApi().getSubjectiveTests(), tests -> {
            // A failed call gives null, and once the screen has closed requireActivity would
            // throw, so both cases stop here.
            if (tests == null || !isAdded()) {
                return;
            }
            // The loop does not break, so if several tests share the id, the last one wins.
            for (TestSubjectiveModel test : tests) {
                if (testId.equals(test.getId())) {
                    testModel = test;
                    requireActivity().setTitle(test.getTitle());
                    view.findViewById(R.id.upload_answer).setOnClickListener(new ClickDispatcher(this, 22));
                }
            }
        });
    }

    /** Copies the picked answer sheet into the app's cache, the file that is uploaded. */
    void keepFile(Uri picked) {
        // Cancelling the picker gives a null uri.
        if (picked == null) {
            return;
        }
        // Every pick writes the same cache file, so only the latest answer sheet is kept.
        File file = new File(requireContext().getCacheDir(), "answer-sheet");
        // Try-with-resources closes both streams, and a read, write or runtime error ends in the
        // failure toast; filePath is set only after the copy, so it keeps the previous pick.
        try (InputStream in = requireContext().getContentResolver().openInputStream(picked); OutputStream out = new FileOutputStream(file)) {
            ByteStreams.copy(in, out);
            filePath = file.getPath();
            // The name shown is the uri's last path segment, which for a content uri need not be
            // the file's own name.
            binding.fileName.setText(picked.getLastPathSegment());
        } catch (IOException | RuntimeException unreadable) {
            Toast.makeText(activity, R.string.answer_upload_failed, Toast.LENGTH_SHORT).show();
        }
    }
}
