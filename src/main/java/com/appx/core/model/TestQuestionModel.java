package com.appx.core.model;

/** A question of a test, in a section of it; its text is HTML, with MathML for formulas. */
public class TestQuestionModel {
    private String question;
    private int questionNumber;
    private String sectionTitle;

    public String getQuestion() {
        return question;
    }

    public int getQuestionNumber() {
        return questionNumber;
    }

    public String getSectionTitle() {
        return sectionTitle;
    }
}
