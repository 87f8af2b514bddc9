package app.listener;

import com.appx.core.model.StudyPassDataModel;

import java.util.ArrayList;

/** Receives a page of study-pass teachers; an empty page ends the list. */
public interface StudyPassView {
    void showStackList(ArrayList<StudyPassDataModel> stackList);
}
