package app.ui;

import android.view.View;

import app.listener.CourseAdapter2;

/** 10: a tap on an Exampur-style all-courses card (CourseAdapter2) is its details button's. */
public final class ViewHolderClickListener implements View.OnClickListener {
    public final CourseAdapter2.CourseViewHolder holder;
    public final int kind;

    public ViewHolderClickListener(CourseAdapter2.CourseViewHolder holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        holder.courseBinding.viewDetails.callOnClick();
    }
}
