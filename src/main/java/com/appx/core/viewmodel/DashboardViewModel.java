package com.appx.core.viewmodel;

import android.preference.PreferenceManager;

import androidx.lifecycle.ViewModel;

import com.appx.core.EduApplication;

import com.appx.core.model.SliderModel;
import com.appx.core.model.StudyPassDataModel;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import api.ApiClient;
import app.callback.HomeDataListener;
import app.course.ui.InstructorsFragment;
import app.listener.SliderCallback;
import app.listener.StudyPassView;
import config.FeatureFlags;

/** The home screens' data from the web API: configuration, slider, testimonials, study-pass teachers and instructors. */
public class DashboardViewModel extends ViewModel {
    private List<SliderModel> sliderData = new ArrayList<>();
    private ArrayList<StudyPassDataModel> cachedStackList = new ArrayList<>();

    /** The slides last loaded; empty before the first answer. */
    public List<SliderModel> getSliderData() {
        return sliderData;
    }

    /** Loads the slides of the study pass and tells the callback once they are in getSliderData(). */
    public void fetchStudyPassSlider(SliderCallback callback, boolean cached) {
        ApiClient.fetch(ApiClient.getInstance().getApi().getSlider(), slides -> {
            if (slides != null) {
                sliderData = slides;
                callback.bindSliderData();
            }
        });
    }

    /** The study-pass teachers loaded so far (from the first page on). */
    public List<StudyPassDataModel> getCachedStackList() {
        return cachedStackList;
    }

    /** Loads a page of study-pass teachers (the first is page 0); a failed call gives an empty page. */
    public void getStackList(StudyPassView view, int page) {
        ApiClient.fetch(ApiClient.getInstance().getApi().getStudyPass(page), teachers -> {
            if (page == 0) {
                cachedStackList = new ArrayList<>();
            }
            if (teachers != null) {
                cachedStackList.addAll(teachers);
            }
            view.showStackList(teachers != null ? new ArrayList<>(teachers) : new ArrayList<>());
        });
    }

    /** Loads the instructors from the offset on and hands the page to the screen. */
    public void getInstructors(InstructorsFragment screen, int offset) {
        ApiClient.fetch(ApiClient.getInstance().getApi().getInstructors(offset), screen::showInstructors);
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
