package com.appx.core.model;

import java.util.List;

/**
 * A question of a test, in a section of it; its text is HTML, with MathML for formulas. Its state:
 * 1 not answered, 2 answered, 3 marked for review.
 */
public class TestQuestionModel {
    private String id;
    private String question;
    private int questionNumber;
    private String sectionTitle;
    private int state = 1;
    private List<TestOptionModel> testOptionModelArrayList;

    public String getId() {
        return id;
    }

    public String getQuestion() {
        return question;
    }

    public int getQuestionNumber() {
        return questionNumber;
    }

    public String getSectionTitle() {
        return sectionTitle;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public List<TestOptionModel> getTestOptionModelArrayList() {
        return testOptionModelArrayList;
    }
}
