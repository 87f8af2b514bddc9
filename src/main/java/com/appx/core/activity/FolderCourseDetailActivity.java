package com.appx.core.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.appx.core.model.CourseModel;
import com.appx.core.model.PaymentDetailsModel;
import com.appx.core.model.PurchaseType;
import com.appx.core.viewmodel.FolderCourseViewModel;
import com.assam.edu.R;

import app.binding.PaymentBinding;
import app.clicklisteners.BaseActivity;
import app.clicklisteners.FolderCourseClickListener;
import app.util.AppUtils;

/**
 * The page of the folder course picked in a list (FolderCourseViewModel.getSelectedCourse); its
 * title is the course's name. Viewing the course passes the Aadhaar check when the course asks for
 * it (FolderCourseClickListener 0); buying it opens the payment sheet, whose coupon field shows on
 * demand (FolderCourseClickListener 1).
 */
public class FolderCourseDetailActivity extends BaseActivity {
    public CourseModel courseModel;
    public SharedPreferences sharedpreferences;
    public PaymentBinding paymentsBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_folder_course_detail);
        courseModel = new ViewModelProvider(this).get(FolderCourseViewModel.class).getSelectedCourse();
        sharedpreferences = PreferenceManager.getDefaultSharedPreferences(this);
        setTitle(courseModel.getCourseName());
        findViewById(R.id.view_course).setOnClickListener(new FolderCourseClickListener(this, 0));
        findViewById(R.id.buy_course).setOnClickListener(view -> showPaymentSheet());
    }

    /** The course's contents. */
    public void showCourse() {
        startActivity(new Intent(this, FolderCourseTabContentsActivity.class));
    }

    private void showPaymentSheet() {
        double price = Double.parseDouble(courseModel.getPrice());
        paymentsBinding = PaymentBinding.inflate(getLayoutInflater());
        AppUtils.setPaymentDetails(paymentsBinding, new PaymentDetailsModel(courseModel.getPriceKicker(),
                courseModel.getCourseThumbnail()), courseModel.getCourseName(), price);
        paymentsBinding.emiView.setVisibility(View.GONE);
        paymentsBinding.discountButton.setOnClickListener(new FolderCourseClickListener(this, 1));
        paymentsBinding.payButton.setOnClickListener(view -> {
            paymentDialog.dismiss();
            startPayment(this, Integer.parseInt(courseModel.getId()), PurchaseType.FolderCourse.getKey(),
                    courseModel.getCourseName(), price, 0, 0);
        });
        paymentDialog = showSheet(paymentsBinding.root);
    }
}
