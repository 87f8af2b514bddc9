package com.appx.core.activity;

import android.os.Bundle;
import android.preference.PreferenceManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.amplifyframework.devmenu.ScreenClickDispatcher;
import com.appx.core.model.CourseModel;
import com.appx.core.model.MyPurchaseModel;
import com.appx.core.viewmodel.CourseViewModel;
import com.assam.edu.R;

import api.ApiClient;
import app.binding.PaymentBinding;
import app.listener.InstallmentViewHolder;
import app.listener.DispatchClickRowAdapter;
import app.util.AppUtils;
import json.JsonParser;

/**
 * A course's instalments; the course is the JSON under the preference COURSE_INSTALLMENT_MODEL, its
 * name the title. Paying an instalment opens the payment sheet (ScreenClickDispatcher 7 on paying). The user's
 * payments for the course, from the web API, each open their receipt.
 */
public class CourseInstallmentActivity extends AppCompatActivity {
    public PaymentBinding paymentDialogBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_course_installment);
        findViewById(R.id.pay_installment).setOnClickListener(view ->
                paymentDialogBinding = AppUtils.showPaymentSheet(this, new ScreenClickDispatcher(this, 7)));
        CourseModel course = new JsonParser().fromJson(PreferenceManager.getDefaultSharedPreferences(this)
                .getString("COURSE_INSTALLMENT_MODEL", null), CourseModel.class);
        setTitle(course.getCourseName());
        RecyclerView list = findViewById(R.id.list);
        ApiClient.fetch(ApiClient.getInstance().getApi().getCoursePayments(PreferenceManager.getDefaultSharedPreferences(this)
                .getString(CourseViewModel.USER_ID, ""), course.getId()), payments -> {
            if (payments != null) {
                list.setAdapter(new DispatchClickRowAdapter<>(this, payments, MyPurchaseModel::getTitle, 0, InstallmentViewHolder.InstallmentItem::new));
            }
        });
    }
}
