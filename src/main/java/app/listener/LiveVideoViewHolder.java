package app.listener;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.activity.PdfViewerActivity;
import com.appx.core.model.LiveVideoModel;

/** A recorded live class's row; a tap opens its PDF, unless the course is to be bought first (b_2 7). */
public class LiveVideoViewHolder extends RecyclerView.ViewHolder {
    public final Context context;
    private final boolean purchased;

    public LiveVideoViewHolder(View itemView, Context context, boolean purchased) {
        super(itemView);
        this.context = context;
        this.purchased = purchased;
    }

    public boolean requiresPurchase(LiveVideoModel video) {
        return !purchased;
    }

    public void openVideo(LiveVideoModel video) {
        PdfViewerActivity.open(context, video.getPdfLink(), video.getTitle(), video.getSaveFlag());
    }
}
