package app.listener;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.activity.CounsellingActivity;

/** A counselling package's row; a tap opens its payment sheet (ItemClickDispatcher 8). */
public class CounsellingViewHolder extends RecyclerView.ViewHolder {
    public final CounsellingActivity activity;

    public CounsellingViewHolder(View itemView, CounsellingActivity activity) {
        super(itemView);
        this.activity = activity;
    }
}
