/*
 * TabListFragment's view setup calls load, which fills the main list with the quiz test series.
 * This class then wires the free classes button and fills two more lists, the exam papers and the
 * test series; a list whose call fails is left without an adapter. A tapped quiz series opens
 * TestActivity with isQuizTestSeries set, and a tapped paper opens its PDF link through
 * ACTION_VIEW. A test series either opens TestActivity or, when AppUtils finds an instalment
 * amount, goes to buyTestSeries. That method shows the activity's payment dialog and keeps the
 * dialog, its binding, the series and a BharatXViewModel in public fields.
 */
package app.course.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.activity.TestActivity;
import com.appx.core.model.ExamPaperModel;
import com.appx.core.model.PaymentDetailsModel;
import com.appx.core.model.PurchaseType;
import com.appx.core.model.QuizTestSeriesDataModel;
import com.appx.core.model.TestSeriesModel;
import com.appx.core.viewmodel.BharatXViewModel;
import com.assam.edu.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import api.ApiClient;
import app.binding.PaymentBinding;
import app.clicklisteners.BaseActivity;
import app.clicklisteners.SwitchClickListener;
import app.listener.ClickDispatcher;
import app.listener.DispatchRowAdapter;
import app.listener.ExamPaperAdapter;
import app.listener.ExamPaperListener;
import app.listener.TestSeriesActionViewHolder;
import app.util.AppUtils;
import listener.QuizTestSeriesAdapter;

/**
 * The quiz test series from the web API, a tap starting the series' test; above them the free classes
 * (ClickDispatcher 15) and the previous exam papers, which open as PDFs; below them the test series,
 * a tap starting the series' test (ItemClickDispatcher 24). A series sold in instalments opens its
 * payment dialog instead: pay now, or the instalment later with the phone number (SwitchClickListener).
 */
public class TestSeriesFragment extends TabListFragment implements ExamPaperListener {
    /** The payment dialog of the series bought, and its views. */
    public BottomSheetDialog paymentDialog;
    /**
     * These stay null until a series with an instalment is tapped; buyTestSeries sets them.
     */
    public PaymentBinding paymentsBinding;
    public TestSeriesModel testSeriesModel;
    public BharatXViewModel bharatXViewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_test_series, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The parent's setup ends by calling load, so the quiz series request goes out before the
        // other two.
        super.onViewCreated(view, savedInstanceState);
        view.findViewById(R.id.free_classes).setOnClickListener(new ClickDispatcher(this, 15));
        RecyclerView papers = view.findViewById(R.id.exam_papers);
        papers.setLayoutManager(new LinearLayoutManager(requireContext()));
        ApiClient.fetch(ApiClient.getInstance().getApi().getExamPapers(), found -> {
            // Unlike showRows, this callback does not check isAdded before it sets the adapter.
            if (found != null) {
                papers.setAdapter(new ExamPaperAdapter(found, this));
            }
        });
        RecyclerView testSeries = view.findViewById(R.id.test_series);
        testSeries.setLayoutManager(new LinearLayoutManager(requireContext()));
        ApiClient.fetch(ApiClient.getInstance().getApi().getTestSeries(), found -> {
            if (found != null) {
                // Row taps are dispatched as kind 24, and each row's holder is a
                // TestSeriesActionViewHolder bound to this fragment.
                testSeries.setAdapter(new DispatchRowAdapter<>(requireContext(), found, TestSeriesModel::getTitle, 24,
                        row -> new TestSeriesActionViewHolder(row, this)));
            }
        });
    }

    @Override
    protected void load() {
        ApiClient.fetch(ApiClient.getInstance().getApi().getQuizTestSeries(),
                series -> showRows(series, found -> new QuizTestSeriesAdapter(requireContext(), found, this)));
    }

    public void openTestSeries(TestSeriesModel series) {
        // When a series has an instalment amount, it goes to the purchase path instead of opening
        // the test.
        if (AppUtils.hasInstallment(series.getInstallmentAmount())) {
            buyTestSeries(series);
            return;
        }
        startActivity(new Intent(requireContext(), TestActivity.class).putExtra("test_id", series.getId()));
    }

    private void buyTestSeries(TestSeriesModel series) {
        BaseActivity activity = (BaseActivity) requireActivity();
        // The series id must be a decimal integer string, because parseInt throws
        // NumberFormatException on anything else.
        int id = Integer.parseInt(series.getId());
        testSeriesModel = series;
        bharatXViewModel = new ViewModelProvider(this).get(BharatXViewModel.class);
        // Pay now starts the payment with the numeric id, the TestSeries purchase key, the title
        // and the price parsed as a double, so "499" becomes 499.0, with the last two arguments as
        // zeros. The instalment choice goes to SwitchClickListener 29.
        activity.showPaymentDialog(series.getTitle(), series.getPrice(), new PaymentDetailsModel(null, null),
                view -> activity.startPayment(activity, id, PurchaseType.TestSeries.getKey(), series.getTitle(),
                        Double.parseDouble(series.getPrice()), 0, 0),
                new SwitchClickListener(this, 29));
        // These are read after showPaymentDialog returns, so they hold whatever dialog and binding
        // the activity has at that point.
        paymentDialog = activity.paymentDialog;
        paymentsBinding = activity.paymentDialogBinding;
    }

    /**
     * This overload is for quiz series; the extra flag tells TestActivity that the id is a quiz
     * test series.
     */
    public void openTestSeries(QuizTestSeriesDataModel series) {
        startActivity(new Intent(requireContext(), TestActivity.class)
                .putExtra("test_id", series.getId()).putExtra("isQuizTestSeries", true));
    }

    @Override
    public void onExamPaperClicked(ExamPaperModel paper) {
        // ACTION_VIEW on the parsed link leaves the choice of viewer app to the system.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(paper.getPdfLink())));
    }
}
