package com.appx.core.viewmodel;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import androidx.lifecycle.ViewModel;

import com.appx.core.EduApplication;
import com.appx.core.model.NewDownloadModel;
import com.google.gson.Gson;

/** Downloads into the downloads screen; the latest PDF asked for is kept (preference LATEST_PDF_DOWNLOAD) until it is taken. */
public class NewDownloadViewModel extends ViewModel {
    private static final String LATEST_PDF = "LATEST_PDF_DOWNLOAD";
    private final SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(EduApplication.getContext());

    public void setLatestPdfDownloadModel(NewDownloadModel download) {
        preferences.edit().putString(LATEST_PDF, new Gson().toJson(download)).apply();
    }

    /** The PDF waiting to be downloaded, or null; it is no longer kept once taken. */
    public NewDownloadModel takeLatestPdfDownloadModel() {
        NewDownloadModel download = new Gson().fromJson(preferences.getString(LATEST_PDF, null), NewDownloadModel.class);
        preferences.edit().remove(LATEST_PDF).apply();
        return download;
    }
}
