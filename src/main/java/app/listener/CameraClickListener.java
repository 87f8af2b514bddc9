package app.listener;

import android.Manifest;
import android.app.Dialog;
import android.view.View;

import app.course.ui.ImageDialogFragment;
import app.util.AppUtils;

/** The picker dialog's camera button: closes the dialog and takes a photo, once the camera is allowed. */
public final class CameraClickListener implements View.OnClickListener {
    private final Dialog dialog;
    private final ImageDialogFragment fragment;

    public CameraClickListener(Dialog dialog, ImageDialogFragment fragment, int kind) {
        this.dialog = dialog;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        if (AppUtils.hasCameraPermission(fragment.requireContext())) {
            fragment.cameraLauncher.launch(null);
        } else {
            fragment.cameraPermission.launch(Manifest.permission.CAMERA);
        }
    }
}
