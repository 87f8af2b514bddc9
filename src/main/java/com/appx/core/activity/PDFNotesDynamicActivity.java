package com.appx.core.activity;

import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amplifyframework.devmenu.ScreenClickDispatcher;
import com.appx.core.model.PDFNotesDynamicListDataModel;
import com.appx.core.model.PaymentDetailsModel;
import com.appx.core.viewmodel.CourseViewModel;
import com.assam.edu.R;
import com.razorpay.PaymentData;

import adapter.PDFNotesDynamicViewHolder;
import adapter.RowClickAdapter;
import api.ApiClient;
import app.clicklisteners.BaseActivity;
import app.clicklisteners.InstallmentPaymentClickListener;
import app.clicklisteners.PaymentResponseCallback;
import listener.PdfNotesAdapter;

/**
 * The PDF notes from the web API; a tap opens a note's PDF. Above them, the notes on sale, each
 * bought at its instalment or its price (ArgumentClickDispatcher 28) in the payment dialog (openPurchase). Buying shows
 * the loader while the purchase starts (ScreenClickDispatcher 20), and a finished payment is reported to the web API
 * (PaymentResponseCallback).
 */
public class PDFNotesDynamicActivity extends BaseActivity {
    public View loader;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_buy_list);
        loader = findViewById(R.id.loader);
        findViewById(R.id.buy).setOnClickListener(new ScreenClickDispatcher(this, 20));
        RecyclerView list = findViewById(R.id.list);
        ApiClient.fetch(ApiClient.getInstance().getApi().getPdfNotes(), notes -> {
            if (notes != null) {
                list.setAdapter(new PdfNotesAdapter(this, notes));
            }
        });
        RecyclerView packs = new RecyclerView(this);
        packs.setLayoutManager(new LinearLayoutManager(this));
        ((ViewGroup) list.getParent()).addView(packs, 1);
        ApiClient.fetch(ApiClient.getInstance().getApi().getNotePacks(null), found -> {
            if (found != null) {
                packs.setAdapter(new RowClickAdapter<>(this, found, PDFNotesDynamicListDataModel::getTitle, 28,
                        row -> new PDFNotesDynamicViewHolder(row, this)));
            }
        });
    }

    /**
     * The payment dialog of a note (its id and purchase type) at the price, or at an instalment
     * ("EMI - " and the amount), which can also be paid later (InstallmentPaymentClickListener 4).
     */
    public void openPurchase(int itemId, int itemType, String title, String price) {
        showPaymentDialog(title, price, new PaymentDetailsModel(null, null),
                view -> startPayment(this, itemId, itemType, title, Double.parseDouble(price.replace("EMI - ", "")), 0, 0),
                isEmiPrice(price) ? new InstallmentPaymentClickListener(this, price, itemType, itemId, 4) : null);
    }

    /** The checkout's answer: paid. The payment of the order is reported to the web API. */
    @Override
    public void onPaymentSuccess(String paymentId, PaymentData data) {
        super.onPaymentSuccess(paymentId, data);
        String userId = PreferenceManager.getDefaultSharedPreferences(this).getString(CourseViewModel.USER_ID, "");
        ApiClient.getInstance().getApi().recordPayment(userId, data.getOrderId(), paymentId)
                .enqueue(new PaymentResponseCallback(this));
    }
}
