package app.listener;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import com.assam.edu.R;

import app.clicklisteners.SwitchClickListener;

/** Shows a message in a dialog, which its OK button closes (SwitchClickListener 20). */
public class DialogHolder {
    public final AlertDialog dialog;

    public DialogHolder(Context context, String message) {
        dialog = new AlertDialog.Builder(context).setMessage(message).setPositiveButton(R.string.ok, null).show();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new SwitchClickListener(this, 20));
    }
}
