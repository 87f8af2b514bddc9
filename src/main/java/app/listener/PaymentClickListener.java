package app.listener;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import app.course.ui.ImageDialogFragment;

/** The picker dialog's audio button: closes the dialog and lets the user pick an audio file. */
public final class PaymentClickListener implements View.OnClickListener {
    private final Dialog dialog;
    private final ImageDialogFragment fragment;

    public PaymentClickListener(Dialog dialog, ImageDialogFragment fragment, int kind) {
        this.dialog = dialog;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        fragment.galleryLauncher.launch(new Intent(Intent.ACTION_GET_CONTENT).setType("audio/*"));
    }
}
