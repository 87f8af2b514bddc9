/*
 * Lists instructors through RowAdapter, named by getName, and offers a static opener that starts
 * an instructor's detail page.
 */
package listener;

import android.content.Context;

import com.appx.core.activity.UpTeacherDetailsActivity;
import com.appx.core.model.InstructorDataItem;

import java.util.List;

import app.listener.RowAdapter;

/** Instructors; a tap opens the instructor's page (MultiActionClickListener 14). */
public class InstructorDetailsAdapter extends RowAdapter<InstructorDataItem> {
    public InstructorDetailsAdapter(Context context, List<InstructorDataItem> instructors) {
        super(context, instructors, InstructorDataItem::getName, 14, null);
    }

    /**
     * Static and taking the adapter, so a caller holding only the adapter can open a row's
     * instructor using the adapter's context.
     */
    public static void openInstructor(InstructorDetailsAdapter adapter, InstructorDataItem instructor) {
        UpTeacherDetailsActivity.open(adapter.context, instructor);
    }
}
