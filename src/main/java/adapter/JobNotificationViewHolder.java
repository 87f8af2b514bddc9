package adapter;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** A job notification's row; a tap shares it (ArgumentClickDispatcher 20). Job types: 1 vacancy, 2 result, 3 admit card. */
public class JobNotificationViewHolder extends RecyclerView.ViewHolder {
    public final Activity activity;
    public final int jobType;

    public JobNotificationViewHolder(View itemView, Activity activity, int jobType) {
        super(itemView);
        this.activity = activity;
        this.jobType = jobType;
    }
}
