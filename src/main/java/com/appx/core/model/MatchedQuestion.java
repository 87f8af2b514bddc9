package com.appx.core.model;

/** A question like the one asked, with its answer. */
public class MatchedQuestion {
    private String question;
    private String answer;

    public String getQuestion() {
        return question;
    }

    public String getAnswer() {
        return answer;
    }
}
