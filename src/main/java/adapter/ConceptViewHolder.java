package adapter;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** A concept's row in a topic of a course; a tap opens the concept's records (ArgumentClickDispatcher, default). */
public class ConceptViewHolder extends RecyclerView.ViewHolder {
    public final Context context;
    public final String courseId;
    public final String subjectId;
    public final String topicId;
    public final String isPurchased;

    public ConceptViewHolder(View itemView, Context context, String courseId, String subjectId, String topicId,
            String isPurchased) {
        super(itemView);
        this.context = context;
        this.courseId = courseId;
        this.subjectId = subjectId;
        this.topicId = topicId;
        this.isPurchased = isPurchased;
    }
}
