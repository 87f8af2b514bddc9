/*
 * Lists a test series' subjects through DispatchClickRowAdapter with getTitle and the number 16,
 * and keeps the SubjectListener in a public field.
 */
package app.listener;

import android.content.Context;

import com.appx.core.model.TestSeriesSubjectDataModel;

import java.util.List;

/** The subjects of a test series; a tap chooses the subject (DispatchClickListener 16). */
public class SubjectAdapter extends DispatchClickRowAdapter<TestSeriesSubjectDataModel> {
    public final SubjectListener listener;

    public SubjectAdapter(Context context, List<TestSeriesSubjectDataModel> subjects, SubjectListener listener) {
        super(context, subjects, TestSeriesSubjectDataModel::getTitle, 16, null);
        this.listener = listener;
    }

    public interface SubjectListener {
        /**
         * Receives the chosen subject model.
         */
        void onSubjectSelected(TestSeriesSubjectDataModel subject);
    }
}
