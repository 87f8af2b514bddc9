package com.appx.core.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amplifyframework.devmenu.c_2;
import com.appx.core.model.CourseContentModel;
import com.appx.core.model.CourseModel;
import com.appx.core.model.DoubtCommentDataModel;
import com.appx.core.model.PaymentDetailsModel;
import com.appx.core.model.PurchaseType;
import com.appx.core.viewmodel.ComboViewModel;
import com.appx.core.viewmodel.CourseViewModel;
import com.appx.core.viewmodel.PaymentViewModel;
import com.assam.edu.R;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import api.ApiClient;
import app.clicklisteners.BaseActivity;
import app.clicklisteners.InstallmentPaymentClickListener;
import app.clicklisteners.PaymentDialogClickListener;
import app.listener.CourseEnrollViewHolder;
import app.listener.DispatchRowAdapter;
import app.listener.DoubtCommentViewHolder;
import app.listener.RowAdapter;
import app.listener.ZoomAdapter;
import core.FeedItemHandler;
import listener.AllRecordAdapter;
import listener.ComboAdapter;
import listener.InstructorDetailsAdapter;
import listener.LiveClassAdapter;
import app.listener.LiveVideoAdapter;

/**
 * A course's page (extra id), from the web API: the courses in it, its live classes and their
 * recordings, its quizzes, PDFs and tests (locked until the course is bought), instructors, feed,
 * comments, its Zoom classes and the notes of its recordings, the free courses in it to join, and
 * the combos on sale, which are bought here. Buying the course shows the loader (c_2 6) until its
 * payment dialog opens.
 */
public class CourseActivity extends BaseActivity implements AllRecordAdapter.Listener,
        DoubtCommentViewHolder.Listener, CourseEnrollViewHolder.Listener {
    public PaymentViewModel paymentViewModel;
    public PaymentViewModel discountViewModel;
    public BaseActivity hostActivity = this;
    public Binding binding;
    private LinearLayout content;
    private List<DoubtCommentDataModel> comments;

    public static final class Binding {
        public final View loader;

        Binding(CourseActivity activity) {
            loader = activity.findViewById(R.id.loader);
        }
    }

    public static void open(Context context, String courseId) {
        context.startActivity(new Intent(context, CourseActivity.class).putExtra("id", courseId));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        paymentViewModel = discountViewModel = new ViewModelProvider(this).get(PaymentViewModel.class);
        // What this page sells through the payment view model: its combos (item type 4).
        paymentItemType = 4;
        content = new LinearLayout(this);
        content.setOrientation(LinearLayout.VERTICAL);
        NestedScrollView page = new NestedScrollView(this);
        page.addView(content);
        setContentView(page);
        content.addView(getLayoutInflater().inflate(R.layout.activity_buy_with_loader, content, false));
        binding = new Binding(this);
        String courseId = getIntent().getStringExtra("id");
        View.OnClickListener showLoader = new c_2(this, 6);
        findViewById(R.id.buy).setOnClickListener(view -> {
            showLoader.onClick(view);
            new ViewModelProvider(this).get(CourseViewModel.class).fetchCourse(courseId, this::buyCourse);
        });
        boolean purchased = PreferenceManager.getDefaultSharedPreferences(this)
                .getStringSet(CourseViewModel.MY_COURSE_IDS, new HashSet<>()).contains(courseId);
        new ViewModelProvider(this).get(CourseViewModel.class).fetchChildCourses(courseId, courses -> {
            addList(R.string.courses_in_course, courses, found -> new RowAdapter<>(this, found, CourseModel::getCourseName, 18,
                    row -> new CourseEnrollViewHolder(row, this)));
            List<CourseModel> free = new ArrayList<>();
            for (CourseModel course : courses != null ? courses : free) {
                if ("0".equals(course.getPrice())) {
                    free.add(course);
                }
            }
            addList(R.string.free_courses_to_join, free, found -> new DispatchRowAdapter<>(this, found, CourseModel::getCourseName, 4,
                    row -> new CourseEnrollViewHolder(row, this)));
        });
        ApiClient.fetch(ApiClient.getInstance().getApi().getCourseContent(courseId), found -> {
            if (found != null) {
                showContent(found, purchased);
            }
        });
        new ViewModelProvider(this).get(ComboViewModel.class)
                .fetchCombos(combos -> addList(R.string.combo, combos, found -> new ComboAdapter(this, found)));
    }

    /**
     * The payment dialog of the page's course: it pays now (PaymentDialogClickListener 0) or, for an
     * EMI price, later (InstallmentPaymentClickListener 0).
     */
    private void buyCourse(CourseModel course) {
        binding.loader.setVisibility(View.GONE);
        if (course == null) {
            return;
        }
        int id = Integer.parseInt(course.getId());
        String price = course.getPrice();
        showPaymentDialog(course.getCourseName(), price, new PaymentDetailsModel(course.getPriceKicker(), course.getCourseThumbnail()),
                new PaymentDialogClickListener(this, id, -1, course.getCourseName(), price, this, 0, 0, 0),
                isEmiPrice(price) ? new InstallmentPaymentClickListener(this, price, PurchaseType.Course.getKey(), id, 0) : null);
    }

    private void showContent(CourseContentModel found, boolean purchased) {
        comments = found.getComments();
        addList(R.string.live_classes, found.getLiveClasses(), items -> new LiveClassAdapter(this, items));
        addList(R.string.live_videos, found.getLiveVideos(), items -> new LiveVideoAdapter(this, items));
        addList(R.string.class_notes, found.getLiveVideos(), items -> new LiveVideoAdapter(this, items).notes());
        addList(R.string.zoom_classes, found.getZoomClasses(), items -> new ZoomAdapter(this, items));
        addList(R.string.records, found.getRecords(), items -> new AllRecordAdapter(this, items, purchased, this));
        addList(R.string.instructors, found.getInstructors(), items -> new InstructorDetailsAdapter(this, items));
        addList(R.string.feed, found.getFeed(), items -> new FeedItemHandler(this, items));
        addList(R.string.comments, comments, items -> new RowAdapter<>(this, items, DoubtCommentDataModel::getComment, 5,
                row -> new DoubtCommentViewHolder(row, this)));
    }

    /** Adds a titled list of the items, when there are any. */
    private <T> void addList(int title, List<T> items, java.util.function.Function<List<T>, RecyclerView.Adapter<?>> adapter) {
        if (items == null || items.isEmpty()) {
            return;
        }
        TextView heading = new TextView(this);
        heading.setText(title);
        RecyclerView list = new RecyclerView(this);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setNestedScrollingEnabled(false);
        list.setAdapter(adapter.apply(items));
        content.addView(heading);
        content.addView(list);
    }

    @Override
    public void openQuiz(String quizTitleId) {
        openTest(quizTitleId, true);
    }

    @Override
    public void openTest(String testId, boolean isQuiz) {
        startActivity(new Intent(this, TestActivity.class).putExtra("test_id", testId).putExtra("isQuiz", isQuiz));
    }

    /** Shows the comment in full. */
    @Override
    public void onCommentClicked(String commentId) {
        for (DoubtCommentDataModel comment : comments) {
            if (comment.getId().equals(commentId)) {
                new AlertDialog.Builder(this).setMessage(comment.getComment()).show();
            }
        }
    }

    /** Enrols the user in the free course, which then counts among the user's courses. */
    @Override
    public void enroll(CourseModel course) {
        ApiClient.fetch(ApiClient.getInstance().getApi().enroll(PreferenceManager.getDefaultSharedPreferences(this)
                .getString(CourseViewModel.USER_ID, ""), course.getId()), enrolled -> {
            if (enrolled != null) {
                Toast.makeText(this, getString(R.string.enrolled_in, course.getCourseName()), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /** Opens a course in this course as a folder of its own courses. */
    @Override
    public void onFolderClick(CourseModel folder) {
        ChildCoursesActivity.open(this, folder.getId());
    }
}
