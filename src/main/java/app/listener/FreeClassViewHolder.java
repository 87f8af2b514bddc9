package app.listener;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.FreeClassModel;

/**
 * A row of the free classes; a tap opens the class's PDF (MultiActionClickListener 10), or, in a
 * list that plays the classes, its video (ItemClickDispatcher 19).
 */
public class FreeClassViewHolder extends RecyclerView.ViewHolder {
    public final Context context;
    public final Activity activity;
    public final Listener listener;

    public FreeClassViewHolder(View itemView) {
        this(itemView, null, null);
    }

    public FreeClassViewHolder(View itemView, Activity activity, Listener listener) {
        super(itemView);
        this.context = itemView.getContext();
        this.activity = activity;
        this.listener = listener;
    }

    /** The screen that plays the classes: told the playable link of a class whose video is on Vimeo. */
    public interface Listener {
        void playVideo(FreeClassModel freeClass, String link);
    }
}
