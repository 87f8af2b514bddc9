package app.listener;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.AllRecordYoutubeClassModel;
import com.assam.edu.R;

import java.util.List;

/** The recorded YouTube classes of a course; a tap on a row is a tap on its details button (ClickDispatcher 1). */
public class YoutubeClassViewHolder extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final List<AllRecordYoutubeClassModel> classes;

    public YoutubeClassViewHolder(List<AllRecordYoutubeClassModel> classes) {
        this.classes = classes;
    }

    /** A row's details button. */
    public static final class YoutubeClassDetailsListener {
        public final View actionView;

        public YoutubeClassDetailsListener(View actionView) {
            this.actionView = actionView;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_youtube_class, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView.findViewById(R.id.title)).setText(classes.get(position).getTitle());
        holder.itemView.setOnClickListener(new ClickDispatcher(new YoutubeClassDetailsListener(holder.itemView.findViewById(R.id.details)), 1));
    }

    @Override
    public int getItemCount() {
        return classes.size();
    }
}
