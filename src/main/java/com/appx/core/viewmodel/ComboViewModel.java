/*
 * Asks the web API for the list of combos and hands the result to the caller's callback through
 * ApiClient.fetch.
 */
package com.appx.core.viewmodel;

import androidx.lifecycle.ViewModel;

import com.appx.core.model.ComboModel;

import java.util.List;

import api.ApiClient;

/** Combos from the web API. */
public class ComboViewModel extends ViewModel {
    public void fetchCombos(ApiClient.DataCallback<List<ComboModel>> callback) {
        ApiClient.fetch(ApiClient.getInstance().getApi().getCombos(), callback);
    }
}
