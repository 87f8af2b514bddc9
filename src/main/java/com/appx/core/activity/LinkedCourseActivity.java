package com.appx.core.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.amplifyframework.devmenu.c_2;
import com.assam.edu.R;

import app.binding.PaymentBinding;
import app.util.AppUtils;

/** A course linked to another; buying it opens the payment sheet, whose loader shows on paying (c_2 12). */
public class LinkedCourseActivity extends AppCompatActivity {
    public PaymentBinding paymentsBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_buy_with_loader);
        findViewById(R.id.buy).setOnClickListener(view -> paymentsBinding = AppUtils.showPaymentSheet(this, new c_2(this, 12)));
    }
}
