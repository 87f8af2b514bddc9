/*
 * A course page with an optional video and the buy flow. onCreate builds an ExoPlayer only when
 * the url extra is present, fetches the course by the id extra and wires the page's buttons. Buy
 * opens the up-sell sheet when the loaded course has up-sell items, and otherwise the purchase
 * options dialog. startCoursePurchase then shows the payment sheet, priced from courseModel and
 * courseUpsellItems, and calls startPayment. exitFullScreen undoes full-screen mode, and onDestroy
 * releases the player.
 */
package com.appx.core.activity;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.ArrayMap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import com.amplifyframework.devmenu.ScreenClickDispatcher;
import com.appx.core.model.CourseModel;
import com.appx.core.model.PaymentDetailsModel;
import com.appx.core.viewmodel.CourseViewModel;
import com.assam.edu.R;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.binding.PaymentBinding;
import app.clicklisteners.BaseActivity;
import app.clicklisteners.MultiActionClickListener;
import app.clicklisteners.SliderCourseClickListener;
import app.util.AppUtils;

/**
 * A course's page opened from the home slider or a pop-up (extra id), with the slide's video (extra
 * url). Buying it offers its up-sell items, or else the purchase options (a dialog closed by its
 * button, ScreenClickDispatcher 25), then the payment sheet. Its SliderCourseClickListener switches the video to full
 * screen, sends the request-demo dialog's phone number and shows the course's content. The course's
 * page in the fitness style (FitAppSliderCourseActivity) opens from its button.
 */
public class SliderCourseActivity extends BaseActivity {
    public CourseModel courseModel;
    public int purchaseOption;
    public SharedPreferences sharedpreferences;
    /**
     * The up-sell sheet most recently opened by the buy button.
     */
    public BottomSheetDialog courseUpsellDialog;
    /**
     * The same map instance is handed to showUpSell on every buy tap, and startCoursePurchase
     * reads it to price the order.
     */
    public ArrayMap<String, String> courseUpsellItems = new ArrayMap<>();
    public Dialog dialog;
    /** The course of the page, under the name its listeners use. */
    public CourseModel selectedCourse;
    public AppCompatActivity appCompatActivity;
    /**
     * exitFullScreen resets this to false.
     */
    public boolean isFullScreen;
    public ImageView fullScreenButton;
    public PlayerView playerView;
    public View playerContainer;
    /**
     * Replaced each time the request-demo dialog opens, as is phoneNumberInput, so both refer to
     * the latest dialog.
     */
    public Dialog requestDemoDialog;
    public EditText phoneNumberInput;
    public Binding courseBinding;
    /**
     * Null when the url extra was absent; onDestroy checks for that.
     */
    private ExoPlayer player;

    public static final class Binding {
        public final View contentLayout;

        Binding(SliderCourseActivity activity) {
            contentLayout = activity.findViewById(R.id.content_layout);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_slider_course);
        sharedpreferences = PreferenceManager.getDefaultSharedPreferences(this);
        // activityContext, inherited from BaseActivity, and appCompatActivity both point at this
        // activity.
        activityContext = appCompatActivity = this;
        courseBinding = new Binding(this);
        fullScreenButton = findViewById(R.id.full_screen);
        playerView = findViewById(R.id.player_view);
        playerContainer = findViewById(R.id.player_container);
        // Without a url extra no player is built and the view is left without one.
        if (getIntent().getStringExtra("url") != null) {
            player = new ExoPlayer.Builder(this).build();
            playerView.setPlayer(player);
            player.setMediaItem(MediaItem.fromUri(getIntent().getStringExtra("url")));
            player.prepare();
        }
        courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        // Asynchronous. Until a non-null course arrives, courseModel is null and the buy button
        // goes straight to the purchase options.
        courseViewModel.fetchCourse(getIntent().getStringExtra("id"), course -> {
            if (course != null) {
                courseModel = selectedCourse = course;
                ((TextView) findViewById(R.id.course_name)).setText(course.getCourseName());
                ((TextView) findViewById(R.id.course_price)).setText(AppUtils.formatPrice(course.getPrice()));
            }
        });
        // Listener kind 0 toggles full screen and kind 2 shows the content; kind 1 is used for the
        // demo dialog's submit button.
        fullScreenButton.setOnClickListener(new SliderCourseClickListener(this, 0));
        findViewById(R.id.view_content).setOnClickListener(new SliderCourseClickListener(this, 2));
        findViewById(R.id.fit_app_page).setOnClickListener(view -> startActivity(
                new Intent(this, FitAppSliderCourseActivity.class).putExtra("id", getIntent().getStringExtra("id"))));
        findViewById(R.id.request_demo).setOnClickListener(view -> showRequestDemo());
        findViewById(R.id.buy).setOnClickListener(view -> {
            // The up-sell sheet needs both a loaded course and a non-null, non-empty up-sell list;
            // either missing falls back to the purchase options.
            if (courseModel != null && !AppUtils.isNullOrEmpty(courseModel.getUpSellModelList())) {
                courseUpsellDialog = showUpSell(courseModel, courseUpsellItems, 2);
            } else {
                showPurchaseOptions();
            }
        });
    }

    /** The request-demo dialog; its submit button sends the phone number (SliderCourseClickListener 1). */
    private void showRequestDemo() {
        // A fresh dialog on each tap, so the submit listener reads the number from the current
        // input.
        requestDemoDialog = new Dialog(this);
        requestDemoDialog.setContentView(R.layout.dialog_request_demo);
        phoneNumberInput = requestDemoDialog.findViewById(R.id.number);
        requestDemoDialog.findViewById(R.id.submit_request).setOnClickListener(new SliderCourseClickListener(this, 1));
        requestDemoDialog.findViewById(R.id.cancel_request).setOnClickListener(view -> requestDemoDialog.dismiss());
        requestDemoDialog.show();
    }

    /**
     * Can return null when the theme has no action bar, so callers check first.
     */
    public ActionBar getTopBar() {
        return getSupportActionBar();
    }

    /** The video goes back to its place above the page, with the bars and the screen's orientation. */
    public void exitFullScreen() {
        fullScreenButton.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.exo_controls_fullscreen_enter));
        if (getTopBar() != null) {
            getTopBar().show();
        }
        // SYSTEM_UI_FLAG_VISIBLE clears the hiding flags, so the status and navigation bars
        // return.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        // UNSPECIFIED lets the system pick the orientation again, dropping any orientation that
        // was forced.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT);
        // Restores the fixed player height from the dimen resource. Changing LayoutParams in place
        // does not relayout by itself, hence the requestLayout calls.
        playerView.getLayoutParams().height = getResources().getDimensionPixelSize(R.dimen.player_height);
        playerView.requestLayout();
        playerContainer.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        playerContainer.requestLayout();
        isFullScreen = false;
    }

    @Override
    protected void onDestroy() {
        if (player != null) {
            player.release();
        }
        // The player is released before the activity's own teardown.
        super.onDestroy();
    }

    /** The ways to buy the course; the course alone is purchase option 0. */
    private void showPurchaseOptions() {
        // The options come from the dialog_close layout; the course-only text is inserted at index
        // 1, right after its first child. setPadding takes raw pixels.
        ViewGroup options = (ViewGroup) getLayoutInflater().inflate(R.layout.dialog_close, null, false);
        TextView courseOnly = new TextView(this);
        courseOnly.setText(R.string.buy_course);
        courseOnly.setPadding(48, 48, 48, 48);
        options.addView(courseOnly, 1);
        // The dialog must exist before the MultiActionClickListener is built, since the listener
        // receives it.
        dialog = showSheet(options);
        courseOnly.setOnClickListener(new MultiActionClickListener(this, dialog, 1));
        options.findViewById(R.id.close).setOnClickListener(new ScreenClickDispatcher(this, 25));
    }

    /** The payment sheet of the course with the chosen up-sell items, which pays with Razorpay. */
    public void startCoursePurchase(int courseId, int itemType, int option, int book, PaymentDetailsModel details) {
        // A single price string feeds both the sheet's display and startPayment, so the shown and
        // charged amounts match.
        String price = AppUtils.getUpsellPrice(courseModel, courseUpsellItems);
        PaymentBinding sheet = PaymentBinding.inflate(getLayoutInflater());
        AppUtils.setPaymentDetails(sheet, details, courseModel.getCourseName(), Double.parseDouble(price));
        // This sheet hides the discount button and the other payment options.
        sheet.discountButton.setVisibility(View.GONE);
        sheet.otherOptionsLayout.setVisibility(View.GONE);
        BottomSheetDialog payment = showSheet(sheet.root);
        sheet.payButton.setOnClickListener(view -> {
            // The sheet is dismissed before payment starts, and the caller's ids and options are
            // passed through unchanged.
            payment.dismiss();
            startPayment(this, courseId, itemType, courseModel.getCourseName(), Double.parseDouble(price), option, book);
        });
    }
}
