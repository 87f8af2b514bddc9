package app.results;

import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;

import com.assam.edu.R;

import app.course.ui.VideoDoubtFragment;

/** 28: the answer to the storage permission the doubt panel asks for; a refusal is explained. */
public final class ResultCallback implements ActivityResultCallback<Boolean> {
    public final VideoDoubtFragment fragment;
    public final int kind;

    public ResultCallback(VideoDoubtFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onActivityResult(Boolean granted) {
        if (!Boolean.TRUE.equals(granted)) {
            Toast.makeText(fragment.requireContext(), R.string.photos_permission_needed, Toast.LENGTH_SHORT).show();
        }
    }
}
