/*
 * Lists study-material categories by name, with DispatchClickListener of kind 13 on each row, and
 * passes a selected category on to the CategoryListener through select.
 */
package app.listener;

import android.content.Context;

import com.appx.core.model.StudyMaterialUniqueCategoryData;

import java.util.List;

/** The categories of the study material; a tap selects one (DispatchClickListener 13). */
public class CategoryAdapter extends DispatchClickRowAdapter<StudyMaterialUniqueCategoryData> {
    private final CategoryListener listener;

    public CategoryAdapter(Context context, List<StudyMaterialUniqueCategoryData> categories, CategoryListener listener) {
        super(context, categories, StudyMaterialUniqueCategoryData::getCategory, 13, null);
        this.listener = listener;
    }

    public void select(StudyMaterialUniqueCategoryData category) {
        // This forwards the category unchanged, so the listener given to the constructor must not
        // be null.
        listener.onCategorySelected(category);
    }

    public interface CategoryListener {
        void onCategorySelected(StudyMaterialUniqueCategoryData category);
    }
}
