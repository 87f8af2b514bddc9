/*
 * Inflates the help form and, on each tap of send, reads the saved user id and both trimmed
 * fields, posts them through ApiClient and toasts the outcome.
 */
package fragment;

import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.appx.core.viewmodel.CourseViewModel;
import com.assam.edu.R;

import api.ApiClient;

/** The help form: the user's issue and its details, sent to the web API as a help request. */
public class HelpFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View form = inflater.inflate(R.layout.fragment_help, container, false);
        EditText issue = form.findViewById(R.id.issue);
        EditText details = form.findViewById(R.id.details);
        form.findViewById(R.id.send).setOnClickListener(view -> {
            // The id is read at tap time, so a sign-in after the form opened is picked up; when
            // none is saved, an empty string is sent.
            String userId = PreferenceManager.getDefaultSharedPreferences(requireContext()).getString(CourseViewModel.USER_ID, "");
            ApiClient.fetch(ApiClient.getInstance().getApi().sendHelpRequest(userId, issue.getText().toString().trim(),
                    details.getText().toString().trim()), request -> {
                // The answer can arrive after the fragment has left its activity, where
                // requireContext would throw, so the toast is skipped then.
                if (isAdded()) {
                    // Any null answer is reported as no connection, whatever made the request
                    // fail.
                    Toast.makeText(requireContext(), request != null ? R.string.help_request_sent : R.string.no_internet_connection,
                            Toast.LENGTH_SHORT).show();
                }
            });
        });
        return form;
    }
}
