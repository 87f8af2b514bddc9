/*
 * Builds a screen with a single action view for a subjective test and connects it to its host.
 * onCreateView inflates the layout, builds the binding and takes the selected test from a
 * fragment-scoped TestSubjectiveViewModel. It hands that test to the action's click listener. Each
 * time the fragment resumes, it tells its listener that tab DEFAULT_INDEX is selected. The
 * listener comes from the constructor or, when that is null, from the host activity, and is always
 * set in onCreateView before onResume can use it.
 */
package app.course.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import app.binding.FragmentTestSubjectiveDownloadBinding;
import app.callback.ResultListener;
import app.listener.DispatchClickListener;
import com.appx.core.activity.TestSubjectiveActivity;
import com.appx.core.model.TestSubjectiveModel;
import com.appx.core.viewmodel.TestSubjectiveViewModel;
import com.assam.edu.R;

public class TestSubjectiveDownloadFragment extends BaseFragment {

    public ResultListener listener;
    public FragmentTestSubjectiveDownloadBinding binding;
    public TestSubjectiveActivity activity;
    public TestSubjectiveViewModel viewModel;
    public static final int DEFAULT_INDEX = 0;

    public TestSubjectiveDownloadFragment() {}

    public TestSubjectiveDownloadFragment(ResultListener listener) {
        this.listener = listener;
    }

    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_test_subjective_download, null, false);
        TextView action = (TextView) com.paytm.pgsdk.e.K(view, R.id.action);
        // When the lookup gives null, the NullPointerException names the resource of the missing
        // id, so a layout mismatch shows up at once.
        if (action == null) {
            String resourceName = view.getResources().getResourceName(R.id.action);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        binding = new FragmentTestSubjectiveDownloadBinding((LinearLayout) view, action, 2);
        // ViewModelProvider(this) scopes the view model to this fragment, not to its activity.
        this.viewModel = new ViewModelProvider(this).get(TestSubjectiveViewModel.class);
        // The cast throws ClassCastException under any other host activity; the fallback below
        // also needs this activity to be a ResultListener.
        activity = (TestSubjectiveActivity) getActivity();
        // Re-created by the FragmentManager with the no-argument constructor, it reports to its host.
        if (listener == null) {
            listener = activity;
        }
        // The selected test is read once, when the view is created, and passed to the click
        // listener.
        TestSubjectiveModel selectedTest = viewModel.getSelectedTestSubjective();
        binding.action.setOnClickListener(new DispatchClickListener(this, selectedTest, 28));
        return binding.getRoot();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Reports tab 0 on every resume.
        listener.onTabSelected(DEFAULT_INDEX);
    }
}
