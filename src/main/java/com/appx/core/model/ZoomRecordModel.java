package com.appx.core.model;

/** A class held on Zoom: its title and the link that joins it. */
public class ZoomRecordModel {
    private String title;
    private String zoomlink;

    public String getTitle() {
        return title;
    }

    public String getZoomlink() {
        return zoomlink;
    }
}
