package listener;

import android.content.Context;

import com.appx.core.model.QuizTestSeriesDataModel;

import java.util.List;

import app.listener.RowAdapter;

/** Quiz test series; a tap opens the series in the screen that lists them (MultiActionClickListener 28). */
public class QuizTestSeriesAdapter extends RowAdapter<QuizTestSeriesDataModel> {
    public final Object listener;

    public QuizTestSeriesAdapter(Context context, List<QuizTestSeriesDataModel> series, Object listener) {
        super(context, series, QuizTestSeriesDataModel::getTitle, 28, null);
        this.listener = listener;
    }
}
