package com.appx.core.model;

/** A student's testimonial: who wrote it and what they said. */
public class TestimonialsDataModel {
    private String name;
    private String message;

    public String getName() {
        return name;
    }

    public String getMessage() {
        return message;
    }
}
