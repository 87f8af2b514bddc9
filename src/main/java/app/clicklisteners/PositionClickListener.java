package app.clicklisteners;

import android.content.Intent;
import android.view.View;

import com.appx.core.model.GoogleDriveCourseModel;

import app.listener.GoogleDriveCourseAdapter;

/** A click handler of a list row by position; kind picks the branch. 3: shares the Google Drive course of the row. */
public final class PositionClickListener implements View.OnClickListener {
    public final Object adapter;
    public final int position;
    public final int kind;

    public PositionClickListener(Object adapter, int position, int kind) {
        this.adapter = adapter;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (this.kind == 3) {
            GoogleDriveCourseAdapter driveAdapter = (GoogleDriveCourseAdapter) this.adapter;
            GoogleDriveCourseModel course = driveAdapter.courses.get(position);
            Intent share = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, course.getTitle());
            driveAdapter.context.startActivity(Intent.createChooser(share, course.getTitle()));
        }
    }
}
