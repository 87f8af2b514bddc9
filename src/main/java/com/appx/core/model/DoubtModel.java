package com.appx.core.model;

/** A doubt the user posted on one of their courses. */
public class DoubtModel {
    private String question;

    public String getQuestion() {
        return question;
    }
}
