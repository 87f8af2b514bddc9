package app.listener;

import com.appx.core.model.ExamSpecialModel;

/** Hears the exam the user taps in a list of exams. */
public interface ExamListener {
    void onExamClick(ExamSpecialModel exam);
}
