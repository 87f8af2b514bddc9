package listener;

import android.content.Context;

import com.appx.core.model.MyCourseStudyModel;

import java.util.List;

import app.listener.RowAdapter;

/** The subjects of the user's course; a tap loads the subject's topics (MultiActionClickListener 23). */
public class MyCourseStudyAdapter extends RowAdapter<MyCourseStudyModel> {
    public final SubjectListener listener;

    public MyCourseStudyAdapter(Context context, List<MyCourseStudyModel> subjects, SubjectListener listener) {
        super(context, subjects, MyCourseStudyModel::getSubjectName, 23, null);
        this.listener = listener;
    }

    /** The screen that shows the subjects. */
    public interface SubjectListener {
    }
}
