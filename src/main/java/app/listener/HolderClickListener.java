package app.listener;

import android.view.View;

/** 0: a tap on an Exampur-style exam course card (CourseAdapter2) is its details button's. */
public final class HolderClickListener implements View.OnClickListener {
    public final CourseAdapter2.CourseViewHolder holder;
    public final int kind;

    public HolderClickListener(CourseAdapter2.CourseViewHolder holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        holder.liveCourseBinding.viewDetails.callOnClick();
    }
}
