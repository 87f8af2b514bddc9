package app.course.ui;

import androidx.lifecycle.ViewModelProvider;

import com.appx.core.viewmodel.ComboViewModel;

import listener.ComboAdapter;

/** The combos on sale; a tap buys the combo. */
public class ComboFragment extends TabListFragment {
    @Override
    protected void load() {
        new ViewModelProvider(this).get(ComboViewModel.class)
                .fetchCombos(combos -> showRows(combos, found -> new ComboAdapter(requireActivity(), found)));
    }
}
