package com.appx.core.model;

/** A question of an attempted test with its section and how the user answered it. */
public class NewTestQuestionCombinedModel {
    private TestQuestionModel questionModel;
    private String section;
    private AttemptType type;

    public TestQuestionModel getQuestionModel() {
        return questionModel;
    }

    public String getSection() {
        return section;
    }

    public AttemptType getType() {
        return type;
    }
}
