/*
 * Shows a course's classes in item_live_video rows, whose views come from
 * LiveItemBinding.bindVideo. notesHeaderLayout shows the title, contentLayout the live or recorded
 * label, and ansCard the view-PDF button; containerView is deleteBtn. Every click listener is set
 * in onBindViewHolder because the lambdas capture the bound video, which keeps recycled rows from
 * acting on an earlier class. The PDF controls are hidden when the class has no PDF link. Every
 * Intent is started from the adapter's context, and both PDF screens get the same title, url and
 * save_flag extras.
 */
package app.listener;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.activity.LivePlayer1Activity;
import com.appx.core.activity.NewPDFViewerActivity;
import com.appx.core.activity.PdfViewerActivity;
import com.appx.core.activity.YoutubePlayerActivity;
import com.appx.core.model.LiveVideoModel;
import com.assam.edu.R;

import java.util.List;

import app.binding.LiveItemBinding;
import app.clicklisteners.SwitchClickListener;

/**
 * A course's classes, a row each (LiveItemBinding.bindVideo): its video part opens the class, its PDF
 * button the class's PDF, its download link the PDF's download page (NewPDFViewerActivity). A tap on
 * the row is a tap on the video part (SwitchClickListener 14), and a tap on the icon one on the PDF button (12).
 */
public class LiveSectionAdapter extends RecyclerView.Adapter<LiveSectionAdapter.LiveSectionViewHolder> {
    private final Context context;
    private final List<LiveVideoModel> items;

    public LiveSectionAdapter(Context context, List<LiveVideoModel> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public LiveSectionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new LiveSectionViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_live_video, parent, false));
    }

    @Override
    public void onBindViewHolder(LiveSectionViewHolder holder, int position) {
        // The bound video is held in a local so the lambdas below can capture it.
        LiveVideoModel video = items.get(position);
        LiveItemBinding binding = holder.binding;
        ((TextView) binding.notesHeaderLayout).setText(video.getTitle());
        ((TextView) binding.contentLayout).setText(video.isLive() ? R.string.live_now : R.string.recorded);
        ((TextView) binding.ansCard).setText(R.string.view_pdf);
        // Only a null link hides the button; a non-null link, even an empty one, leaves it
        // visible.
        binding.ansCard.setVisibility(video.getPdfLink() == null ? View.GONE : View.VISIBLE);
        binding.ansCard.setOnClickListener(view -> context.startActivity(new Intent(context, PdfViewerActivity.class)
                .putExtra("title", video.getTitle()).putExtra("url", video.getPdfLink()).putExtra("save_flag", video.getSaveFlag())));
        // download_pdf is not part of the binding, so it is looked up again on every bind.
        View download = holder.itemView.findViewById(R.id.download_pdf);
        // This copies the visibility ansCard was given just above, so it must stay after that
        // line; the download link shows exactly when the PDF button does.
        download.setVisibility(binding.ansCard.getVisibility());
        download.setOnClickListener(view -> context.startActivity(new Intent(context, NewPDFViewerActivity.class)
                .putExtra("title", video.getTitle()).putExtra("url", video.getPdfLink()).putExtra("save_flag", video.getSaveFlag())));
        // With no PDF the listener is set to null, which also drops any listener a recycled row
        // still carried from a class that had one.
        binding.viewSolution.setOnClickListener(video.getPdfLink() == null ? null : new SwitchClickListener(binding, 12));
        // A class on air opens in the live player.
        holder.containerView.setOnClickListener(view -> context.startActivity(video.isLive() ? new Intent(context, LivePlayer1Activity.class)
                : new Intent(context, YoutubePlayerActivity.class).putExtra("videoId", video.getUrl()).putExtra("title", video.getTitle())));
        // A new listener is set on the whole row at every bind, and it is given the holder. The
        // live-player Intent above carries no extras, while the recorded one passes the url as
        // videoId.
        holder.itemView.setOnClickListener(new SwitchClickListener(holder, 14));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class LiveSectionViewHolder extends RecyclerView.ViewHolder {
        public final LiveItemBinding binding;
        /** The video part of the row. */
        public final View containerView;

        LiveSectionViewHolder(View row) {
            super(row);
            binding = LiveItemBinding.bindVideo(row);
            // containerView is the same view as deleteBtn; onBindViewHolder puts the open-class
            // listener on it.
            containerView = binding.deleteBtn;
        }
    }
}
