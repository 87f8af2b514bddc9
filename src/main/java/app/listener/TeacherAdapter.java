package app.listener;

import android.content.Context;

import com.appx.core.model.TestTitleModel;

import java.util.List;

/** The tests of a subject; a tap starts the test (DispatchClickListener 17). */
public class TeacherAdapter extends DispatchClickRowAdapter<TestTitleModel> {
    public final TitleListener listener;

    public TeacherAdapter(Context context, List<TestTitleModel> titles, TitleListener listener) {
        super(context, titles, TestTitleModel::getTitle, 17, null);
        this.listener = listener;
    }

    public interface TitleListener {
        /** The test is chosen; start says whether it starts now. */
        void selectTitle(TestTitleModel title, boolean start);
    }
}
