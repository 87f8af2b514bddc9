package com.appx.core.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.ArrayMap;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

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
 * items, or else the purchase options, then the payment sheet.
 */
public class SliderCourseActivity extends BaseActivity {
    public CourseModel courseModel;
    public int purchaseOption;
    public SharedPreferences sharedpreferences;
    public BottomSheetDialog courseUpsellDialog;
    public ArrayMap<String, String> courseUpsellItems = new ArrayMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_slider_course);
        sharedpreferences = PreferenceManager.getDefaultSharedPreferences(this);
        View buy = findViewById(R.id.buy_button);
        new ViewModelProvider(this).get(CourseViewModel.class).fetchCourses(null, courses -> {
            for (CourseModel course : courses != null ? courses : java.util.List.<CourseModel>of()) {
                if (course.getId().equals(getIntent().getStringExtra("id"))) {
                    courseModel = course;
                    ((TextView) findViewById(R.id.course_name)).setText(course.getCourseName());
                    buy.setVisibility(View.VISIBLE);
                }
            }
        });
        buy.setOnClickListener(view -> {
            if (AppUtils.isNullOrEmpty(courseModel.getUpSellModelList())) {
                showPurchaseOptions();
            } else {
                courseUpsellDialog = showUpSell(courseModel, courseUpsellItems, 2);
            }
        });
    }

    /** The ways to buy the course; the course alone is purchase option 0. */
    private void showPurchaseOptions() {
        TextView courseOnly = new TextView(this);
        courseOnly.setText(R.string.buy_course);
        courseOnly.setPadding(48, 48, 48, 48);
        courseOnly.setOnClickListener(new MultiActionClickListener(this, showSheet(courseOnly), 1));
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
