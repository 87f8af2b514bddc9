package app.course.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.activity.PDFDynamicCategoryActivity;
import com.assam.edu.R;

import api.ApiClient;
import app.clicklisteners.StudyMaterialClickListener;
import listener.StudyMaterialAdapter;

/**
 * A page of the study material: one category's items from the web API (every item without a
 * category); a free item opens its PDF, any other is bought in the screen that shows the page. Below
 * them the current affairs, whose PDFs show on the page (StudyMaterialClickListener). Its PDF notes
 * button opens the category's PDF notes (PDFDynamicCategoryActivity).
 */
public class StudyMaterialFragment extends TabListFragment implements StudyMaterialClickListener.StudyMaterialCallback {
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
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_study_material, container, false);
    }

    @Override
    protected void load() {
        ApiClient.fetch(ApiClient.getInstance().getApi().getStudyMaterial(getCategory()),
                items -> showRows(items, found -> new StudyMaterialAdapter(requireActivity(), found)));
        requireView().findViewById(R.id.category_notes).setOnClickListener(view -> startActivity(
                new Intent(requireContext(), PDFDynamicCategoryActivity.class).putExtra("category", getCategory())));
        RecyclerView currentAffairs = requireView().findViewById(R.id.current_affairs);
        currentAffairs.setLayoutManager(new LinearLayoutManager(requireContext()));
        ApiClient.fetch(ApiClient.getInstance().getApi().getCurrentAffairs(null), found -> {
            if (found != null && isAdded()) {
                currentAffairs.setAdapter(new StudyMaterialClickListener(requireContext(), found, this));
            }
        });
    }
}
