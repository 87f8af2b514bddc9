package com.appx.core.model;

/** The envelope of every answer of the web API: its status (200 when done), message and data. */
public class DataResponse<T> {
    private int status;
    private String message;
    private T data;

    public DataResponse() {
    }

    public DataResponse(int status, String message, T data) {
        this.status = status;
        this.message = message;
        this.data = data;
    }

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
