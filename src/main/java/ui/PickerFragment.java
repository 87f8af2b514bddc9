package ui;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import app.course.ui.BaseFragment;
import app.listener.DispatchClickListener;

/**
 * A screen that picks a file from the device: its button opens a chooser dialog whose button
 * (DispatchClickListener of the subclass's kind) asks for the storage permission, or else opens the
 * picker; the file picked is named on the screen.
 */
public abstract class PickerFragment extends BaseFragment {
    public ActivityResultLauncher<String> storagePermissionLauncher;
    public TextView picked;

    /** The word of the buttons. */
    protected abstract int label();

    /** The DispatchClickListener kind of the chooser's button. */
    protected abstract int kind();

    /** The pick button's listener: the chooser dialog. */
    protected View.OnClickListener pickListener() {
        return view -> {
            Dialog chooser = new Dialog(requireContext());
            Button choose = new Button(requireContext());
            choose.setText(label());
            choose.setOnClickListener(new DispatchClickListener(chooser, this, kind()));
            chooser.setContentView(choose);
            chooser.show();
        };
    }

    /** The launcher of the picker, which shows the file picked. */
    protected ActivityResultLauncher<Intent> registerPicker() {
        return registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getData() != null && result.getData().getData() != null) {
                picked.setText(result.getData().getData().toString());
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Granted or not, the user opens the chooser again to pick.
        storagePermissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(), granted -> { });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(requireContext());
        root.setOrientation(LinearLayout.VERTICAL);
        Button pick = new Button(requireContext());
        pick.setText(label());
        pick.setOnClickListener(pickListener());
        picked = new TextView(requireContext());
        root.addView(pick);
        root.addView(picked);
        return root;
    }
}
