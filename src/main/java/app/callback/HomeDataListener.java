package app.callback;

import com.appx.core.model.CourseCategoryItem;
import com.appx.core.model.SliderModel;
import com.appx.core.model.TestimonialsDataModel;

import java.util.List;

/**
 * Receives the home screen's data: the slider, the testimonials, the exam categories, or word that nothing
 * came. A screen takes the parts it shows.
 */
public interface HomeDataListener {
    default void updateSlider() {
    }

    default void onTestimonialsLoaded(List<TestimonialsDataModel> list) {
    }

    default void onEmptyCallback() {
    }

    default void onCategoriesLoaded(List<CourseCategoryItem> list) {
    }

    /** The slides, handed over with the call. */
    default void showSliderData(List<SliderModel> list) {
    }
}
