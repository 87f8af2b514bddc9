package com.appx.core.model;

/** A download of a class video: its quality and its size in bytes (-1 when unknown). */
public class VideoDownloadModel {
    private VideoDownloadQuality quality;
    private int size;

    public VideoDownloadQuality getQuality() {
        return quality;
    }

    public int getSize() {
        return size;
    }
}
