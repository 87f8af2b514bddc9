package com.appx.core.model;

/** An offline centre, by its name. */
public class OfflineCenterModel {
    private String offlineCenter;

    public String getOfflineCenter() {
        return offlineCenter;
    }
}
