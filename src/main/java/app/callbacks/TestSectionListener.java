package app.callbacks;

import com.appx.core.model.TestSectionServerModel;

/** The screen that keeps which sections of a test the user takes. */
public interface TestSectionListener {
    boolean isSectionSelected(TestSectionServerModel section);

    void toggleSection(TestSectionServerModel section);
}
