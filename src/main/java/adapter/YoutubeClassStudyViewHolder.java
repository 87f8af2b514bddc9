package adapter;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** A subject's row of the free YouTube classes of a course (examId); a tap opens its topics (ArgumentClickDispatcher 15). */
public class YoutubeClassStudyViewHolder extends RecyclerView.ViewHolder {
    public final Context context;
    public final String examId;

    public YoutubeClassStudyViewHolder(View itemView, Context context, String examId) {
        super(itemView);
        this.context = context;
        this.examId = examId;
    }
}
