/*
 * Describes one download entry that is fixed at construction. All eleven fields are final and set
 * only by the constructor. Only title, url, path and type have getters, so the remaining values
 * can be passed in but not read back through this class.
 */
package com.appx.core.model;

/** A file to download into the downloads screen: what it is, where it comes from and goes, and its course. */
public class NewDownloadModel {
    private final String id;
    private final String title;
    private final String thumbnail;
    private final String url;
    private final String path;
    private final String type;
    /**
     * Kept as a string, so any number parsing falls to whoever reads it.
     */
    private final String progress;
    private final String saveFlag;
    private final String expiryDate;
    private final String courseId;
    private final String folderId;

    /**
     * Takes eleven String parameters by position. Swapping two arguments, such as url and path,
     * still compiles and silently stores the wrong values.
     */
    public NewDownloadModel(String id, String title, String thumbnail, String url, String path, String type, String progress,
            String saveFlag, String expiryDate, String courseId, String folderId) {
        this.id = id;
        this.title = title;
        this.thumbnail = thumbnail;
        this.url = url;
        this.path = path;
        this.type = type;
        this.progress = progress;
        this.saveFlag = saveFlag;
        this.expiryDate = expiryDate;
        this.courseId = courseId;
        this.folderId = folderId;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public String getPath() {
        return path;
    }

    public String getType() {
        return type;
    }
}
