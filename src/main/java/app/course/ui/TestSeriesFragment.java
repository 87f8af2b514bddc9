package app.course.ui;

import android.content.Intent;

import androidx.recyclerview.widget.ConcatAdapter;

import com.appx.core.activity.TestActivity;
import com.appx.core.model.QuizTestSeriesDataModel;
import com.appx.core.model.TestSeriesModel;

import java.util.ArrayList;

import api.ApiClient;
import app.listener.DispatchRowAdapter;
import app.listener.TestSeriesActionViewHolder;
import listener.QuizTestSeriesAdapter;

/**
 * The quiz test series from the web API, then the test series; a tap starts the series' test
 * (ClickDispatcher2 24 for a test series).
 */
public class TestSeriesFragment extends TabListFragment {
    @Override
    protected void load() {
        ApiClient.fetch(ApiClient.getInstance().getApi().getQuizTestSeries(), series -> ApiClient.fetch(
                ApiClient.getInstance().getApi().getTestSeries(), testSeries -> showRows(series, found -> new ConcatAdapter(
                        new QuizTestSeriesAdapter(requireContext(), found, this),
                        new DispatchRowAdapter<>(requireContext(), testSeries != null ? testSeries : new ArrayList<>(),
                                TestSeriesModel::getTitle, 24, row -> new TestSeriesActionViewHolder(row, this))))));
    }

    public void openTestSeries(TestSeriesModel series) {
        startActivity(new Intent(requireContext(), TestActivity.class).putExtra("test_id", series.getId()));
    }

    public void openTestSeries(QuizTestSeriesDataModel series) {
        startActivity(new Intent(requireContext(), TestActivity.class)
                .putExtra("test_id", series.getId()).putExtra("isQuizTestSeries", true));
    }
}
