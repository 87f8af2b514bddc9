package com.appx.core.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceManager;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.CourseModel;
import com.appx.core.model.CoursePricingPlansModel;
import com.appx.core.model.DynamicLinkModel;
import com.appx.core.model.PaymentDetailsModel;
import com.appx.core.model.PurchaseType;
import com.appx.core.viewmodel.CourseViewModel;
import com.assam.edu.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;
import java.util.List;

import app.clicklisteners.BaseActivity;
import app.clicklisteners.ItemClickDispatcher;
import app.clicklisteners.InstallmentPaymentClickListener;
import app.clicklisteners.PaymentDialogClickListener;
import app.interfaces.Callback;
import app.interfaces.DynamicLinkHost;
import app.listener.ExampurCourseAdapter;
import app.listener.CourseUpsellAdapter;
import app.util.AppUtils;
import json.JsonParser;

/**
 * Courses as Exampur-style cards (ExampurCourseAdapter): an exam's courses (extra examCategory), else
 * all courses. A card opens its course, buys it (through its pricing plans when it has some),
 * shows its instalments or shares it.
 */
public class ExampurStyleCourseActivity extends BaseActivity implements Callback, DynamicLinkHost,
        CourseUpsellAdapter.PricingPlanListener {
    public BottomSheetDialog pricingPlansDialog;
    public ExampurCourseAdapter courseAdapter;
    public RecyclerView courseList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_course_list);
        courseList = findViewById(R.id.course_list);
        courseList.setLayoutManager(new LinearLayoutManager(this));
        String examCategory = getIntent().getStringExtra("examCategory");
        CourseViewModel courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        courseViewModel.fetchMyCourses(myCourses -> courseViewModel.fetchCourses(null, courses -> {
            if (courses == null) {
                return;
            }
            List<String> purchasedIds = new ArrayList<>();
            for (CourseModel course : myCourses == null ? new ArrayList<CourseModel>() : myCourses) {
                purchasedIds.add(course.getId());
            }
            courseAdapter = examCategory == null ? new ExampurCourseAdapter(this, this, this, courses, purchasedIds)
                    : new ExampurCourseAdapter(this, this, courses, examCategory, this, purchasedIds);
            courseList.setAdapter(courseAdapter);
        }));
    }

    /**
     * Buys the course at the plan ("-1": no plan, at the course's price). An EMI price opens the
     * payment dialog, which pays the instalment now (PaymentDialogClickListener 1) or later
     * (InstallmentPaymentClickListener 1); a course with up-sell items offers them first, and is
     * then bought with those chosen (ItemClickDispatcher 0).
     */
    public void openCourse(CourseModel course, String planId) {
        String price = course.getPrice();
        for (CoursePricingPlansModel plan : AppUtils.isNullOrEmpty(course.getPricingPlans()) ? new ArrayList<CoursePricingPlansModel>() : course.getPricingPlans()) {
            if (plan.getId().equals(planId)) {
                price = plan.getPrice();
            }
        }
        int courseId = Integer.parseInt(course.getId());
        if (isEmiPrice(price)) {
            showPaymentDialog(course.getCourseName(), price, new PaymentDetailsModel(course.getPriceKicker(), course.getCourseThumbnail()),
                    new PaymentDialogClickListener(this, courseId, Integer.parseInt(planId), course.getCourseName(), price, this, 0, 0, 1),
                    new InstallmentPaymentClickListener(this, price, PurchaseType.Course.getKey(), courseId, 1));
            return;
        }
        PreferenceManager.getDefaultSharedPreferences(this).edit().putString("COURSE_SELECTED_PRICE_PLAN_ID", planId).apply();
        if (offerUpSell(course, new ItemClickDispatcher(this, course, 0))) {
            return;
        }
        startPayment(this, courseId, PurchaseType.Course.getKey(), course.getCourseName(), Double.parseDouble(price), 0, 0);
    }

    /** Pays for the item at the total (rupees); the checkout names it, the details are the sheet's (none here). */
    public void buyCourse(int itemId, int itemType, String name, String total, Activity activity, int studyMaterial,
            int book, PaymentDetailsModel details) {
        startPayment(activity, itemId, itemType, name, Double.parseDouble(total), studyMaterial, book);
    }

    @Override
    public void onPricingPlanSelected(CourseModel course, CoursePricingPlansModel plan) {
        pricingPlansDialog.dismiss();
        openCourse(course, plan.getId());
    }

    /** The card's course button: a bought, free ("0") or special ("-3") course opens; any other is bought. */
    public void onCourseButtonClicked(CourseModel course) {
        if ("1".equals(course.getIsPaid()) || "0".equals(course.getPrice()) || "-3".equals(course.getPrice())) {
            showCourse(course);
        } else {
            courseAdapter.showPricingPlans(course);
        }
    }

    /** Opens the course's page. */
    public void showCourse(CourseModel course) {
        startActivity(new Intent(this, CourseActivity.class).putExtra("id", course.getId()));
    }

    /** Opens the course's instalments, which find the course under COURSE_INSTALLMENT_MODEL. */
    public void openInstallments(CourseModel course) {
        PreferenceManager.getDefaultSharedPreferences(this).edit()
                .putString("COURSE_INSTALLMENT_MODEL", new JsonParser().toJson(course)).apply();
        startActivity(new Intent(this, CourseInstallmentActivity.class));
    }

    @Override
    public void shareDynamicLink(DynamicLinkModel link) {
        AppUtils.shareDynamicLink(this, link);
    }
}
