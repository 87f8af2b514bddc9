package app.listener;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.amplifyframework.devmenu.ArgumentClickDispatcher;
import com.appx.core.model.AllRecordYoutubeClassModel;
import com.assam.edu.R;

import java.util.List;

import app.clicklisteners.ItemClickDispatcher;

/**
 * A recorded YouTube class's row in the dialog that lists them: a tap on its title or its play
 * button plays the class and closes the dialog (ItemClickDispatcher 20, 21), a tap elsewhere on the row
 * is a tap on its play button (ClickDispatcher 1), its PDF button opens the class's PDF (22), and its
 * watch button plays it too (ArgumentClickDispatcher 14).
 */
public class YoutubeClassViewHolder extends RecyclerView.ViewHolder {
    public final Activity activity;
    public final Dialog dialog;

    public YoutubeClassViewHolder(View itemView, Activity activity, Dialog dialog) {
        super(itemView);
        this.activity = activity;
        this.dialog = dialog;
    }

    public void bind(AllRecordYoutubeClassModel youtubeClass) {
        ((TextView) itemView.findViewById(R.id.title)).setText(youtubeClass.getTitle());
        itemView.findViewById(R.id.title).setOnClickListener(new ItemClickDispatcher(this, youtubeClass, 20));
        itemView.setOnClickListener(new ClickDispatcher(new YoutubeClassDetailsListener(this), 1));
        itemView.findViewById(R.id.details).setOnClickListener(
                new ItemClickDispatcher(new YoutubeClassDetailsListener(this), youtubeClass, 21));
        itemView.findViewById(R.id.pdf).setOnClickListener(
                new ItemClickDispatcher(new YoutubeClassPdfListener(this), youtubeClass, 22));
        itemView.findViewById(R.id.watch).setOnClickListener(
                new ArgumentClickDispatcher(new YoutubeClassDetailsListener(this), youtubeClass, 14));
    }

    /** Plays the class as a tap on its row does. */
    public static void playYoutubeClass(YoutubeClassViewHolder holder, AllRecordYoutubeClassModel youtubeClass) {
        new ItemClickDispatcher(holder, youtubeClass, 20).onClick(holder.itemView);
    }

    /** The row's play button. */
    public static final class YoutubeClassDetailsListener {
        public final YoutubeClassViewHolder outer;
        public final View actionView;

        public YoutubeClassDetailsListener(YoutubeClassViewHolder outer) {
            this.outer = outer;
            this.actionView = outer.itemView.findViewById(R.id.details);
        }
    }

    /** The row's PDF button. */
    public static final class YoutubeClassPdfListener {
        public final YoutubeClassViewHolder outer;

        public YoutubeClassPdfListener(YoutubeClassViewHolder outer) {
            this.outer = outer;
        }
    }

    /** The classes in the dialog, a row each. */
    public static final class ClassAdapter extends RecyclerView.Adapter<YoutubeClassViewHolder> {
        private final List<AllRecordYoutubeClassModel> classes;
        private final Activity activity;
        private final Dialog dialog;

        public ClassAdapter(List<AllRecordYoutubeClassModel> classes, Activity activity, Dialog dialog) {
            this.classes = classes;
            this.activity = activity;
            this.dialog = dialog;
        }

        @Override
        public YoutubeClassViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new YoutubeClassViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_youtube_class, parent, false), activity, dialog);
        }

        @Override
        public void onBindViewHolder(YoutubeClassViewHolder holder, int position) {
            holder.bind(classes.get(position));
        }

        @Override
        public int getItemCount() {
            return classes.size();
        }
    }
}
