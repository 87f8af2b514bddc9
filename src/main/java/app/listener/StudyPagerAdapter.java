package app.listener;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.course.ui.StudyMaterialFragment;
import com.appx.core.model.PDFNotesDynamicDataModel;
import com.appx.core.model.StudyMaterialUniqueCategoryData;

import java.util.List;

public final class StudyPagerAdapter extends androidx.fragment.app.c0_2 {
    public List<PDFNotesDynamicDataModel> notesItems;
    public List<StudyMaterialUniqueCategoryData> categories;

    public StudyPagerAdapter(FragmentManager fragmentManager, List<PDFNotesDynamicDataModel> list, List<StudyMaterialUniqueCategoryData> list2) {
        super(fragmentManager);
        this.notesItems = list;
        this.categories = list2;
    }

    @Override
    public final Fragment q(int n) {
        // Each call builds a new fragment from the category of the note at index n, so n must be
        // below c().
        return new StudyMaterialFragment(this.notesItems.get(n).getCategory());
    }

    @Override
    public final int c() {
        // The page count follows notesItems only.
        return this.notesItems.size();
    }
}
