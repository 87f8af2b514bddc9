package app.course.ui;

import android.content.Intent;

import com.appx.core.activity.TestActivity;
import com.appx.core.model.QuizTestSeriesDataModel;

import api.ApiClient;
import listener.QuizTestSeriesAdapter;

/** The quiz test series from the web API; a tap starts the series' test. */
public class TestSeriesFragment extends TabListFragment {
    @Override
    protected void load() {
        ApiClient.fetch(ApiClient.getInstance().getApi().getQuizTestSeries(),
                series -> showRows(series, found -> new QuizTestSeriesAdapter(requireContext(), found, this)));
    }

    public void openTestSeries(QuizTestSeriesDataModel series) {
        startActivity(new Intent(requireContext(), TestActivity.class)
                .putExtra("test_id", series.getId()).putExtra("isQuizTestSeries", true));
    }
}
