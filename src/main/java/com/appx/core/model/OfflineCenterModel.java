package com.appx.core.model;

import com.google.gson.annotations.SerializedName;

/** An offline centre, by its name. */
public class OfflineCenterModel {
    @SerializedName("center")
    private String offlineCenter;

    public String getOfflineCenter() {
        return offlineCenter;
    }
}
