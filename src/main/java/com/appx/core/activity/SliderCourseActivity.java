package com.appx.core.activity;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.ArrayMap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.amplifyframework.devmenu.c_2;
import com.appx.core.model.CourseModel;
import com.appx.core.model.PaymentDetailsModel;
import com.appx.core.viewmodel.CourseViewModel;
import com.assam.edu.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.binding.PaymentBinding;
import app.clicklisteners.BaseActivity;
import app.clicklisteners.MultiActionClickListener;
import app.util.AppUtils;

/**
 * A course's page opened from the home slider or a pop-up (extra id). Buying it offers its up-sell
 * items, or else the purchase options (a dialog closed by its button, c_2 25), then the payment
 * sheet.
 */
public class SliderCourseActivity extends BaseActivity {
    public CourseModel courseModel;
    public int purchaseOption;
    public SharedPreferences sharedpreferences;
    public BottomSheetDialog courseUpsellDialog;
    public ArrayMap<String, String> courseUpsellItems = new ArrayMap<>();
    public Dialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_slider_course);
        sharedpreferences = PreferenceManager.getDefaultSharedPreferences(this);
        new ViewModelProvider(this).get(CourseViewModel.class).fetchCourses(null, courses -> {
            for (CourseModel course : courses != null ? courses : java.util.List.<CourseModel>of()) {
                if (course.getId().equals(getIntent().getStringExtra("id"))) {
                    courseModel = course;
                    ((TextView) findViewById(R.id.course_name)).setText(course.getCourseName());
                }
            }
        });
        findViewById(R.id.buy).setOnClickListener(view -> {
            if (courseModel != null && !AppUtils.isNullOrEmpty(courseModel.getUpSellModelList())) {
                courseUpsellDialog = showUpSell(courseModel, courseUpsellItems, 2);
            } else {
                showPurchaseOptions();
            }
        });
    }

    /** The ways to buy the course; the course alone is purchase option 0. */
    private void showPurchaseOptions() {
        ViewGroup options = (ViewGroup) getLayoutInflater().inflate(R.layout.dialog_close, null, false);
        TextView courseOnly = new TextView(this);
        courseOnly.setText(R.string.buy_course);
        courseOnly.setPadding(48, 48, 48, 48);
        options.addView(courseOnly, 1);
        dialog = showSheet(options);
        courseOnly.setOnClickListener(new MultiActionClickListener(this, dialog, 1));
        options.findViewById(R.id.close).setOnClickListener(new c_2(this, 25));
    }

    /** The payment sheet of the course with the chosen up-sell items, which pays with Razorpay. */
    public void startCoursePurchase(int courseId, int itemType, int option, int book, PaymentDetailsModel details) {
        String price = AppUtils.getUpsellPrice(courseModel, courseUpsellItems);
        PaymentBinding sheet = PaymentBinding.inflate(getLayoutInflater());
        AppUtils.setPaymentDetails(sheet, details, courseModel.getCourseName(), Double.parseDouble(price));
        sheet.discountButton.setVisibility(View.GONE);
        sheet.otherOptionsLayout.setVisibility(View.GONE);
        BottomSheetDialog payment = showSheet(sheet.root);
        sheet.payButton.setOnClickListener(view -> {
            payment.dismiss();
            startPayment(this, courseId, itemType, courseModel.getCourseName(), Double.parseDouble(price), option, book);
        });
    }
}
