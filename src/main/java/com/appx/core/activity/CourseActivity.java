package com.appx.core.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amplifyframework.devmenu.ScreenClickDispatcher;
import com.appx.core.model.AllRecordModel;
import com.appx.core.model.CourseContentModel;
import com.appx.core.model.CourseModel;
import com.appx.core.model.CourseTestSeriesDataModel;
import com.appx.core.model.DoubtCommentDataModel;
import com.appx.core.model.DoubtListDataModel;
import com.appx.core.model.DynamicLinkModel;
import com.appx.core.model.LiveVideoModel;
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
import app.course.ui.DoubtFragment;
import app.interfaces.DynamicLinkHost;
import app.clicklisteners.InstallmentPaymentClickListener;
import app.clicklisteners.PaymentDialogClickListener;
import app.listener.CourseEnrollViewHolder;
import app.listener.DispatchClickRowAdapter;
import app.listener.DispatchRowAdapter;
import app.listener.DoubtCommentViewHolder;
import app.listener.DoubtListViewHolder;
import app.listener.LiveVideoViewHolder;
import app.listener.RecordViewHolder;
import app.listener.RowAdapter;
import app.listener.TestSeriesViewHolder;
import app.listener.ZoomAdapter;
import app.util.AppUtils;
import core.FeedItemHandler;
import listener.AllRecordAdapter;
import listener.ComboAdapter;
import listener.InstructorDetailsAdapter;
import listener.LiveClassAdapter;
import app.listener.LiveAdapter;
import app.listener.LiveCourseAdapter;
import app.listener.LiveSectionAdapter;
import app.listener.LiveVideoAdapter;
import ui.QuizFragment;

/**
 * A course's page (extra id), from the web API: the courses in it, its live classes and their
 * recordings, its quizzes, PDFs and tests (locked until the course is bought), instructors, feed,
 * comments, its Zoom classes and the notes of its recordings, the free courses in it to join, and
 * the combos on sale, which are bought here. Its details button makes it the course chosen last and
 * explores it (CourseExploreActivity). Buying the course shows the loader (ScreenClickDispatcher 6) until its
 * payment dialog opens. Its ItemClickDispatcher lists: the courses to enrol in (29), the recordings to
 * watch (11), the quiz results (17), the test series (12) and the doubts with their comments (13, 14).
 * Its SwitchClickListener rows: the courses in it with live classes (LiveCourseAdapter), its classes
 * with their video and PDF (LiveSectionAdapter) and the classes still to come (LiveAdapter). A quiz
 * result shows its quiz (QuizFragment) at the top of the page, as does a doubt's page (DoubtFragment);
 * the counselling button opens the counselling for the course and its exam category.
 */
public class CourseActivity extends BaseActivity implements AllRecordAdapter.Listener,
        DoubtCommentViewHolder.Listener, CourseEnrollViewHolder.Listener, DynamicLinkHost,
        DoubtListViewHolder.Listener, RecordViewHolder.Listener {
    public PaymentViewModel paymentViewModel;
    public PaymentViewModel discountViewModel;
    public BaseActivity hostActivity = this;
    public Binding binding;
    private LinearLayout content;
    private List<DoubtCommentDataModel> comments;
    private List<CourseTestSeriesDataModel> testSeries;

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
        content = showListPage();
        content.addView(getLayoutInflater().inflate(R.layout.activity_buy_with_loader, content, false));
        binding = new Binding(this);
        String courseId = getIntent().getStringExtra("id");
        // A quiz or a doubt of the page shows at its top.
        FrameLayout shown = new FrameLayout(this);
        shown.setId(R.id.page_container);
        content.addView(shown);
        Button counselling = new Button(this);
        counselling.setText(R.string.counselling);
        counselling.setOnClickListener(view -> new ViewModelProvider(this).get(CourseViewModel.class).fetchCourse(courseId, course -> {
            if (course != null) {
                startActivity(new Intent(this, CounsellingActivity.class).putExtra("category_id", course.getExamCategory())
                        .putExtra("course_id", courseId));
            }
        }));
        content.addView(counselling);
        Button details = new Button(this);
        details.setText(R.string.course_details);
        details.setOnClickListener(view -> new ViewModelProvider(this).get(CourseViewModel.class).fetchCourse(courseId, this::explore));
        content.addView(details);
        View.OnClickListener showLoader = new ScreenClickDispatcher(this, 6);
        findViewById(R.id.buy).setOnClickListener(view -> {
            showLoader.onClick(view);
            new ViewModelProvider(this).get(CourseViewModel.class).fetchCourse(courseId, this::buyCourse);
        });
        boolean purchased = PreferenceManager.getDefaultSharedPreferences(this)
                .getStringSet(CourseViewModel.MY_COURSE_IDS, new HashSet<>()).contains(courseId);
        new ViewModelProvider(this).get(CourseViewModel.class).fetchChildCourses(courseId, courses -> {
            addList(R.string.courses_in_course, courses,
                    found -> new RowAdapter<>(this, found, CourseModel::getCourseName, 18, row -> new CourseEnrollViewHolder(row, this)));
            List<CourseModel> live = new ArrayList<>();
            for (CourseModel course : courses != null ? courses : live) {
                if (course.getLiveClassCount() != null && Integer.parseInt(course.getLiveClassCount()) > 0) {
                    live.add(course);
                }
            }
            addList(R.string.live_courses, live, found -> new LiveCourseAdapter(this, found));
            addList(R.string.enrol, courses,
                    found -> new DispatchRowAdapter<>(this, found, CourseModel::getCourseName, 29, row -> new CourseEnrollViewHolder(row, this)));
            List<CourseModel> free = new ArrayList<>();
            for (CourseModel course : courses != null ? courses : free) {
                if ("0".equals(course.getPrice())) {
                    free.add(course);
                }
            }
            addList(R.string.free_courses_to_join, free, found -> new DispatchClickRowAdapter<>(this, found, CourseModel::getCourseName, 4,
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

    /** The course becomes the one chosen last, which the explore screen shows with its page. */
    private void explore(CourseModel course) {
        if (course != null) {
            new ViewModelProvider(this).get(CourseViewModel.class).setSelectedCourse(course);
            startActivity(new Intent(this, CourseExploreActivity.class));
        }
    }

    private void showContent(CourseContentModel found, boolean purchased) {
        comments = found.getComments();
        addList(R.string.live_classes, found.getLiveClasses(), items -> {
            LiveClassAdapter adapter = new LiveClassAdapter(this, items);
            // The player's doubt panel reads the course and whether the user bought it.
            adapter.intent.putExtra("courseId", getIntent().getStringExtra("id")).putExtra("isPurchased", purchased ? "1" : "0");
            return adapter;
        });
        addList(R.string.live_videos, found.getLiveVideos(), items -> new LiveVideoAdapter(this, items));
        addList(R.string.class_notes, found.getLiveVideos(), items -> new LiveVideoAdapter(this, items).notes());
        addList(R.string.zoom_classes, found.getZoomClasses(), items -> new ZoomAdapter(this, items));
        addList(R.string.class_videos, found.getLiveVideos(), items -> new LiveSectionAdapter(this, items));
        List<LiveVideoModel> upcoming = new ArrayList<>();
        for (LiveVideoModel video : found.getLiveVideos() != null ? found.getLiveVideos() : upcoming) {
            if (!video.isLive() && video.getUrl() == null) {
                upcoming.add(video);
            }
        }
        addList(R.string.upcoming_classes, upcoming, items -> new LiveAdapter(this, items));
        addList(R.string.records, found.getRecords(), items -> new AllRecordAdapter(this, items, purchased, this));
        addList(R.string.instructors, found.getInstructors(), items -> new InstructorDetailsAdapter(this, items));
        addList(R.string.feed, found.getFeed(), items -> new FeedItemHandler(this, items));
        addList(R.string.comments, comments, items -> new RowAdapter<>(this, items, DoubtCommentDataModel::getComment, 5,
                row -> new DoubtCommentViewHolder(row, this)));
        addList(R.string.watch_live_videos, found.getLiveVideos(), items -> new DispatchRowAdapter<>(this, items,
                LiveVideoModel::getTitle, 11, row -> new LiveVideoViewHolder(row, purchased)));
        List<AllRecordModel> quizzes = new ArrayList<>();
        for (AllRecordModel record : found.getRecords() != null ? found.getRecords() : quizzes) {
            if ("quiz".equals(record.getRecordType())) {
                quizzes.add(record);
            }
        }
        addList(R.string.quiz_results, quizzes, items -> new DispatchRowAdapter<>(this, items, AllRecordModel::getTitle, 17,
                row -> new RecordViewHolder(row, this)));
        testSeries = found.getCourseTestSeries();
        addList(R.string.test_series, testSeries, items -> new DispatchRowAdapter<>(this, items,
                CourseTestSeriesDataModel::getTitle, 12, row -> new TestSeriesViewHolder(row, this)));
        addList(R.string.doubts, found.getCourseDoubts(), items -> new DispatchRowAdapter<>(this, items,
                DoubtListDataModel::getDoubt, 13, row -> new DoubtListViewHolder(row, this)));
    }

    private RecyclerView list(RecyclerView.Adapter<?> adapter) {
        RecyclerView list = new RecyclerView(this);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setNestedScrollingEnabled(false);
        list.setAdapter(adapter);
        return list;
    }

    /** Adds a titled list of the items to the page, when there are any. */
    private <T> void addList(int title, List<T> items, java.util.function.Function<List<T>, RecyclerView.Adapter<?>> adapter) {
        addList(content, title, items, adapter);
    }

    /** Shows a doubt as a record: its text and its audio. */
    @Override
    public void onRecordSelected(AllRecordModel record) {
        new AlertDialog.Builder(this).setTitle(record.getTitle()).setMessage(record.getAudio()).show();
    }

    /** Opens the course's page (a combo's course). */
    public void openCourseDetail(CourseModel course, String courseId, String testSeriesId, String isPaid) {
        open(this, courseId);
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

    /** A course not bought: its page, where it is bought. */
    @Override
    public void onCourseSelected(CourseModel course) {
        startActivity(new Intent(this, FolderNewCourseDetailActivity.class).putExtra("id", course.getId()));
    }

    @Override
    public void onPurchasedCourseSelected(CourseModel course) {
        open(this, course.getId());
    }

    /** Shows the quiz of the result (QuizFragment), with the user's records of it. */
    @Override
    public void openQuiz(String quizTitleId, boolean showResult) {
        Bundle arguments = new Bundle();
        arguments.putString("quiz_title_id", quizTitleId);
        QuizFragment quiz = new QuizFragment();
        quiz.setArguments(arguments);
        getSupportFragmentManager().beginTransaction().replace(R.id.page_container, quiz).addToBackStack(null).commit();
    }

    @Override
    public void shareDynamicLink(DynamicLinkModel link) {
        AppUtils.shareDynamicLink(this, link);
    }

    /** Starts the test of the course's test series of the title. */
    @Override
    public void openTestSeries(String title) {
        for (CourseTestSeriesDataModel series : testSeries) {
            if (series.getTitle().equals(title)) {
                openTest(series.getId(), false);
            }
        }
    }

    /** Shows the doubt's comments; a tap on one shows it with its audio; Open shows the doubt (DoubtFragment). */
    @Override
    public void openDoubt(DoubtListDataModel doubt) {
        List<DoubtCommentDataModel> answers = new ArrayList<>();
        for (DoubtCommentDataModel comment : comments != null ? comments : answers) {
            if (doubt.getId().equals(comment.getDoubtId())) {
                answers.add(comment);
            }
        }
        new AlertDialog.Builder(this).setTitle(doubt.getDoubt()).setView(list(new DispatchRowAdapter<>(this, answers,
                DoubtCommentDataModel::getComment, 14, row -> new DoubtCommentViewHolder(row, this))))
                .setPositiveButton(R.string.open, (dialog, which) -> getSupportFragmentManager().beginTransaction()
                        .replace(R.id.page_container, DoubtFragment.of(doubt)).addToBackStack(null).commit()).show();
    }

    @Override
    public void onCommentClicked(AllRecordModel comment) {
        new AlertDialog.Builder(this).setMessage(comment.getTitle() + "\n" + comment.getAudio()).show();
    }
}
