/*
 * Feeds a view pager with one StudyMaterialFragment per entry of notesItems. The page count is the
 * size of that list, and each page is built from its entry's category.
 */
package app.listener;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.course.ui.StudyMaterialFragment;
import com.appx.core.model.PDFNotesDynamicDataModel;
import com.appx.core.model.StudyMaterialUniqueCategoryData;

import java.util.List;

public final class StudyPagerAdapter extends FragmentPagerAdapter {
    /**
     * getCount and getItem both read this list. After it changes, notifyDataSetChanged must be
     * called, as a PagerAdapter requires when its count changes.
     */
    public List<PDFNotesDynamicDataModel> notesItems;
    public List<StudyMaterialUniqueCategoryData> categories;

    /**
     * Both lists are kept by reference, not copied, so changes the caller makes to them later show
     * up here.
     */
    public StudyPagerAdapter(FragmentManager fragmentManager, List<PDFNotesDynamicDataModel> notesItems, List<StudyMaterialUniqueCategoryData> categories) {
        super(fragmentManager);
        this.notesItems = notesItems;
        this.categories = categories;
    }

    @Override
    public final Fragment getItem(int position) {
        // Each call builds a new fragment from the category of the note at that position, so it
        // must be below getCount().
        return new StudyMaterialFragment(this.notesItems.get(position).getCategory());
    }

    @Override
    public final int getCount() {
        return this.notesItems.size();
    }
}
