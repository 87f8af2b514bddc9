package com.appx.core.viewmodel;

import android.preference.PreferenceManager;

import androidx.lifecycle.ViewModel;

import com.appx.core.EduApplication;

import com.appx.core.model.SliderModel;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import api.ApiClient;
import app.callback.HomeDataListener;
import config.FeatureFlags;

/** The home screen's data from the web API: configuration, slider and testimonials. */
public class DashboardViewModel extends ViewModel {
    private List<SliderModel> sliderData = new ArrayList<>();

    /** The slides last loaded; empty before the first answer. */
    public List<SliderModel> getSliderData() {
        return sliderData;
    }

    /** Loads the slides and tells the listener. A failed call reports onEmptyCallback. */
    public void fetchSliderData(HomeDataListener listener, boolean cached) {
        ApiClient.fetch(ApiClient.getInstance().getApi().getSlider(), slides -> {
            if (slides == null) {
                listener.onEmptyCallback();
                return;
            }
            sliderData = slides;
            listener.updateSlider();
        });
    }

    public void getTestimonials(HomeDataListener listener) {
        ApiClient.fetch(ApiClient.getInstance().getApi().getTestimonials(), listener::onTestimonialsLoaded);
    }

    /**
     * Loads the configuration into FeatureFlags (none when the call fails) and keeps it in the preference
     * CONFIGURATION_MODEL, then runs onLoaded.
     */
    public void fetchConfiguration(Runnable onLoaded) {
        ApiClient.fetch(ApiClient.getInstance().getApi().getConfiguration(), configuration -> {
            FeatureFlags.setConfig(configuration);
            PreferenceManager.getDefaultSharedPreferences(EduApplication.getContext()).edit()
                    .putString("CONFIGURATION_MODEL", new Gson().toJson(configuration)).apply();
            onLoaded.run();
        });
    }
}
