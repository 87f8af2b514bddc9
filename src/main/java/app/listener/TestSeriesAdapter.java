/*
 * Lists test series through DispatchClickRowAdapter with getTitle and the number 15, keeping the
 * TestSeriesListener in a public field.
 */
package app.listener;

import android.content.Context;

import com.appx.core.model.TestSeriesModel;

import java.util.List;

/** Test series, one row each; a tap chooses the series (DispatchClickListener 15). */
public class TestSeriesAdapter extends DispatchClickRowAdapter<TestSeriesModel> {
    public final TestSeriesListener listener;

    public TestSeriesAdapter(Context context, List<TestSeriesModel> series, TestSeriesListener listener) {
        super(context, series, TestSeriesModel::getTitle, 15, null);
        this.listener = listener;
    }

    public interface TestSeriesListener {
        /**
         * Receives the chosen series model.
         */
        void onSelected(TestSeriesModel testSeries);
    }
}
