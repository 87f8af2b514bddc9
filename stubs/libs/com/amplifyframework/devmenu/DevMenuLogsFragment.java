package com.amplifyframework.devmenu;

import android.os.Bundle;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

/**
 * Stand-in for the logs page of Amplify's developer menu (Amplify core is served, but brings its
 * navigation, encrypted-storage and serialization libraries for this one page). Its filter button
 * opens a menu of log levels; the button's click is the dev menu's lambda, which the app's build
 * merged into ScreenClickDispatcher (case 0), and onFilterClick is that lambda's static form. The chosen level shows below.
 */
public final class DevMenuLogsFragment extends Fragment {
    static final String[] LEVELS = {"All", "Error", "Warn", "Info", "Debug", "Verbose"};
    public TextView logsText;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout page = new LinearLayout(requireContext());
        page.setOrientation(LinearLayout.VERTICAL);
        Button filter = new Button(requireContext());
        filter.setText("Filter logs");
        registerForContextMenu(filter);
        filter.setOnClickListener(new ScreenClickDispatcher(this, 0));
        logsText = new TextView(requireContext());
        logsText.setText("Logs: All");
        page.addView(filter);
        page.addView(logsText);
        return page;
    }

    /** The filter button's click: opens the menu of log levels. */
    public static void onFilterClick(DevMenuLogsFragment fragment, View view) {
        fragment.requireActivity().openContextMenu(view);
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View view, ContextMenu.ContextMenuInfo menuInfo) {
        for (String level : LEVELS) {
            menu.add(level);
        }
    }

    @Override
    public boolean onContextItemSelected(MenuItem item) {
        logsText.setText("Logs: " + item.getTitle());
        return true;
    }
}
