package app.listener;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.appx.core.model.TestSectionServerModel;
import com.assam.edu.R;

/**
 * A row's click handler; kind picks the branch. 14: a test section's row (TestSectionAdapter)
 * toggles an optional section; a mandatory one stays and a toast says so.
 */
public final class ModelClickListener implements View.OnClickListener {
    public final Object target;
    public final Object data;
    public final int kind;

    public ModelClickListener(Object target, Object data, int kind) {
        this.target = target;
        this.data = data;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (this.kind == 14) {
            TestSectionAdapter adapter = (TestSectionAdapter) this.target;
            TestSectionServerModel section = (TestSectionServerModel) this.data;
            if ("1".equals(section.getIsOptional())) {
                adapter.listener.toggleSection(section);
            } else {
                Context context = adapter.activity;
                Toast.makeText(context, context.getString(R.string.mandatory_section_cannot_be_deselected), Toast.LENGTH_SHORT).show();
            }
        }
    }
}
