package app.listener;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.amplifyframework.devmenu.b_2;
import com.appx.core.activity.YoutubePlayer2Activity;
import com.appx.core.model.AllRecordYoutubeClassModel;
import com.assam.edu.R;

import java.util.List;

/**
 * The recorded YouTube classes of a course; a row's details button plays the class (b_2 14), and a
 * tap on a row is a tap on its details button (ClickDispatcher 1).
 */
public class YoutubeClassViewHolder extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final List<AllRecordYoutubeClassModel> classes;
    /** The context of the list's screen. */
    private Context context;

    public YoutubeClassViewHolder(List<AllRecordYoutubeClassModel> classes) {
        this.classes = classes;
    }

    /** A row's details button. */
    public static final class YoutubeClassDetailsListener {
        public final View actionView;
        public final YoutubeClassViewHolder holder;

        public YoutubeClassDetailsListener(View actionView, YoutubeClassViewHolder holder) {
            this.actionView = actionView;
            this.holder = holder;
        }
    }

    /** Plays the class in the player of the details button's screen. */
    public static void openYoutubeClass(YoutubeClassViewHolder holder, AllRecordYoutubeClassModel youtubeClass) {
        holder.context.startActivity(new Intent(holder.context, YoutubePlayer2Activity.class)
                .putExtra("videoId", youtubeClass.getVideoId()).putExtra("title", youtubeClass.getTitle()));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_youtube_class, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView.findViewById(R.id.title)).setText(classes.get(position).getTitle());
        View details = holder.itemView.findViewById(R.id.details);
        details.setOnClickListener(new b_2(new YoutubeClassDetailsListener(details, this), classes.get(position), 14));
        holder.itemView.setOnClickListener(new ClickDispatcher(new YoutubeClassDetailsListener(details, this), 1));
    }

    @Override
    public int getItemCount() {
        return classes.size();
    }
}
