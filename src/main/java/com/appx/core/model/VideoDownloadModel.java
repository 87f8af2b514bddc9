package com.appx.core.model;

/** A download of a class video: its quality, its size in bytes (-1 when unknown) and its link. */
public class VideoDownloadModel {
    private VideoDownloadQuality quality;
    private int size;
    private String url;

    public VideoDownloadQuality getQuality() {
        return quality;
    }

    public int getSize() {
        return size;
    }

    public String getUrl() {
        return url;
    }
}
