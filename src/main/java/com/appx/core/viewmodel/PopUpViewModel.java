package com.appx.core.viewmodel;

import androidx.lifecycle.ViewModel;

import com.appx.core.activity.MainActivity;
import com.appx.core.model.DataResponse;
import com.appx.core.model.PopUpModel;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

import analytics.Analytics;
import api.ApiClient;

/** The pop-ups from the web API. */
public class PopUpViewModel extends ViewModel {
    private volatile List<PopUpModel> popUps = new ArrayList<>();

    /**
     * Loads the pop-ups and waits for the answer, so it runs off the main thread (MainActivity
     * starts it on a worker). On failure the pop-ups already held stay.
     */
    public void fetchPopUps(MainActivity activity) {
        try {
            Response<DataResponse<List<PopUpModel>>> response = ApiClient.getInstance().getApi().getPopUps().execute();
            if (response.isSuccessful() && response.body() != null && response.body().getData() != null) {
                popUps = response.body().getData();
            }
        } catch (IOException e) {
            Analytics.log(e.toString());
        }
    }

    public List<PopUpModel> getPopUps() {
        return popUps;
    }
}
