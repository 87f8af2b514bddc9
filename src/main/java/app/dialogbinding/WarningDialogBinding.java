/*
 * Inflates dialog_warning without a parent and looks up the two option texts and the confirm
 * button once. getRoot hands back the inflated view for use as a dialog's content.
 */
package app.dialogbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.assam.edu.R;

/** The live player's problem dialog (dialog_warning): two problems to choose from and a confirm button. */
public final class WarningDialogBinding {
    private final View root;
    public final TextView firstOption;
    public final TextView secondOption;
    public final Button confirmButton;

    private WarningDialogBinding(View root) {
        this.root = root;
        firstOption = root.findViewById(R.id.first_option);
        secondOption = root.findViewById(R.id.second_option);
        confirmButton = root.findViewById(R.id.confirm_button);
    }

    public static WarningDialogBinding inflate(LayoutInflater inflater) {
        // With no parent, the root element's layout_ attributes are not applied here; the dialog
        // that receives the view lays it out.
        return new WarningDialogBinding(inflater.inflate(R.layout.dialog_warning, null, false));
    }

    public View getRoot() {
        return root;
    }
}
