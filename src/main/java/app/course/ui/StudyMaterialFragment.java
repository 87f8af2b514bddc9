package app.course.ui;

import android.os.Bundle;

import api.ApiClient;
import listener.StudyMaterialAdapter;

/**
 * A page of the study material: one category's items from the web API (every item without a
 * category); a free item opens its PDF, any other is bought in the screen that shows the page.
 */
public class StudyMaterialFragment extends TabListFragment {
    public StudyMaterialFragment() {
    }

    public StudyMaterialFragment(String category) {
        Bundle arguments = new Bundle();
        arguments.putString("category", category);
        setArguments(arguments);
    }

    public String getCategory() {
        return getArguments() == null ? null : getArguments().getString("category");
    }

    @Override
    protected void load() {
        ApiClient.fetch(ApiClient.getInstance().getApi().getStudyMaterial(getCategory()),
                items -> showRows(items, found -> new StudyMaterialAdapter(requireActivity(), found)));
    }
}
