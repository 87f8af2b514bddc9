/*
 * Dismisses the dialog it was built with on any click.
 */
package app.listener;

import android.app.Dialog;
import android.view.View;

/** A dialog's close button. */
public final class CloseClickListener implements View.OnClickListener {
    private final Dialog dialog;

    /**
     * The kind is accepted but neither stored nor used.
     */
    public CloseClickListener(Dialog dialog, int kind) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
