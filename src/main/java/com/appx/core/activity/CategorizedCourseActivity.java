/*
 * Builds the courses-by-exam screen from three sources: the CourseCategoryFragment, the full
 * course list, and the exam specials from the web API. Taps come back into this activity through
 * its listener methods. Exam specials open a store search, bought courses open their page, and
 * other courses go to payment, either directly or after an up-sell sheet. Pricing-plan and up-sell
 * sheets are kept in public fields, so the code handling their choices can dismiss them or read
 * them.
 */
package com.appx.core.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.ArrayMap;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amplifyframework.devmenu.ArgumentClickDispatcher;
import com.amplifyframework.devmenu.ScreenClickDispatcher;
import com.appx.core.model.CourseModel;
import com.appx.core.model.CoursePricingPlansModel;
import com.appx.core.model.ExamSpecialModel;
import com.appx.core.model.PaymentDetailsModel;
import com.appx.core.model.PurchaseType;
import com.appx.core.viewmodel.CourseViewModel;
import com.assam.edu.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;

import adapter.CourseListAdapter;
import api.ApiClient;
import app.clicklisteners.BaseActivity;
import app.clicklisteners.ClickDispatcher;
import app.listener.CategorizedCourseViewHolder;
import app.listener.CourseUpsellAdapter;
import app.listener.DispatchRowAdapter;
import app.listener.ExamListener;
import app.listener.ExamSpecialAdapter;
import app.util.AppUtils;
import fragment.CourseCategoryFragment;

/**
 * Courses by exam: the "exam specials" button shows the hidden list of exam specials from the web
 * API (ClickDispatcher 3); tapping one searches the store for its courses. Below, the courses: a tap
 * opens a bought one, else buys it at its price or on the plan chosen (ItemClickDispatcher 9). Then the
 * exam categories (CourseCategoryFragment), each opening its courses; a tapped course is bought,
 * after its up-sell items when it has some (ArgumentClickDispatcher 1).
 */
public class CategorizedCourseActivity extends BaseActivity implements ExamListener,
        CourseUpsellAdapter.PricingPlanListener, CourseListAdapter.CourseListener {
    public Binding binding;
    public BottomSheetDialog pricingPlansDialog;
    public SharedPreferences sharedPreferences;
    public BottomSheetDialog upsellDialog;
    /**
     * The up-sell items chosen in the up-sell sheet; onCourseClicked replaces the map, so choices
     * made for one course never carry over to the next.
     */
    public ArrayMap<String, String> upsellItems = new ArrayMap<>();

    public static final class Binding {
        public final View hiddenLayout;
        final RecyclerView examList;

        Binding(CategorizedCourseActivity activity) {
            hiddenLayout = activity.findViewById(R.id.hidden_layout);
            examList = activity.findViewById(R.id.exam_list);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_categorized_course);
        binding = new Binding(this);
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        // After a recreation the fragment manager restores the fragment itself, so adding it again
        // would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.layout, new CourseCategoryFragment()).commit();
        }
        binding.examList.setLayoutManager(new LinearLayoutManager(this));
        findViewById(R.id.show_exams).setOnClickListener(new ClickDispatcher(this, 3));
        findViewById(R.id.back).setOnClickListener(new ScreenClickDispatcher(this, 4));
        RecyclerView courses = findViewById(R.id.course_list);
        courses.setLayoutManager(new LinearLayoutManager(this));
        new ViewModelProvider(this).get(CourseViewModel.class).fetchCourses(null, found -> {
            if (found != null) {
                // A null result leaves the list without an adapter; rows show the course name and
                // report taps with code 9.
                courses.setAdapter(new DispatchRowAdapter<>(this, found, CourseModel::getCourseName, 9,
                        row -> new CategorizedCourseViewHolder(row, this)));
            }
        });
        ApiClient.fetch(ApiClient.getInstance().getApi().getExamSpecials(), exams -> {
            if (exams != null) {
                // Exam-special taps come back through onExamClick, because this activity is passed
                // as the adapter's listener.
                binding.examList.setAdapter(new ExamSpecialAdapter(exams, this));
            }
        });
    }

    @Override
    public void onExamClick(ExamSpecialModel exam) {
        // The exam's title is used as the store search text.
        startActivity(new Intent(this, StoreSearchActivity.class).putExtra("search", exam.getTitle()));
    }

    /** Opens the bought course's page. */
    public void openCourse(CourseModel course, String courseId, String testSeriesId, String isPaid) {
        CourseActivity.open(this, courseId);
    }

    /** Buys the course on the plan ("-1": at its price). */
    public void buyCourse(CourseModel course, String planId) {
        // The price starts as the course price, and every plan whose id equals planId overwrites
        // it, so the last match wins. For example, with a plan whose id is "3" at "499", planId
        // "3" gives "499", while "-1" matches no plan and keeps the course price. A null or empty
        // plan list goes through an empty list instead.
        String price = course.getPrice();
        for (CoursePricingPlansModel plan : AppUtils.isNullOrEmpty(course.getPricingPlans()) ? new ArrayList<CoursePricingPlansModel>() : course.getPricingPlans()) {
            price = plan.getId().equals(planId) ? plan.getPrice() : price;
        }
        // Double.parseDouble("499") gives 499.0; a price that is not numeric throws
        // NumberFormatException here, as a non-numeric id does in parseInt.
        startPayment(this, Integer.parseInt(course.getId()), PurchaseType.Course.getKey(), course.getCourseName(),
                Double.parseDouble(price), 0, 0);
    }

    @Override
    public void onPricingPlanSelected(CourseModel course, CoursePricingPlansModel plan) {
        // The plan sheet must already be showing and stored in pricingPlansDialog; it closes
        // before the payment starts.
        pricingPlansDialog.dismiss();
        buyCourse(course, plan.getId());
    }

    @Override
    public void onCourseClicked(CourseModel course) {
        // A course with no up-sell items goes straight to the payment sheet, carrying its price
        // kicker and thumbnail.
        if (AppUtils.isNullOrEmpty(course.getUpSellModelList())) {
            startPayment(Integer.parseInt(course.getId()), PurchaseType.Course.getKey(), course.getCourseName(), course.getPrice(),
                    this, 0, 0, new PaymentDetailsModel(course.getPriceKicker(), course.getCourseThumbnail()));
            return;
        }
        upsellItems = new ArrayMap<>();
        // The up-sell sheet is kept in upsellDialog, and its dispatcher carries the course for
        // when the purchase goes on.
        upsellDialog = showUpSell(course, upsellItems, new ArgumentClickDispatcher(this, course, 1));
    }

    /** The payment dialog of the item at the price. */
    public void startPayment(int itemId, int itemType, String name, String price, CategorizedCourseActivity activity,
            int studyMaterial, int book, PaymentDetailsModel details) {
        // The arguments are reordered for showPaymentSheet, which takes details before
        // studyMaterial and book.
        activity.showPaymentSheet(itemId, itemType, name, price, details, studyMaterial, book);
    }
}
