package com.appx.core.model;

/** The envelope of every answer of the web API: a status, a message and the data. */
public class DataResponse<T> {
    private int status;
    private String message;
    private T data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }
}
