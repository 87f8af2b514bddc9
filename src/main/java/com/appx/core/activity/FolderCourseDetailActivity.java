package com.appx.core.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.amplifyframework.devmenu.ArgumentClickDispatcher;
import com.appx.core.model.CourseModel;
import com.appx.core.model.CustomOrderModel;
import com.appx.core.model.DiscountModel;
import com.appx.core.model.PaymentDetailsModel;
import com.appx.core.model.PurchaseType;
import com.appx.core.viewmodel.FolderCourseViewModel;
import com.appx.core.viewmodel.PaymentViewModel;
import com.assam.edu.R;

import app.binding.PaymentBinding;
import app.clicklisteners.BaseActivity;
import app.clicklisteners.ItemClickDispatcher;
import app.clicklisteners.FolderCourseClickListener;
import app.interfaces.DiscountListener;
import app.util.AppUtils;

/**
 * The page of the folder course picked in a list (FolderCourseViewModel.getSelectedCourse); its
 * title is the course's name. Viewing the course passes the Aadhaar check when the course asks for
 * it (FolderCourseClickListener 0); buying it opens the payment sheet, whose coupon field shows on
 * demand (FolderCourseClickListener 1) and whose coupon goes to the web API (ItemClickDispatcher 2).
 */
public class FolderCourseDetailActivity extends BaseActivity implements DiscountListener {
    public CourseModel courseModel;
    public SharedPreferences sharedpreferences;
    public PaymentBinding paymentsBinding;
    /** Pays the payment sheet's order (ArgumentClickDispatcher 2), at its price less any coupon. */
    public PaymentViewModel paymentViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_folder_course_detail);
        courseModel = new ViewModelProvider(this).get(FolderCourseViewModel.class).getSelectedCourse();
        sharedpreferences = PreferenceManager.getDefaultSharedPreferences(this);
        paymentViewModel = new ViewModelProvider(this).get(PaymentViewModel.class);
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
        paymentViewModel.resetDiscountModel();
        CustomOrderModel orderModel = new CustomOrderModel(Integer.parseInt(courseModel.getId()), "0",
                PurchaseType.FolderCourse.getKey(), courseModel.getPrice(), "0", "0", courseModel.getCourseName());
        paymentsBinding.couponButton.setOnClickListener(new ItemClickDispatcher(this, orderModel, 2));
        paymentsBinding.payButton.setOnClickListener(new ArgumentClickDispatcher(this, orderModel, 2));
        paymentDialog = showSheet(paymentsBinding.root);
    }

    /** The coupon applies: the sheet shows the price with it, which the payment charges. */
    @Override
    public void onDiscountApplied(DiscountModel discount) {
        paymentsBinding.itemPrice.setText(getString(R.string.price_format, discount.getPrice()));
    }
}
