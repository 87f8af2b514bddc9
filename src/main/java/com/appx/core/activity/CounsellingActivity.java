package com.appx.core.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.CounsellingDataModel;
import com.appx.core.model.CustomOrderModel;
import com.appx.core.model.PurchaseType;
import com.appx.core.viewmodel.BharatXViewModel;
import com.appx.core.viewmodel.PaymentViewModel;
import com.assam.edu.R;

import java.util.List;

import adapter.RowClickAdapter;
import api.ApiClient;
import app.binding.PricingPlansDialogBinding;
import app.binding.PaymentBinding;
import app.clicklisteners.BaseActivity;
import app.listener.CounsellingViewHolder;
import app.listener.DispatchRowAdapter;

/**
 * Counselling packages from the web API; choosing one opens its payment sheet (ItemClickDispatcher 8),
 * where its coupon field shows (a_2 7) and its price can be paid now (ActivityClickListener 2, ScreenClickDispatcher 5)
 * or its instalment later (ClickDispatcher 5). The booking button lists the packages' booking pages.
 */
public class CounsellingActivity extends BaseActivity {
    public CounsellingDataModel selectedModel;
    public int selectedCounsellingId;
    public PaymentBinding paymentsBinding;
    public BharatXViewModel bharatXViewModel;
    public PaymentViewModel paymentViewModel;
    /** The counselling's category, and the course it is for (extras category_id and course_id). */
    public String categoryId;
    public String courseId;
    public final int itemType = PurchaseType.Counselling.getKey();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_counselling);
        bharatXViewModel = new ViewModelProvider(this).get(BharatXViewModel.class);
        paymentViewModel = new ViewModelProvider(this).get(PaymentViewModel.class);
        categoryId = getIntent().getStringExtra("category_id");
        courseId = getIntent().getStringExtra("course_id");
        RecyclerView packages = findViewById(R.id.packages);
        packages.setLayoutManager(new LinearLayoutManager(this));
        ApiClient.fetch(ApiClient.getInstance().getApi().getCounselling(), found -> {
            if (found != null) {
                packages.setAdapter(new DispatchRowAdapter<>(this, found, CounsellingDataModel::getCTitle, 8,
                        row -> new CounsellingViewHolder(row, this)));
                findViewById(R.id.book_counselling).setOnClickListener(view -> showBookingPages(found));
            }
        });
    }

    /** The packages in a sheet; a tap opens the package's booking page (ArgumentClickDispatcher 5). */
    private void showBookingPages(List<CounsellingDataModel> found) {
        PricingPlansDialogBinding sheet = PricingPlansDialogBinding.inflate(getLayoutInflater());
        sheet.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        sheet.recyclerView.setAdapter(RowClickAdapter.on(sheet, this, found, CounsellingDataModel::getCTitle, 5));
        showSheet(sheet.getRoot());
    }

    /** The chosen package's id, under the name the instalment's payment reads. */
    public int getItemId() {
        return selectedCounsellingId;
    }

    /** Pays the chosen package now through the gateway, at its price less any coupon. */
    public void payNow() {
        paymentDialog.dismiss();
        paymentViewModel.initiatePayment(this, new CustomOrderModel(selectedCounsellingId, "0", itemType,
                selectedModel.getCPrice(), "0", "0", selectedModel.getCTitle()));
    }
}
