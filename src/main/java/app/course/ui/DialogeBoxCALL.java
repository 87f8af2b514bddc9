/*
 * One AlertDialog serves two questions, chosen by disableAccount when the dialog is constructed.
 * Its OK button reaches back into the owning GeneralFragment's session, preferences and binding.
 * Cancel has no listener, so it only closes the dialog.
 */
package app.course.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.assam.edu.R;

import api.ApiClient;

/**
 * The profile page's confirmation dialog: disabling the account (which the web API then refuses, and the
 * session ends), or turning developer access (screenshots, ACTIVATE_SCREENSHOT) off.
 */
public class DialogeBoxCALL extends DialogFragment {
    private final GeneralFragment fragment;
    private final boolean disableAccount;

    public DialogeBoxCALL(GeneralFragment fragment, boolean disableAccount) {
        this.fragment = fragment;
        this.disableAccount = disableAccount;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireContext())
                .setTitle(disableAccount ? getString(R.string.disable_account) : getString(R.string.developer_access))
                .setMessage(disableAccount ? R.string.disable_account_question : R.string.developer_access_question)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    if (disableAccount) {
                        // The callback calls logout without looking at user, so the session ends
                        // whatever the disable call returns.
                        ApiClient.fetch(ApiClient.getInstance().getApi().disableAccount(fragment.userSession.getUserId()), user -> fragment.logout());
                    } else {
                        // The flag is stored as false and the access row is hidden at once, so the
                        // page reflects the change without reloading.
                        fragment.sharedPreferences.edit().putBoolean("ACTIVATE_SCREENSHOT", false).apply();
                        fragment.binding.developerAccess.setVisibility(View.GONE);
                    }
                })
                .create();
    }
}
