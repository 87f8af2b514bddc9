package com.appx.core.activity;

import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.amplifyframework.devmenu.ScreenClickDispatcher;
import com.appx.core.model.OfflineCenterCourseModel;
import com.appx.core.model.PaymentDetailsModel;
import com.appx.core.model.PurchaseType;
import com.appx.core.viewmodel.CourseViewModel;
import com.appx.core.viewmodel.OfflineCenterViewModel;
import com.assam.edu.R;

import java.util.HashSet;
import java.util.Set;

import adapter.OfflineCenterViewHolder;
import adapter.RowClickAdapter;

import app.clicklisteners.BaseActivity;
import app.listener.OfflineCenterCourseAdapter;
import app.clicklisteners.InstallmentPaymentClickListener;
import app.clicklisteners.PaymentDialogClickListener;
import app.util.AppUtils;
import listener.OfflineCourseAdapter;
import ui.CourseDetailFragment;

/**
 * The courses of the offline centre named by the extra centerName (of every centre without one,
 * whose rows' holders handle the taps: ArgumentClickDispatcher 27), from the web API. A free or bought course opens;
 * any other is bought, with its book when it has one. Buying shows the loader while the purchase
 * starts (ScreenClickDispatcher 17). The list of the courses' details shows a course's page over the screen (or in
 * CourseExploreActivity).
 */
public class OfflineCenterCoursesActivity extends BaseActivity {
    public final OfflineCenterCoursesActivity context = this;
    public FragmentManager fragmentManager;
    public FragmentTransaction transaction;
    public CourseDetailFragment courseDetailFragment;
    public OfflineCenterViewModel viewModel;
    public View loader;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_offline_center_courses);
        fragmentManager = getSupportFragmentManager();
        courseDetailFragment = new CourseDetailFragment();
        RecyclerView details = findViewById(R.id.detail_list);
        loader = findViewById(R.id.loader);
        findViewById(R.id.buy).setOnClickListener(new ScreenClickDispatcher(this, 17));
        RecyclerView list = findViewById(R.id.list);
        viewModel = new ViewModelProvider(this).get(OfflineCenterViewModel.class);
        String center = getIntent().getStringExtra("centerName");
        Set<String> purchased = PreferenceManager.getDefaultSharedPreferences(this)
                .getStringSet(CourseViewModel.MY_COURSE_IDS, new HashSet<>());
        viewModel.fetchCourses(center, courses -> {
            if (courses != null) {
                list.setAdapter(center != null ? new OfflineCourseAdapter(this, courses, viewModel, purchased)
                        : new RowClickAdapter<>(this, courses, OfflineCenterCourseModel::getCourseName, 27,
                                row -> new OfflineCenterViewHolder(row, viewModel, purchased, this)));
                details.setAdapter(new OfflineCenterCourseAdapter(this, courses, viewModel));
            }
        });
    }

    public void openCourse(int courseId, String courseName, OfflineCenterCourseModel course,
            OfflineCenterCoursesActivity activity, int position) {
        CourseActivity.open(activity, String.valueOf(courseId));
    }

    /** Buys the chosen course; the test series comes with it. */
    public void buyCourse(String courseId, String testSeriesId) {
        buy(viewModel.getSelectedCourse(), 0);
    }

    public void buyCourseWithBook(OfflineCenterCourseModel course) {
        buy(course, 1);
    }

    /**
     * A course with instalments opens the payment dialog: it pays now (PaymentDialogClickListener) or
     * the instalment later (InstallmentPaymentClickListener 3).
     */
    private void buy(OfflineCenterCourseModel course, int book) {
        int id = Integer.parseInt(course.getId());
        if (AppUtils.hasInstallment(course.getInstallmentAmount())) {
            showPaymentDialog(course.getCourseName(), course.getPrice(), new PaymentDetailsModel(null, null),
                    new PaymentDialogClickListener(this, id, -1, course.getCourseName(), course, this, 0, book, 3),
                    new InstallmentPaymentClickListener(this, course, PurchaseType.Course.getKey(), id, 3));
            return;
        }
        startPayment(this, Integer.parseInt(course.getId()), PurchaseType.Course.getKey(), course.getCourseName(),
                Double.parseDouble(course.getPrice()), 0, book);
    }

    public void hideLoader() {
        loader.setVisibility(View.GONE);
    }
}
