package com.appx.core.model;

/** The envelope of every answer of the web API; the app reads its data. */
public class DataResponse<T> {
    private T data;

    public T getData() {
        return data;
    }
}
