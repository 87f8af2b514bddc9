package app.listener;

import android.content.Context;

import com.appx.core.model.AllTopicModel;

import java.util.List;

/** The topics of a course; a tap loads the topic's concepts (DispatchClickListener 9). */
public class TopicAdapter extends DispatchClickRowAdapter<AllTopicModel> {
    public final TopicListener listener;

    public TopicAdapter(Context context, List<AllTopicModel> topics, TopicListener listener) {
        super(context, topics, AllTopicModel::getTitle, 9, null);
        this.listener = listener;
    }

    /** The screen of the topics (PaidCourseTopicActivity). */
    public interface TopicListener {
    }
}
