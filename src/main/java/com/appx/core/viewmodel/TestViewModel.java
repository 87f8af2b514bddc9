package com.appx.core.viewmodel;

import androidx.lifecycle.ViewModel;

import com.appx.core.model.TestSectionServerModel;

import java.util.List;

import api.ApiClient;

/** The test being taken: its sections come from the web API. */
public class TestViewModel extends ViewModel {
    public interface SectionsListener {
        String getTestId();

        /** The sections of the test, or null when they could not be loaded. */
        void onTestSectionsLoaded(List<TestSectionServerModel> sections);
    }

    public void fetchTestSection(SectionsListener listener) {
        ApiClient.fetch(ApiClient.getInstance().getApi().getTestSections(listener.getTestId()), listener::onTestSectionsLoaded);
    }
}
