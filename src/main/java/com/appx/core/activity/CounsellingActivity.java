package com.appx.core.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amplifyframework.devmenu.c_2;
import com.appx.core.model.CounsellingDataModel;
import com.appx.core.model.PurchaseType;
import com.appx.core.viewmodel.BharatXViewModel;
import com.appx.core.viewmodel.PaymentViewModel;
import com.assam.edu.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import api.ApiClient;
import app.binding.PaymentBinding;
import app.clicklisteners.BaseActivity;
import app.clicklisteners.ClickDispatcher;
import app.listener.ItemAdapter;

/**
 * Counselling packages from the web API; choosing one opens its payment sheet, where its
 * price can be paid now (c_2 5) or its instalment later (ClickDispatcher 5).
 */
public class CounsellingActivity extends BaseActivity implements ItemAdapter.ItemListener {
    public CounsellingDataModel selectedModel;
    public BottomSheetDialog paymentDialog;
    public PaymentBinding paymentsBinding;
    public BharatXViewModel bharatXViewModel;
    public PaymentViewModel paymentViewModel;
    /** The counselling's category, and the course it is for (extras category_id and course_id). */
    public String categoryId;
    public String courseId;
    public final int itemType = PurchaseType.Counselling.getKey();
    public int itemId;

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
                packages.setAdapter(new ItemAdapter(found, this));
            }
        });
    }

    /** A package was chosen: its payment sheet opens. */
    @Override
    public void onItemClick(Object item) {
        selectedModel = (CounsellingDataModel) item;
        itemId = Integer.parseInt(selectedModel.getCId());
        paymentsBinding = PaymentBinding.inflate(getLayoutInflater());
        paymentsBinding.itemName.setText(selectedModel.toString());
        paymentsBinding.emiView.setOnClickListener(new ClickDispatcher(this, 5));
        paymentsBinding.payButton.setOnClickListener(new c_2(this, 5));
        paymentDialog = new BottomSheetDialog(this);
        paymentDialog.setContentView(paymentsBinding.root);
        paymentDialog.show();
    }
}
