/*
 * Runs the app's home screen. On a fresh start it fetches the configuration, then the user's
 * courses, and only then does showHome put the home fragment in main_container and start both
 * MainActivityTask modes. Menu items carry their title's string id as their item id, so
 * onOptionsItemSelected either starts an activity listed in SCREENS or swaps a fragment into the
 * same container on the back stack. Buying goes through purchaseCourse, which settles the price
 * from the chosen plan and then opens the up-sell sheet, the EMI dialog or the payment sheet of
 * initiatePurchase. The open sheets and their bindings are kept in public fields, next to the
 * shared PaymentViewModel whose discount state initiatePurchase resets for each sheet.
 */
package com.appx.core.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.ArrayMap;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.amplifyframework.devmenu.ArgumentClickDispatcher;
import com.appx.core.model.CourseModel;
import com.appx.core.model.CoursePricingPlansModel;
import com.appx.core.model.PaymentDetailsModel;
import com.appx.core.model.PopUpModel;
import com.appx.core.model.PurchaseType;
import com.appx.core.viewmodel.CourseViewModel;
import com.appx.core.viewmodel.DashboardViewModel;
import com.appx.core.viewmodel.PaymentViewModel;
import com.appx.core.viewmodel.PopUpViewModel;
import com.assam.edu.R;
import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.HashSet;
import java.util.List;
import java.util.Map;

import api.ApiClient;
import app.binding.PaymentBinding;
import app.binding.PopUpDialogBinding;
import app.binding.PricingPlansDialogBinding;
import app.callback.RefreshListener;
import app.clicklisteners.ActivityClickListener;
import app.clicklisteners.ActivityOptionClickListener;
import app.clicklisteners.BaseActivity;
import app.clicklisteners.InstallmentPaymentClickListener;
import app.clicklisteners.MainActivityTask;
import app.clicklisteners.PaymentDialogClickListener;
import app.clicklisteners.PaymentOptionClickListener;
import app.clicklisteners.UpdateStateListener;
import app.course.ui.AllCoursesFragment;
import app.course.ui.BlogsFragment;
import app.course.ui.ComboFragment;
import app.course.ui.CourseWithSliderFragment;
import app.course.ui.DashboardActivity;
import app.course.ui.ExamCategoryPagerFragment;
import app.course.ui.ImageDialogFragment;
import app.course.ui.InstructorsFragment;
import app.course.ui.JobNotificationsFragment;
import app.course.ui.MyCoursesFragment;
import app.course.ui.OffersFragment;
import app.course.ui.PincodeFragment;
import app.course.ui.RequestFormFragment;
import app.course.ui.StudyMaterialFragment;
import app.course.ui.StudyPassFragment;
import app.course.ui.StudyPassTeachersFragment;
import app.course.ui.SubjectiveResultFragment;
import app.course.ui.SubjectiveTestFragment;
import app.course.ui.TeacherListFragment;
import app.course.ui.TestSeriesFragment;
import app.course.ui.VideoLinkFetcher;
import app.listener.CourseActionViewHolder;
import app.listener.CourseUpsellAdapter;
import app.listener.ParentCourseViewHolder;
import app.listener.SocialLinksAdapter;
import app.util.AppUtils;
import config.FeatureFlags;
import listener.CourseGridAdapter;
import ui.AudioPickerFragment;
import ui.MyCourseStudyFragment;
import update.UpdateManager;

/**
 * The launcher. It loads the configuration and the user's courses, shows the course home, then
 * loads the pop-ups on a worker thread and checks for an update (MainActivityTask modes 0 and 1).
 * Pulling the screen down reloads the home. The course rows open or buy their course (with its
 * pricing plans or up-sell items, then the payment sheet); the menu opens the combos, the study
 * material, the test series, the user's subjects and courses, and the other screens that need no input.
 */
public class MainActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener,
        CourseActionViewHolder.Listener, CourseGridAdapter.Listener, ParentCourseViewHolder.Listener,
        CourseUpsellAdapter.PricingPlanListener {
    /**
     * Sets the menu's order and its full set of entries. Each title is either a key of SCREENS or
     * is matched in the fragment chain of onOptionsItemSelected; my_study matches neither and
     * reaches that chain's final default.
     */
    private static final int[] SECTIONS = {R.string.combo, R.string.study_material, R.string.test_series,
            R.string.my_study, R.string.my_courses, R.string.all_courses, R.string.offers, R.string.job_alerts,
            R.string.blogs, R.string.my_purchases, R.string.profile, R.string.settings, R.string.help,
            R.string.refer_earn, R.string.sign_up, R.string.forgot_password, R.string.introduction,
            R.string.folder_courses, R.string.free_folder_courses, R.string.courses_by_exam,
            R.string.exam_categories, R.string.pdf_notes, R.string.free_classes_list, R.string.study_pass,
            R.string.study_pass_teachers, R.string.teachers, R.string.instructors, R.string.find_instructors,
            R.string.subjective_tests, R.string.subjective_results, R.string.offline_centres,
            R.string.eligibility_calculator, R.string.pincode, R.string.request_study_material,
            R.string.upload_image, R.string.water_reminder, R.string.video_player, R.string.exam_courses,
            R.string.drive_courses, R.string.pick_audio, R.string.pick_image};
    /** The menu's screens that open as activities, by their titles. */
    private static final Map<Integer, Class<?>> SCREENS = Map.ofEntries(
            Map.entry(R.string.my_purchases, MyPurchaseActivity.class), Map.entry(R.string.profile, DashboardActivity.class),
            Map.entry(R.string.settings, SettingActivity.class), Map.entry(R.string.help, MyHelpActivity.class),
            Map.entry(R.string.refer_earn, ReferralActivity.class), Map.entry(R.string.sign_up, SignUpActivity.class),
            Map.entry(R.string.forgot_password, ForgotPasswordActivity.class),
            Map.entry(R.string.introduction, OnBoardingActivity.class),
            Map.entry(R.string.folder_courses, FolderCoursesActivity.class),
            Map.entry(R.string.free_folder_courses, FolderCoursesActivity.class),
            Map.entry(R.string.courses_by_exam, CategorizedCourseActivity.class),
            Map.entry(R.string.pdf_notes, PDFNotesDynamicActivity.class),
            Map.entry(R.string.find_instructors, InstructorSearchActivity.class),
            Map.entry(R.string.offline_centres, OfflineCenterActivity.class),
            Map.entry(R.string.eligibility_calculator, EligibilityCalculatorActivity.class),
            Map.entry(R.string.upload_image, UploadImageActivity.class),
            Map.entry(R.string.water_reminder, AlarmSetActivity.class),
            Map.entry(R.string.video_player, Exo2Activity.class),
            Map.entry(R.string.exam_courses, ExampurStyleCourseActivity.class),
            Map.entry(R.string.drive_courses, GoogleDriveCourseActivity.class));
    /**
     * Activity-scoped view model for the pop-ups, created in onCreate so it exists before showHome
     * starts the MainActivityTask work.
     */
    public PopUpViewModel popUpViewModel;
    public UpdateManager updateManager;
    public UpdateStateListener updateListener;
    /**
     * The pop-up dialog on screen now; showPopUp overwrites it with each next dialog, so it refers
     * only to the latest one.
     */
    public AlertDialog popUpDialog;
    /**
     * Its spinner is switched off in onRefresh as soon as the home fragment has been asked to
     * reload.
     */
    private SwipeRefreshLayout refreshLayout;
    /**
     * Default shared preferences, from which myStudy reads the user's saved course ids.
     */
    public SharedPreferences sharedpreferences;
    public PaymentViewModel paymentViewModel;
    /** The coupon state of the payment sheet; the same view model as the payments. */
    public PaymentViewModel discountViewModel;
    /**
     * The sheet last shown by initiatePurchase; it and paymentsBinding are replaced together on
     * every call.
     */
    public BottomSheetDialog paymentsDialog;
    public PaymentBinding paymentsBinding;
    /**
     * The up-sell sheet from showUpSell; purchaseCourse replaces it and its item map
     * courseUpsellItems before each showing.
     */
    public BottomSheetDialog courseUpsellDialog;
    public ArrayMap<String, String> courseUpsellItems = new ArrayMap<>();
    /**
     * Set by showPricingPlans and dismissed in onPricingPlanSelected before the purchase goes on.
     */
    private BottomSheetDialog pricingPlansDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        refreshLayout = findViewById(R.id.main_refresh);
        refreshLayout.setOnRefreshListener(this);
        popUpViewModel = new ViewModelProvider(this).get(PopUpViewModel.class);
        sharedpreferences = PreferenceManager.getDefaultSharedPreferences(this);
        // Both fields are given the one PaymentViewModel that ViewModelProvider keeps for this
        // activity, so the coupon state read through discountViewModel is the payment model's own
        // state.
        paymentViewModel = discountViewModel = new ViewModelProvider(this).get(PaymentViewModel.class);
        // Runs only on a fresh start. After recreation the fragment manager restores the home
        // itself, so the configuration and courses are not fetched again and showHome and its
        // tasks do not run a second time.
        if (savedInstanceState == null) {
            CourseViewModel courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
            // The calls are nested: fetchMyCourses starts only in the configuration callback, and
            // showHome runs only once the courses callback fires, whatever list it receives.
            new ViewModelProvider(this).get(DashboardViewModel.class)
                    .fetchConfiguration(() -> courseViewModel.fetchMyCourses(courses -> showHome()));
        }
    }

    private void showHome() {
        // The nested callbacks can arrive after the activity is destroyed or has saved its state,
        // and a fragment transaction committed after the state is saved throws, so the home and
        // both tasks are skipped then.
        if (isDestroyed() || getSupportFragmentManager().isStateSaved()) {
            return;
        }
        FeatureFlags.loadFragment(this, R.id.main_container, new CourseWithSliderFragment(), "home");
        // Mode 0 runs on a new background thread, while mode 1 runs right here on the main thread,
        // after the home fragment has been requested.
        new Thread(new MainActivityTask(this, 0)).start();
        new MainActivityTask(this, 1).run();
    }

    /** Shows the pop-ups one after another; may be called from any thread. */
    public void showPopUps(List<PopUpModel> popUps) {
        // Starts the chain at index 0 on the main thread, where the dialogs must be built.
        runOnUiThread(() -> showPopUp(popUps, 0));
    }

    private void showPopUp(List<PopUpModel> popUps, int index) {
        // Ends the chain after the last pop-up, or at once for an empty list; a finishing activity
        // shows no further dialog.
        if (index >= popUps.size() || isFinishing()) {
            return;
        }
        PopUpModel popUp = popUps.get(index);
        PopUpDialogBinding popUpBinding = PopUpDialogBinding.inflate(getLayoutInflater());
        ((TextView) popUpBinding.label).setText(popUp.getTitle());
        ImageView image = (ImageView) popUpBinding.image;
        image.setContentDescription(popUp.getTitle());
        Glide.with(this).load(popUp.getImage()).into(image);
        // Dismissing this dialog in any way shows the next one. With three pop-ups, closing index
        // 0 shows 1, closing 1 shows 2, and closing 2 calls index 3, which returns.
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setView(popUpBinding.getRelativeLayout())
                .setOnDismissListener(dismissed -> showPopUp(popUps, index + 1))
                .show();
        ((View) popUpBinding.frame).setOnClickListener(close -> dialog.dismiss());
        image.setOnClickListener(new ArgumentClickDispatcher(this, popUp, 3));
        // Only the dialog shown last is kept here; earlier ones have already been dismissed by the
        // time it is set.
        popUpDialog = dialog;
    }

    @Override
    public void onRefresh() {
        // Only the fragment now in main_container is asked to reload. When a menu section has
        // replaced the home and is not a RefreshListener, the pull reloads nothing.
        Fragment home = getSupportFragmentManager().findFragmentById(R.id.main_container);
        if (home instanceof RefreshListener) {
            ((RefreshListener) home).onRefreshData();
        }
        // The spinner stops at once; the fragment's reload is not waited for.
        refreshLayout.setRefreshing(false);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Each item's id and title are the same string resource, which is the id
        // onOptionsItemSelected compares against; Menu.NONE as the order keeps the array's order.
        for (int title : SECTIONS) {
            menu.add(Menu.NONE, title, Menu.NONE, title);
        }
        return true;
    }

    /** Shows the section over the home; Back returns to the home. */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Activity screens are checked first, so a title in SCREENS never reaches the fragment
        // chain.
        if (SCREENS.containsKey(item.getItemId())) {
            Intent screen = new Intent(this, SCREENS.get(item.getItemId()));
            // folder_courses and free_folder_courses start the same activity; only the free one
            // carries the title extra.
            if (item.getItemId() == R.string.free_folder_courses) {
                screen.putExtra(FolderCoursesActivity.FREE_COURSES_TITLE, getString(R.string.free_folder_courses));
            }
            startActivity(screen);
            return true;
        }
        // Any id not matched here, R.string.my_study included, falls through to myStudy().
        Fragment section = item.getItemId() == R.string.combo ? new ComboFragment()
                : item.getItemId() == R.string.study_material ? new StudyMaterialFragment()
                : item.getItemId() == R.string.test_series ? new TestSeriesFragment()
                : item.getItemId() == R.string.my_courses ? new MyCoursesFragment()
                : item.getItemId() == R.string.all_courses ? allCourses()
                : item.getItemId() == R.string.offers ? new OffersFragment()
                : item.getItemId() == R.string.job_alerts ? new JobNotificationsFragment()
                : item.getItemId() == R.string.blogs ? new BlogsFragment()
                : item.getItemId() == R.string.exam_categories ? new ExamCategoryPagerFragment()
                : item.getItemId() == R.string.free_classes_list ? new VideoLinkFetcher()
                : item.getItemId() == R.string.study_pass ? new StudyPassFragment()
                : item.getItemId() == R.string.study_pass_teachers ? new StudyPassTeachersFragment()
                : item.getItemId() == R.string.teachers ? new TeacherListFragment()
                : item.getItemId() == R.string.instructors ? new InstructorsFragment()
                : item.getItemId() == R.string.subjective_tests ? new SubjectiveTestFragment()
                : item.getItemId() == R.string.subjective_results ? new SubjectiveResultFragment()
                : item.getItemId() == R.string.pincode ? new PincodeFragment()
                : item.getItemId() == R.string.request_study_material ? new RequestFormFragment()
                : item.getItemId() == R.string.pick_audio ? new AudioPickerFragment()
                : item.getItemId() == R.string.pick_image ? new ImageDialogFragment() : myStudy();
        // replace together with addToBackStack lets Back pop the section and restore what the
        // container held before.
        getSupportFragmentManager().beginTransaction().replace(R.id.main_container, section)
                .addToBackStack(null).commit();
        return true;
    }

    /** Every course; each row's holder handles its tap. */
    private Fragment allCourses() {
        Bundle arguments = new Bundle();
        arguments.putBoolean(AllCoursesFragment.HOLDER_CLICKS, true);
        Fragment fragment = new AllCoursesFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    /** Opens the course's page (a combo's course, ArgumentClickDispatcher 6). */
    public void openCourseDetail(String courseId, String testSeriesId, String isPaid) {
        // Only courseId is used to open the page, the same way the other course taps do.
        CourseActivity.open(this, courseId);
    }

    /** The subjects of the user's course (the first the user owns). */
    private Fragment myStudy() {
        Bundle arguments = new Bundle();
        // Each id overwrites "courseId", so the argument ends as the id iterated last, and a set's
        // iteration order is unspecified. With no ids saved, the fragment gets no courseId at all.
        for (String courseId : sharedpreferences.getStringSet(CourseViewModel.MY_COURSE_IDS, new HashSet<>())) {
            arguments.putString("courseId", courseId);
        }
        Fragment fragment = new MyCourseStudyFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    /**
     * Course rows, paid courses and parent courses all open the same CourseActivity page by id
     * alone; folders open ChildCoursesActivity instead.
     */
    @Override
    public void onCourseClick(CourseModel course) {
        CourseActivity.open(this, course.getId());
    }

    @Override
    public void openPaidCourse(String courseId, String testSeriesId, String isPaid) {
        CourseActivity.open(this, courseId);
    }

    @Override
    public void openCourse(String courseId) {
        CourseActivity.open(this, courseId);
    }

    @Override
    public void openCourseFolder(String courseId) {
        ChildCoursesActivity.open(this, courseId);
    }

    @Override
    public void showPricingPlans(CourseModel course) {
        // The sheet lists the course's plans through CourseUpsellAdapter, which is given this
        // activity as its PricingPlanListener.
        PricingPlansDialogBinding plans = PricingPlansDialogBinding.inflate(getLayoutInflater());
        plans.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        plans.recyclerView.setAdapter(new CourseUpsellAdapter(course, this));
        pricingPlansDialog = showSheet(plans.getRoot());
    }

    @Override
    public void onPricingPlanSelected(CourseModel course, CoursePricingPlansModel plan) {
        // The plans sheet closes before the purchase opens its own sheet or dialog.
        pricingPlansDialog.dismiss();
        purchaseCourse(course, plan.getId());
    }

    /**
     * Buys the course on the plan ("-1": at its price), offering its up-sell items first. An EMI price
     * opens the payment dialog: the instalment now (PaymentDialogClickListener 2) or later
     * (InstallmentPaymentClickListener 2).
     */
    @Override
    public void purchaseCourse(CourseModel course, String planId) {
        // Starts from the course price, and a plan whose id equals planId replaces it, so "-1" or
        // an id with no plan keeps the course price. With plans 3 at 499 and 7 at 999 and planId
        // "7", the price becomes 999; if ids repeat, the last match wins.
        String price = course.getPrice();
        if (!AppUtils.isNullOrEmpty(course.getPricingPlans())) {
            for (CoursePricingPlansModel plan : course.getPricingPlans()) {
                price = plan.getId().equals(planId) ? plan.getPrice() : price;
            }
        }
        // The course id must be an integer string, or Integer.parseInt throws
        // NumberFormatException. planId is parsed the same way in the EMI branch, where "-1"
        // becomes -1.
        int courseId = Integer.parseInt(course.getId());
        // Up-sell items take precedence: the EMI dialog and the direct payment sheet are reached
        // only when the course has none.
        if (AppUtils.isNullOrEmpty(course.getUpSellModelList()) && isEmiPrice(price)) {
            showPaymentDialog(course.getCourseName(), price, new PaymentDetailsModel(course.getPriceKicker(), course.getCourseThumbnail()),
                    new PaymentDialogClickListener(this, courseId, Integer.parseInt(planId), course.getCourseName(), price, this, 0, 0, 2),
                    new InstallmentPaymentClickListener(this, price, PurchaseType.Course.getKey(), courseId, 2));
            return;
        }
        if (AppUtils.isNullOrEmpty(course.getUpSellModelList())) {
            initiatePurchase(courseId, PurchaseType.Course.getKey(), course.getCourseName(), price, this, 0, 0,
                    new PaymentDetailsModel(course.getPriceKicker(), course.getCourseThumbnail()));
            return;
        }
        // A fresh map each time, so choices made on an earlier up-sell sheet do not carry over.
        courseUpsellItems = new ArrayMap<>();
        courseUpsellDialog = showUpSell(course, courseUpsellItems, 0);
    }

    /**
     * The payment sheet of an item: Razorpay, the coupon field (when coupons are enabled) and the
     * other ways to pay.
     */
    public void initiatePurchase(int itemId, int itemType, String name, String price, MainActivity activity,
            int studyMaterial, int book, PaymentDetailsModel details) {
        // Clears any coupon applied on an earlier sheet, because every purchase from this activity
        // shares the one discount model.
        discountViewModel.resetDiscountModel();
        paymentItemType = itemType;
        paymentsBinding = PaymentBinding.inflate(getLayoutInflater());
        // The price must parse as a double; a non-numeric price throws NumberFormatException
        // before any sheet appears.
        AppUtils.setPaymentDetails(paymentsBinding, details, name, Double.parseDouble(price));
        // The coupon button shows only while the view model reports discounts as enabled.
        paymentsBinding.discountButton.setVisibility(discountViewModel.isDiscountEnabled() ? View.VISIBLE : View.GONE);
        paymentsBinding.discountButton.setOnClickListener(new ActivityClickListener(this, 5));
        paymentsBinding.otherOptionsLayout.setOnClickListener(new ActivityOptionClickListener(this, 4));
        // The pay button is given this item's id and price, so a later purchase builds a new
        // binding rather than reusing this one.
        paymentsBinding.payButton.setOnClickListener(new PaymentOptionClickListener(this, itemId, price, activity));
        paymentsDialog = showSheet(paymentsBinding.root);
    }

    /** The app's contacts, through which the user can pay in other ways. */
    public void showContactOptions() {
        RecyclerView links = new RecyclerView(this);
        links.setLayoutManager(new LinearLayoutManager(this));
        // The sheet is shown at once with an empty list. The adapter is attached only when the
        // links arrive, and a null response leaves the list empty.
        ApiClient.fetch(ApiClient.getInstance().getApi().getSocialLinks(), found -> {
            if (found != null) {
                links.setAdapter(new SocialLinksAdapter(found));
            }
        });
        showSheet(links);
    }
}
