/*
 * Lets the user pick an audio file, reusing PickerFragment's chooser and launcher with the audio
 * label and chooser kind 22.
 */
package ui;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;

import com.assam.edu.R;

/** Picks an audio file (DispatchClickListener 22). */
public class AudioPickerFragment extends PickerFragment {
    public static final int KEY = 0;
    public ActivityResultLauncher<Intent> audioLauncher;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The superclass registers the storage permission launcher here, before the audio launcher
        // is registered.
        super.onCreate(savedInstanceState);
        // Activity result launchers have to be registered while the fragment is being created,
        // before it starts, so this can't move to a later callback.
        audioLauncher = registerPicker();
    }

    @Override
    protected int label() {
        return R.string.select_audio;
    }

    @Override
    protected int kind() {
        return 22;
    }
}
