package com.appx.core.activity;

import android.os.Bundle;
import android.preference.PreferenceManager;

import androidx.appcompat.app.AppCompatActivity;

import com.amplifyframework.devmenu.c_2;
import com.appx.core.model.CourseModel;
import com.assam.edu.R;

import app.binding.PaymentBinding;
import app.util.AppUtils;
import json.JsonParser;

/**
 * A course's instalments; the course is the JSON under the preference COURSE_INSTALLMENT_MODEL, its
 * name the title. Paying an instalment opens the payment sheet (c_2 7 on paying).
 */
public class CourseInstallmentActivity extends AppCompatActivity {
    public PaymentBinding paymentDialogBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_course_installment);
        findViewById(R.id.pay_installment).setOnClickListener(view ->
                paymentDialogBinding = AppUtils.showPaymentSheet(this, new c_2(this, 7)));
        setTitle(new JsonParser().fromJson(PreferenceManager.getDefaultSharedPreferences(this)
                .getString("COURSE_INSTALLMENT_MODEL", null), CourseModel.class).getCourseName());
    }
}
