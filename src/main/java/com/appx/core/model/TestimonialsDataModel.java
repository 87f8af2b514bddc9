package com.appx.core.model;

/** A student's testimonial: who wrote it and what they said. */
public class TestimonialsDataModel {
    private String id;
    private String name;
    private String message;
    private String rating;

    public String getName() {
        return name;
    }

    public String getMessage() {
        return message;
    }
}
