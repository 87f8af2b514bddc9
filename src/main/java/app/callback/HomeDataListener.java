package app.callback;

import com.appx.core.model.TestimonialsDataModel;

import java.util.List;

/** Receives the home screen's data: the slider, the testimonials, or word that nothing came. */
public interface HomeDataListener {
    void updateSlider();

    void onTestimonialsLoaded(List<TestimonialsDataModel> list);

    void onEmptyCallback();
}
