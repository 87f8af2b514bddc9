package com.appx.core.model;

import java.util.List;

/** A quiz: its title and questions, each with its options (the answers stay with the web API). */
public class QuizModel {
    private String title;
    private List<Question> questions;

    public String getTitle() {
        return title;
    }

    public List<Question> getQuestions() {
        return questions;
    }

    public static class Question {
        private String question;
        private List<String> options;

        public String getQuestion() {
            return question;
        }

        public List<String> getOptions() {
            return options;
        }
    }
}
