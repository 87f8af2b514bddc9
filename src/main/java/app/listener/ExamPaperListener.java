package app.listener;

import com.appx.core.model.ExamPaperModel;

/** Told of the exam paper the user chose. */
public interface ExamPaperListener {
    void onExamPaperClicked(ExamPaperModel paper);
}
