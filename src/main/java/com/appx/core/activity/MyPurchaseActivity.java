/*
 * Builds a page holding a container for the purchases fragment and, once the user's courses
 * arrive, a section listing them. Taps on a course row come back through
 * ParentCourseViewHolder.Listener.
 */
package com.appx.core.activity;

import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.lifecycle.ViewModelProvider;

import com.appx.core.model.CourseModel;
import com.appx.core.viewmodel.CourseViewModel;
import com.appx.core.viewmodel.PaymentViewModel;
import com.assam.edu.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;
import java.util.List;

import adapter.RowClickAdapter;
import app.binding.PaymentBinding;
import app.clicklisteners.BaseActivity;
import app.listener.ParentCourseViewHolder;
import fragment.PurchaseFragment;

/**
 * The user's purchases (PurchaseFragment), where a course's validity can be extended on a payment
 * sheet; below, the user's courses, each opening its page (ArgumentClickDispatcher 24).
 */
public class MyPurchaseActivity extends BaseActivity implements ParentCourseViewHolder.Listener {
    /** The coupon state of the payment sheet; the same view model as the payments. */
    public PaymentViewModel discountManager;
    public BottomSheetDialog bottomSheet;
    public PaymentBinding paymentBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Obtained in onCreate, before the purchases fragment is added.
        discountManager = new ViewModelProvider(this).get(PaymentViewModel.class);
        LinearLayout page = showListPage();
        FrameLayout purchases = new FrameLayout(this);
        // The container needs this id so the fragment transaction below can target it.
        purchases.setId(R.id.purchases);
        page.addView(purchases);
        // Runs only on a fresh start. After recreation the fragment manager restores
        // PurchaseFragment into the container, and adding it again would put a second copy there.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.purchases, new PurchaseFragment()).commit();
        }
        new ViewModelProvider(this).get(CourseViewModel.class).fetchMyCourses(courses -> {
            List<ParentCourseViewHolder.ParentCourseItem> items = new ArrayList<>();
            // A null result becomes an empty list, so the My courses section is still added.
            for (CourseModel course : courses != null ? courses : new ArrayList<CourseModel>()) {
                items.add(new ParentCourseViewHolder.ParentCourseItem(course));
            }
            addList(page, R.string.my_courses, items, found -> new RowClickAdapter<>(this, found, item -> item.course.getCourseName(),
                    24, row -> new ParentCourseViewHolder(row, this)));
        });
    }

    /**
     * Folder courses open ChildCoursesActivity and other courses open their CourseActivity page,
     * both by id.
     */
    @Override
    public void openCourseFolder(String courseId) {
        ChildCoursesActivity.open(this, courseId);
    }

    @Override
    public void openCourse(String courseId) {
        CourseActivity.open(this, courseId);
    }
}
