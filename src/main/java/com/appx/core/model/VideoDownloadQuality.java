package com.appx.core.model;

/** The qualities a class video can be downloaded in. */
public enum VideoDownloadQuality {
    HIGH_QUALITY,
    NORMAL_QUALITY
}
