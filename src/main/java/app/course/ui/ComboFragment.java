package app.course.ui;

import androidx.lifecycle.ViewModelProvider;

import com.appx.core.model.ComboModel;
import com.appx.core.viewmodel.ComboViewModel;

/** The Combo tab: the combos on sale. */
public class ComboFragment extends TabListFragment {
    @Override
    protected void load() {
        new ViewModelProvider(this).get(ComboViewModel.class)
                .fetchCombos(combos -> show(combos, ComboModel::getTitle));
    }
}
