package app.interfaces;

import com.appx.core.model.DynamicLinkModel;

/** A screen that shares links to the app's items. */
public interface DynamicLinkHost {
    void shareDynamicLink(DynamicLinkModel link);

    /** Opens the test series of the title; only screens that list test series have any. */
    default void openTestSeries(String title) {
    }
}
