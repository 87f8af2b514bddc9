/*
 * The course is fetched by the id extra. The callback stores it in courseModel and fills a text
 * row inserted above the buy button's siblings. The buy button first tries offerUpSell; when that
 * declines, it goes straight to purchaseCourse. purchaseCourse builds the order with courseOrder
 * and opens the payment dialog. The dialog's pay click runs the loader dispatcher and then the
 * payment dispatcher. onCourseSelected is the listener callback for the course row and opens
 * CourseActivity.
 */
package com.appx.core.activity;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.amplifyframework.devmenu.ScreenClickDispatcher;
import com.appx.core.model.CourseModel;
import com.appx.core.model.CustomOrderModel;
import com.appx.core.model.PaymentDetailsModel;
import com.appx.core.viewmodel.CourseViewModel;
import com.appx.core.viewmodel.PaymentViewModel;
import com.assam.edu.R;

import app.binding.PaymentBinding;
import app.clicklisteners.BaseActivity;
import app.clicklisteners.ItemClickDispatcher;
import app.listener.CourseDetailViewHolder;

/**
 * A course linked to another (extra id), from the web API: its row opens its page (ItemClickDispatcher
 * 25). Buying it offers its up-sell items first (ItemClickDispatcher 6), then its payment sheet pays
 * for it (ItemClickDispatcher 5), showing the sheet's loader (ScreenClickDispatcher 12).
 */
public class LinkedCourseActivity extends BaseActivity implements CourseDetailViewHolder.Listener {
    public CourseModel courseModel;
    public PaymentBinding paymentsBinding;
    public PaymentViewModel paymentViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_buy_with_loader);
        paymentViewModel = new ViewModelProvider(this).get(PaymentViewModel.class);
        findViewById(R.id.buy).setOnClickListener(view -> {
            // courseModel is set only by the fetch callback, so buying relies on the course having
            // loaded.
            if (!offerUpSell(courseModel, new ItemClickDispatcher(this, courseModel, 6))) {
                purchaseCourse(courseModel);
            }
        });
        TextView courseRow = new TextView(this);
        ((ViewGroup) findViewById(R.id.buy).getParent()).addView(courseRow, 0);
        new ViewModelProvider(this).get(CourseViewModel.class).fetchCourse(getIntent().getStringExtra("id"), course -> {
            courseModel = course;
            courseRow.setText(course.getCourseName());
            // The row's view holder is given this activity as its listener, which routes its
            // selection to onCourseSelected.
            courseRow.setOnClickListener(new ItemClickDispatcher(new CourseDetailViewHolder(courseRow, this), course, 25));
        });
    }

    /** The course's payment sheet, at its price with the up-sell items chosen. */
    public void purchaseCourse(CourseModel course) {
        CustomOrderModel order = courseOrder(course);
        showPaymentDialog(order.getItemName(), order.getPrice(), new PaymentDetailsModel(course.getPriceKicker(),
                course.getCourseThumbnail()), view -> {
                    // Order matters here: the loader dispatcher (12) runs before the payment
                    // dispatcher (5) on the same click.
                    new ScreenClickDispatcher(this, 12).onClick(view);
                    new ItemClickDispatcher(this, order, 5).onClick(view);
                }, null);
        // This is read after showPaymentDialog returns, so it refers to the sheet just shown.
        paymentsBinding = paymentDialogBinding;
    }

    @Override
    public void onCourseSelected(CourseModel course) {
        // Only the course id is handed on; CourseActivity loads the rest.
        CourseActivity.open(this, course.getId());
    }
}
