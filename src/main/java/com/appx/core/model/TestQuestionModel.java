package com.appx.core.model;

/** A question of a test; its text is HTML, with MathML for formulas. */
public class TestQuestionModel {
    private String question;

    public String getQuestion() {
        return question;
    }
}
