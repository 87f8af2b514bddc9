package app.course.ui;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.appx.core.viewmodel.DashboardViewModel;

/** Base of the app's screens (fragments): the home data they share and reloading. */
public abstract class BaseFragment extends Fragment {
    /** Shared by the screens of one activity, so data loaded once is there for the next screen. */
    public DashboardViewModel dashboardViewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dashboardViewModel = new ViewModelProvider(requireActivity()).get(DashboardViewModel.class);
    }

    /** Builds this screen's view again, which loads its data again. */
    public void refreshData() {
        getParentFragmentManager().beginTransaction().detach(this).commitNow();
        getParentFragmentManager().beginTransaction().attach(this).commitNow();
    }
}
