package com.appx.core.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.appx.core.model.CourseModel;
import com.appx.core.model.CustomOrderModel;
import com.appx.core.model.PaymentDetailsModel;
import com.appx.core.viewmodel.CourseViewModel;
import com.appx.core.viewmodel.PaymentViewModel;
import com.assam.edu.R;

import app.clicklisteners.BaseActivity;
import app.clicklisteners.ItemClickDispatcher;

/**
 * The page of the course whose id is the extra id, from the web API; its title is the course's
 * name. Buying it offers its up-sell items first (ItemClickDispatcher 4), then its payment sheet pays
 * for it (ItemClickDispatcher 3).
 */
public class FolderNewCourseDetailActivity extends BaseActivity {
    public CourseModel courseModel;
    public PaymentViewModel paymentViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_buy_with_loader);
        paymentViewModel = new ViewModelProvider(this).get(PaymentViewModel.class);
        findViewById(R.id.buy).setOnClickListener(view -> {
            if (courseModel != null && !offerUpSell(courseModel, new ItemClickDispatcher(this, courseModel, 4))) {
                purchaseCourse(courseModel);
            }
        });
        new ViewModelProvider(this).get(CourseViewModel.class).fetchCourse(getIntent().getStringExtra("id"), course -> {
            courseModel = course;
            if (course != null) {
                setTitle(course.getCourseName());
            }
        });
    }

    /** The course's payment sheet, at its price with the up-sell items chosen. */
    public void purchaseCourse(CourseModel course) {
        CustomOrderModel order = courseOrder(course);
        showPaymentDialog(order.getItemName(), order.getPrice(), new PaymentDetailsModel(course.getPriceKicker(),
                course.getCourseThumbnail()), new ItemClickDispatcher(this, order, 3), null);
    }
}
