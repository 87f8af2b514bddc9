package com.amplifyframework.devmenu;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

/**
 * Stand-in for the "file an issue" page of Amplify's developer menu (Amplify core is served, but
 * brings its navigation, encrypted-storage and serialization libraries for this one page). Its copy
 * button's click is the dev menu's lambda, which the app's build merged into ArgumentClickDispatcher (case 0), and onCopyIssueClick is
 * that lambda's static form: it copies the issue (the description and the device) to the clipboard.
 */
public final class DevMenuFileIssueFragment extends Fragment {
    public EditText description;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout page = new LinearLayout(requireContext());
        page.setOrientation(LinearLayout.VERTICAL);
        description = new EditText(requireContext());
        description.setHint("Describe the issue");
        Button copy = new Button(requireContext());
        copy.setText("Copy issue");
        copy.setOnClickListener(new ArgumentClickDispatcher(this, requireContext(), 0));
        page.addView(description);
        page.addView(copy);
        return page;
    }

    /** The copy button's click. */
    public static void onCopyIssueClick(DevMenuFileIssueFragment fragment, Context context, View view) {
        String issue = fragment.description.getText() + "\n\nDevice: " + Build.MANUFACTURER + " " + Build.MODEL
                + ", Android " + Build.VERSION.RELEASE;
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("issue", issue));
        Toast.makeText(context, "Issue copied to the clipboard", Toast.LENGTH_SHORT).show();
    }
}
