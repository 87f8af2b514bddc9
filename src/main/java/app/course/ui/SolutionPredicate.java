/*
 * A Guava predicate that matches a solution to one question by comparing the question's id with
 * the solution's question id using equals. A solution whose question id is null simply fails to
 * match, while a question whose id is null throws NullPointerException.
 */
package app.course.ui;

import com.appx.core.model.TestQuestionModel;
import com.appx.core.model.TestQuestionSolutionModel;
import com.google.common.base.Predicate;

/** 1: whether a solution is the question's. */
public final class SolutionPredicate implements Predicate<TestQuestionSolutionModel> {
    public final TestQuestionModel question;
    public final int kind;

    public SolutionPredicate(TestQuestionModel question, int kind) {
        this.question = question;
        this.kind = kind;
    }

    @Override
    public boolean apply(TestQuestionSolutionModel solution) {
        return question.getId().equals(solution.getQuestionId());
    }
}
