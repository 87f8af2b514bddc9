/*
 * Shows a list of courses in a RecyclerView as cards in one of two layouts, fixed for each adapter
 * by the constructor that built it. The category constructor filters the given courses by exam
 * category and uses element_course_exampur with LiveCourseBinding, while the all-courses
 * constructor keeps the list as given and uses element_all_course_exampur with CourseBinding.
 * getItemViewType turns the isAllCourses flag into 0 or 1, onCreateViewHolder inflates the
 * matching layout, and CourseViewHolder checks the required views and fills only the binding for
 * that flag. onBindViewHolder sets texts, images and visibility from the course, the FeatureFlags
 * demo and premium switches and purchasedIds, then attaches new click listeners that receive this
 * adapter, the course and an int. showPricingPlans either opens the course on the activity or
 * lists its plans in a bottom sheet stored on the activity's pricingPlansDialog field.
 */
package app.listener;

import android.text.Spannable;
import android.text.style.StrikethroughSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import analytics.Analytics;
import app.binding.CourseBinding;
import app.binding.LiveCourseBinding;
import app.binding.PricingPlansDialogBinding;
import app.interfaces.Callback;
import app.interfaces.DynamicLinkHost;
import app.clicklisteners.SwitchClickListener;
import app.util.AppUtils;
import config.FeatureFlags;

import com.appx.core.activity.ExampurStyleCourseActivity;
import com.appx.core.model.CourseModel;
import com.assam.edu.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Rows are recycled, so onBindViewHolder sets the visibility and text of most views on every bind.
 * Where a step only sets a view in some cases, that view keeps whatever state the recycled row
 * last had.
 */
public final class ExampurCourseAdapter extends RecyclerView.Adapter {

    public final String examCategory;
    /**
     * Fixed at construction: true only through the all-courses constructor. It picks the layout,
     * the binding and the branch of onBindViewHolder for every row, so one adapter never mixes the
     * two card styles.
     */
    public final boolean isAllCourses;
    /**
     * Not final because the category constructor swaps it for a new filtered list. getItemCount
     * and onBindViewHolder read it by position. The all-courses constructor stores the caller's
     * list reference directly, so later changes to that list show up here once the adapter is
     * notified.
     */
    public List<CourseModel> courses;

    /**
     * Serves as the Context for Glide, inflation, resources and Toast. It also owns openCourse and
     * the pricingPlansDialog field that showPricingPlans replaces.
     */
    public final ExampurStyleCourseActivity activity;
    public final Callback callback;

    public final DynamicLinkHost handler;
    /**
     * Checked with contains against course.getId() only in non-demo mode and only for courses
     * whose isPaid is "1". Duplicate ids make no difference.
     */
    public final List<String> purchasedIds;

    /**
     * Category mode: every course goes through AppUtils.isSameCategory against examCategory before
     * any row exists. If nothing matches, the adapter shows zero rows. A null courses list would
     * fail at the for-each loop.
     */
    public ExampurCourseAdapter(ExampurStyleCourseActivity activity, Callback callback, List<CourseModel> courses, String examCategory, DynamicLinkHost handler, List<String> purchasedIds) {
        this.courses = courses;
        this.activity = activity;
        this.callback = callback;
        this.examCategory = examCategory;
        this.isAllCourses = false;
        this.handler = handler;
        this.purchasedIds = purchasedIds;

        // Keep only the courses of the given exam category
        List<CourseModel> courseModels = new ArrayList<>();
        // Matching courses keep their original order. The caller's list is only read, never
        // modified.
        for (CourseModel course: this.courses) {
            if (AppUtils.isSameCategory(course.getExamCategory(), this.examCategory)) courseModels.add(course);
        }
        // From here on the adapter holds its own list, so adding to or removing from the caller's
        // list does not change this adapter's rows.
        this.courses = courseModels;
    }

    /**
     * All-courses mode: no filtering, and the given list becomes the row list as is.
     */
    public ExampurCourseAdapter(ExampurStyleCourseActivity activity, Callback callback, DynamicLinkHost handler, List<CourseModel> listOfAllCourse, List<String> purchasedIds) {
        this.courses = listOfAllCourse;
        this.activity = activity;
        this.callback = callback;
        this.examCategory = "";
        this.isAllCourses = true;
        this.handler = handler;
        this.purchasedIds = purchasedIds;
    }

    /**
     * Returns the same value for every position. For example, an adapter from the all-courses
     * constructor always yields 0, so every row inflates element_all_course_exampur.
     */
    @Override
    public int getItemViewType(int position) {
        if (isAllCourses) {
            return 0;
        } else {
            return 1;
        }
    }

    /**
     * Passes isAllCourses rather than viewType to the holder. The two always agree because
     * viewType is derived from that same flag. attachToRoot is false because the RecyclerView
     * attaches the item itself.
     */
    @NonNull @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view;
        if (viewType == 0){
            LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
            view = layoutInflater.inflate(R.layout.element_all_course_exampur, parent, false);
        } else {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.element_course_exampur, parent, false);
        }

        return new CourseViewHolder(view, isAllCourses);
    }

    /**
     * The cast holds because onCreateViewHolder creates only CourseViewHolder instances. The
     * branch taken must match the binding the holder filled, and since both come from
     * isAllCourses, the other binding is never touched.
     */
    @Override public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        CourseViewHolder viewHolder = (CourseViewHolder) holder;
        CourseModel course = courses.get(position);

        // Both animated drawables are loaded into their image views on every bind, whatever
        // visibility the later steps give those views.
        Integer newBatchGif = R.drawable.newbatch;
        Integer liveGif = R.drawable.live_gif;

        if(this.isAllCourses) {

            viewHolder.courseBinding.name.setText(course.getCourseName());
            // The displayed price is computed by AppUtils from price and priceWithoutGst, then
            // formatted. The live-course branch uses the same formula.
            viewHolder.courseBinding.coursePrice.setText(AppUtils.formatPrice(AppUtils.calculatePrice(course.getPrice(),course.getPriceWithoutGst())));
            viewHolder.courseBinding.feature1.setText(course.getCourseFeature1());
            viewHolder.courseBinding.feature2.setText(course.getCourseFeature2());
            viewHolder.courseBinding.feature3.setText(course.getCourseFeature3());
            viewHolder.courseBinding.feature4.setText(course.getCourseFeature4());
            viewHolder.courseBinding.feature5.setText(course.getCourseFeature5());

            // Only showEmiPay == 1 shows the installment link. Any other value hides it.
            viewHolder.courseBinding.courseInstallment.setVisibility(course.getShowEmiPay() == 1 ? View.VISIBLE : View.GONE);
            // Listeners are created fresh on each bind and capture this row's course, so a
            // recycled view never acts on the course it showed before. The int argument differs
            // between views that share a listener class.
            viewHolder.courseBinding.courseInstallment.setOnClickListener(new CourseClickListener(this, course, 0));

            if ("1".equals(course.getIsPaid())){ viewHolder.courseBinding.courseInstallment.setText("Show Installment");}
            else {viewHolder.courseBinding.courseInstallment.setText("Buy with Installment");}

            AppUtils.loadImage(activity,viewHolder.courseBinding.thumbnail,course.getCourseThumbnail());

            // The else branch loads the app logo through Glide but does not set visibility, so
            // examLogo keeps the visibility it last had on this recycled view.
            if(!AppUtils.isNullOrEmpty(course.getSmall_course_logo())) {
                viewHolder.courseBinding.examLogo.setVisibility(View.VISIBLE);
                AppUtils.loadImage(activity,viewHolder.courseBinding.examLogo,course.getSmall_course_logo());
            } else {
                Glide.with(activity).load(R.drawable.app_logo).diskCacheStrategy(DiskCacheStrategy.ALL).into(viewHolder.courseBinding.examLogo);
            }

            // The share area depends only on the premium flag, not on the course.
            if (FeatureFlags.isPremiumEnabled())
                viewHolder.courseBinding.shareLayout.setVisibility(View.VISIBLE);
            else
                viewHolder.courseBinding.shareLayout.setVisibility(View.GONE);

            Glide.with(activity).asGif().load(liveGif).into(viewHolder.courseBinding.liveCourse);
            Glide.with(activity).asGif().load(newBatchGif).into(viewHolder.courseBinding.livetag);
            // A null or empty gifdisplay leaves livetag's visibility unchanged. "0" hides it, and
            // any other non-empty value shows it.
            if(course.getGifdisplay() != null && !course.getGifdisplay().isEmpty()) {
                if ("0".equals(course.getGifdisplay()))
                    viewHolder.courseBinding.livetag.setVisibility(View.GONE);
                else
                    viewHolder.courseBinding.livetag.setVisibility(View.VISIBLE);
            }

            // The free label needs both exact strings: price "-10" and isPaid "0". For example,
            // price "-10" with isPaid "1" hides the label. The demo and non-demo block below sets
            // emiButton on every path, so the final emiButton state comes from there.
            if ("-10".equals(course.getPrice()) && "0".equals(course.getIsPaid())) {
                viewHolder.courseBinding.free.setVisibility(View.VISIBLE);
                viewHolder.courseBinding.emiButton.setVisibility(View.GONE);
            } else {
                viewHolder.courseBinding.free.setVisibility(View.GONE);
                viewHolder.courseBinding.emiButton.setVisibility(View.VISIBLE);
            }


            // Demo mode relabels the buttons. Paid courses and prices "0" or "-3" get a plain
            // "view" button with details and EMI hidden. All others get a demo button, a buy-now
            // button and details. The course button shows unless a branch below hides it.
            viewHolder.courseBinding.courseButton.setVisibility(View.VISIBLE);
            if(FeatureFlags.isDemoEnabled()) {
                // getPrice() must be non-null here because equals is called on it. For example,
                // with demo on, price "-10" and isPaid "0", this test is false, so the else branch
                // shows emiButton beside the free label.
                if ("1".equals(course.getIsPaid()) || "0".equals(course.getPrice()) || course.getPrice().equals("-3")) {
                    Analytics.log("1");
                    viewHolder.courseBinding.viewDetails.setVisibility(View.GONE);
                    viewHolder.courseBinding.emiButton.setVisibility(View.GONE);
                    viewHolder.courseBinding.courseButton.setText(activity.getResources().getString(R.string.view));
                } else {
                    viewHolder.courseBinding.emiButton.setVisibility(View.VISIBLE);
                    viewHolder.courseBinding.emiButton.setText(activity.getResources().getString(R.string.view_demo));
                    viewHolder.courseBinding.courseButton.setText(activity.getResources().getString(R.string.buy_now));
                    viewHolder.courseBinding.viewDetails.setVisibility(View.VISIBLE);
                }
            } else {
                // getIsPaid() must be non-null here. Worked case with demo off: isPaid "1", the id
                // in purchasedIds and price "-3" give a hidden course button, visible details and
                // a hidden emiButton.
                if (course.getIsPaid().equals("1")) {
                    if (purchasedIds.contains(course.getId())) {
                        // A price of "-3" hides the course button, which each bind first shows.
                        if (course.getPrice().equals("-3")) {
                            viewHolder.courseBinding.courseButton.setVisibility(View.GONE);
                        }
                        viewHolder.courseBinding.courseButton.setBackgroundResource(R.drawable.buy_now);
                        viewHolder.courseBinding.courseButton.setText(activity.getResources().getString(R.string.buy_course));
                        viewHolder.courseBinding.viewDetails.setVisibility(View.VISIBLE);

                    } else {
                        viewHolder.courseBinding.courseButton.setBackgroundResource(R.drawable.buy_now);
                        // A paid course whose id is not in purchasedIds gets the view_course label
                        // and no details link.
                        viewHolder.courseBinding.courseButton.setText(activity.getResources().getString(R.string.view_course));
                        viewHolder.courseBinding.viewDetails.setVisibility(View.GONE);
                    }
                    viewHolder.courseBinding.emiButton.setVisibility(View.GONE);
                } else {
                    // Unpaid courses with demo off never show emiButton. The course button is
                    // hidden only for price "-3".
                    viewHolder.courseBinding.emiButton.setVisibility(View.GONE);
                    if (course.getPrice().equals("-3")) {
                        viewHolder.courseBinding.courseButton.setVisibility(View.GONE);
                    }

                    viewHolder.courseBinding.courseButton.setBackgroundResource(R.drawable.buy_now);
                    viewHolder.courseBinding.courseButton.setText(activity.getResources().getString(R.string.buy_course));
                    viewHolder.courseBinding.viewDetails.setVisibility(View.VISIBLE);
                }
            }
            // The details label is reset on every bind, whichever branch chose its visibility.
            viewHolder.courseBinding.viewDetails.setText(activity.getResources().getString(R.string.view_details));

            // In this layout, free and shareLayout use CourseItemClickListener (0 and 1),
            // emiButton uses CourseActionClickListener, courseButton uses
            // CourseButtonClickListener, and viewDetails and courseInstallment use
            // CourseClickListener (1 and 0).
            viewHolder.courseBinding.free.setOnClickListener(new CourseItemClickListener(this, course, 0));
            viewHolder.courseBinding.emiButton.setOnClickListener(new CourseActionClickListener(this, course, 0));
            viewHolder.courseBinding.courseButton.setOnClickListener(new CourseButtonClickListener(this, course, 0));

            viewHolder.courseBinding.viewDetails.setOnClickListener(new CourseClickListener(this, course, 1));


            viewHolder.courseBinding.shareLayout.setOnClickListener(new CourseItemClickListener(this, course, 1));

            // A tap anywhere on the card goes to SwitchClickListener with the holder and 10.
            // Unlike the other listeners, it gets the holder rather than the course.
            viewHolder.courseBinding.courseCardview.setOnClickListener(new SwitchClickListener(viewHolder, 10));
            // A null count hides the live icon. Otherwise the value must parse as an int, or
            // parseInt throws NumberFormatException and the bind fails. For example, "3" shows the
            // icon and "0" hides it.
            if (course.getLiveClassCount() != null && Integer.parseInt(course.getLiveClassCount()) > 0) {
                viewHolder.courseBinding.liveCourse.setVisibility(View.VISIBLE);
            } else {
                viewHolder.courseBinding.liveCourse.setVisibility(View.GONE);
            }

        } else {
            // Category rows mirror the all-courses rows, except for the struck-through MRP, a
            // hidden logo when there is none, and different listener classes and ints on the
            // same-named views.
            viewHolder.liveCourseBinding.name.setText(course.getCourseName());
            viewHolder.liveCourseBinding.coursePrice.setText(AppUtils.formatPrice(AppUtils.calculatePrice(course.getPrice(),course.getPriceWithoutGst())));
            viewHolder.liveCourseBinding.feature1.setText(course.getCourseFeature1());
            viewHolder.liveCourseBinding.feature2.setText(course.getCourseFeature2());
            viewHolder.liveCourseBinding.feature3.setText(course.getCourseFeature3());
            viewHolder.liveCourseBinding.feature4.setText(course.getCourseFeature4());
            viewHolder.liveCourseBinding.feature5.setText(course.getCourseFeature5());

            viewHolder.liveCourseBinding.courseInstallment.setVisibility(course.getShowEmiPay() == 1 ? View.VISIBLE : View.GONE);
            // MRP shows only when it is non-empty and not exactly "0". For example, an MRP of
            // "999" is formatted by AppUtils, gets a trailing space, and the whole text including
            // that space is struck through.
            if (!AppUtils.isNullOrEmpty(course.getMrp()) && !Objects.equals(course.getMrp(),"0")) {
                viewHolder.liveCourseBinding.mrp.setVisibility(View.VISIBLE);
                StrikethroughSpan spanStrike = new StrikethroughSpan();
                // BufferType.SPANNABLE makes getText return a Spannable, which the cast on the
                // next line depends on.
                viewHolder.liveCourseBinding.mrp.setText(AppUtils.formatPrice(course.getMrp()) + " ", TextView.BufferType.SPANNABLE);
                Spannable spannable = (Spannable) viewHolder.liveCourseBinding.mrp.getText();
                // The span runs from 0 to the full text length, so every character is struck
                // through. EXCLUSIVE_EXCLUSIVE keeps the span from growing if text is later
                // inserted at either end.
                spannable.setSpan(spanStrike, 0, viewHolder.liveCourseBinding.mrp.getText().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                viewHolder.liveCourseBinding.mrp.setVisibility(View.GONE);
            }

            // Here the installment link uses CourseButtonClickListener with 1, whereas the
            // all-courses row uses CourseClickListener with 0.
            viewHolder.liveCourseBinding.courseInstallment.setOnClickListener(new CourseButtonClickListener(this, course, 1));
            if ("1".equals(course.getIsPaid())){ viewHolder.liveCourseBinding.courseInstallment.setText("Show Installment");}
            else {viewHolder.liveCourseBinding.courseInstallment.setText("Buy with Installment");}

            AppUtils.loadImage(activity,viewHolder.liveCourseBinding.thumbnail,course.getCourseThumbnail());

            // With no small logo, the exam logo is hidden. There is no fallback image in this mode.
            if(!AppUtils.isNullOrEmpty(course.getSmall_course_logo())) {
                viewHolder.liveCourseBinding.examLogo.setVisibility(View.VISIBLE);
                AppUtils.loadImage(activity,viewHolder.liveCourseBinding.examLogo,course.getSmall_course_logo());
            } else {
                viewHolder.liveCourseBinding.examLogo.setVisibility(View.GONE);
            }


            if (FeatureFlags.isPremiumEnabled())
                viewHolder.liveCourseBinding.shareLayout.setVisibility(View.VISIBLE);
            else
                viewHolder.liveCourseBinding.shareLayout.setVisibility(View.GONE);

            Glide.with(activity).asGif().load(liveGif).into(viewHolder.liveCourseBinding.liveCourse);
            Glide.with(activity).asGif().load(newBatchGif).into(viewHolder.liveCourseBinding.livetag);
            // Same gifdisplay rule as the all-courses row.
            if (course.getGifdisplay() != null && !course.getGifdisplay().isEmpty())
                viewHolder.liveCourseBinding.livetag.setVisibility("0".equals(course.getGifdisplay()) ? View.GONE : View.VISIBLE);
            // Same free-label rule as the all-courses row. The block below again decides
            // emiButton's final visibility on every path.
            if ("-10".equals(course.getPrice()) && "0".equals(course.getIsPaid())) {
                viewHolder.liveCourseBinding.free.setVisibility(View.VISIBLE);
                viewHolder.liveCourseBinding.emiButton.setVisibility(View.GONE);
            } else {
                viewHolder.liveCourseBinding.free.setVisibility(View.GONE);
                viewHolder.liveCourseBinding.emiButton.setVisibility(View.VISIBLE);
            }
            // Shown first on each bind so that a row hidden for a "-3" course does not stay hidden
            // when it is recycled for another course.
            viewHolder.liveCourseBinding.courseButton.setVisibility(View.VISIBLE);
            if(FeatureFlags.isDemoEnabled()) {
                // Same demo rule as the all-courses row, and getPrice() must be non-null here as
                // well.
                if ("1".equals(course.getIsPaid()) || "0".equals(course.getPrice()) || course.getPrice().equals("-3")) {
                    Analytics.log("1");
                    viewHolder.liveCourseBinding.viewDetails.setVisibility(View.GONE);
                    viewHolder.liveCourseBinding.emiButton.setVisibility(View.GONE);
                    viewHolder.liveCourseBinding.courseButton.setText(activity.getResources().getString(R.string.view));
                } else {
                    viewHolder.liveCourseBinding.emiButton.setVisibility(View.VISIBLE);
                    viewHolder.liveCourseBinding.emiButton.setText(activity.getResources().getString(R.string.view_demo));
                    viewHolder.liveCourseBinding.courseButton.setText(activity.getResources().getString(R.string.buy_now));
                    viewHolder.liveCourseBinding.viewDetails.setVisibility(View.VISIBLE);
                }
            } else {
                // Same purchase rules as the all-courses row. getIsPaid() must be non-null.
                if (course.getIsPaid().equals("1")) {
                    if (this.purchasedIds.contains(course.getId())) {
                        if (course.getPrice().equals("-3")) {
                            viewHolder.liveCourseBinding.courseButton.setVisibility(View.GONE);
                        }
                        viewHolder.liveCourseBinding.courseButton.setBackgroundResource(R.drawable.buy_now);
                        viewHolder.liveCourseBinding.courseButton.setText(activity.getResources().getString(R.string.buy_course));
                        viewHolder.liveCourseBinding.viewDetails.setVisibility(View.VISIBLE);

                    } else {

                        viewHolder.liveCourseBinding.courseButton.setText(activity.getResources().getString(R.string.view_course));
                        viewHolder.liveCourseBinding.viewDetails.setVisibility(View.GONE);
                    }
                    viewHolder.liveCourseBinding.emiButton.setVisibility(View.GONE);

                } else {
                    viewHolder.liveCourseBinding.emiButton.setVisibility(View.GONE);
                    if (course.getPrice().equals("-3")) {
                        viewHolder.liveCourseBinding.courseButton.setVisibility(View.GONE);
                    }

                    viewHolder.liveCourseBinding.courseButton.setBackgroundResource(R.drawable.buy_now);
                    viewHolder.liveCourseBinding.courseButton.setText(activity.getResources().getString(R.string.buy_course));
                    viewHolder.liveCourseBinding.viewDetails.setVisibility(View.VISIBLE);
                }
            }
            // The details label is reset on every bind.
            viewHolder.liveCourseBinding.viewDetails.setText(activity.getResources().getString(R.string.view_details));

            // In this layout the same view names get different listener classes and ints than in
            // the all-courses row. Changing the wiring of one layout does not affect the other.
            viewHolder.liveCourseBinding.free.setOnClickListener(new CourseClickListener(this, course, 2));
            viewHolder.liveCourseBinding.emiButton.setOnClickListener(new CourseItemClickListener(this, course, 2));
            viewHolder.liveCourseBinding.courseButton.setOnClickListener(new CourseActionClickListener(this, course, 1));

            viewHolder.liveCourseBinding.viewDetails.setOnClickListener(new CourseButtonClickListener(this, course, 2));


            viewHolder.liveCourseBinding.shareLayout.setOnClickListener(new CourseClickListener(this, course, 3));

            // Card taps go to ClickDispatcher with the holder and 0, instead of the
            // SwitchClickListener used by the all-courses row.
            viewHolder.liveCourseBinding.courseCardview.setOnClickListener(new ClickDispatcher(viewHolder, 0));
            // Same live-count rule as the all-courses row: null hides the icon, and a non-numeric
            // value throws.
            if (course.getLiveClassCount() != null && Integer.parseInt(course.getLiveClassCount()) > 0) {
                viewHolder.liveCourseBinding.liveCourse.setVisibility(View.VISIBLE);
            } else {
                viewHolder.liveCourseBinding.liveCourse.setVisibility(View.GONE);
            }
        }

    }

    /**
     * In category mode this is the size of the filtered list, not of the list passed to the
     * constructor.
     */
    @Override public int getItemCount() {
        return this.courses.size();
    }

    // Opens the course directly when it has no pricing plans, otherwise lists the plans in a bottom sheet
    public final void showPricingPlans(CourseModel course) {
        // parseInt needs a numeric price, or it throws NumberFormatException. Prices of zero or
        // below, such as "0", "-3" or "-10", reach the price_invalid toast. For example, "499"
        // with empty pricing plans calls openCourse(course, "-1").
        if (Integer.parseInt(course.getPrice()) > 0) {
            if (AppUtils.isNullOrEmpty(course.getPricingPlans()))
                this.activity.openCourse(course,"-1");
            else {
                ExampurStyleCourseActivity activity = this.activity;
                // CourseUpsellAdapter gets the course and the activity and fills the sheet's list.
                CourseUpsellAdapter adapter = new CourseUpsellAdapter(course, activity);
                // Each call creates a new dialog and overwrites the activity's pricingPlansDialog
                // field. The activity then holds only the dialog from the latest call.
                activity.pricingPlansDialog = new BottomSheetDialog(activity, R.style.SheetDialog);
                PricingPlansDialogBinding binding = PricingPlansDialogBinding.inflate(activity.getLayoutInflater());
                // The content view is set before the RecyclerView gets its layout manager and
                // adapter, and all of this happens before show.
                activity.pricingPlansDialog.setContentView(binding.getRoot());
                ((RecyclerView) binding.recyclerView).setLayoutManager(new LinearLayoutManager(activity));
                ((RecyclerView) binding.recyclerView).setAdapter(adapter);
                if (!activity.pricingPlansDialog.isShowing()) {
                    activity.pricingPlansDialog.show();
                }
            }
        }
        else
            Toast.makeText(this.activity, this.activity.getResources().getString(R.string.price_invalid), Toast.LENGTH_SHORT).show();
    }

    /**
     * Exactly one of the two binding fields is set, chosen by isAllCourses, and the other stays
     * null. onBindViewHolder must read the binding that matches the same flag.
     */
    public static final class CourseViewHolder extends RecyclerView.ViewHolder {

        public CourseBinding courseBinding;
        public LiveCourseBinding liveCourseBinding;

        // Looks up the views of the item layout; a missing view fails with the name of its id
        public CourseViewHolder(@NonNull View itemView, Boolean isAllCourses) {
            super(itemView);
            // Holds the id of the view being checked, so when a lookup returns null the exception
            // names that view's id.
            int id;
            if(isAllCourses) {
                // Any break skips the binding assignment and return and lands on the throw after
                // the block. Lookups run in order, so the first missing view is the one reported.
                missingId: {
                    id = R.id.course_button;
                    TextView courseButton = (TextView) com.paytm.pgsdk.e.K(itemView, id);
                    if (courseButton == null) break missingId;
                    // In this layout the card is the item root itself rather than a child looked
                    // up by id. The cast requires the layout's root to be a CardView.
                    CardView courseCardview = (CardView) itemView;
                    id = R.id.course_installment;
                    TextView courseInstallment = (TextView) com.paytm.pgsdk.e.K(itemView, id);
                    if (courseInstallment == null) break missingId;
                    id = R.id.course_price;
                    TextView coursePrice = (TextView) com.paytm.pgsdk.e.K(itemView, id);
                    if (coursePrice == null) break missingId;
                    id = R.id.emi_button;
                    TextView emiButton = (TextView) com.paytm.pgsdk.e.K(itemView, id);
                    if (emiButton == null) break missingId;
                    id = R.id.exam_logo;
                    ImageView examLogo = (ImageView) com.paytm.pgsdk.e.K(itemView, id);
                    if (examLogo == null) break missingId;
                    id = R.id.feature_1;
                    TextView feature1 = (TextView) com.paytm.pgsdk.e.K(itemView, id);
                    if (feature1 == null) break missingId;
                    id = R.id.feature_2;
                    TextView feature2 = (TextView) com.paytm.pgsdk.e.K(itemView, id);
                    if (feature2 == null) break missingId;
                    id = R.id.feature_3;
                    TextView feature3 = (TextView) com.paytm.pgsdk.e.K(itemView, id);
                    if (feature3 == null) break missingId;
                    id = R.id.feature_4;
                    TextView feature4 = (TextView) com.paytm.pgsdk.e.K(itemView, id);
                    if (feature4 == null) break missingId;
                    id = R.id.feature_5;
                    TextView feature5 = (TextView) com.paytm.pgsdk.e.K(itemView, id);
                    if (feature5 == null) break missingId;
                    id = R.id.free;
                    TextView free = (TextView) com.paytm.pgsdk.e.K(itemView, id);
                    if (free == null) break missingId;
                    // The image, linearlivetag, share, share_button and share_tv views are
                    // required to exist but are not kept in the binding.
                    id = com.razorpay.R.id.image;
                    if ((ImageView) com.paytm.pgsdk.e.K(itemView, id) == null) break missingId;
                    id = R.id.linearlivetag;
                    if ((LinearLayout) com.paytm.pgsdk.e.K(itemView, id) == null) break missingId;
                    id = R.id.live_course;
                    ImageView liveCourse = (ImageView) com.paytm.pgsdk.e.K(itemView, id);
                    if (liveCourse == null) break missingId;
                    id = R.id.livetag;
                    ImageView livetag = (ImageView) com.paytm.pgsdk.e.K(itemView, id);
                    if (livetag == null) break missingId;
                    id = R.id.name;
                    TextView name = (TextView) com.paytm.pgsdk.e.K(itemView, id);
                    if (name == null) break missingId;
                    id = R.id.share;
                    if ((ImageView) com.paytm.pgsdk.e.K(itemView, id) == null) break missingId;
                    id = R.id.share_button;
                    if ((ImageButton) com.paytm.pgsdk.e.K(itemView, id) == null) break missingId;
                    id = R.id.share_layout;
                    LinearLayout shareLayout = (LinearLayout) com.paytm.pgsdk.e.K(itemView, id);
                    if (shareLayout == null) break missingId;
                    id = R.id.share_tv;
                    if ((TextView) com.paytm.pgsdk.e.K(itemView, id) == null) break missingId;
                    id = R.id.thumbnail;
                    ImageView thumbnail = (ImageView) com.paytm.pgsdk.e.K(itemView, id);
                    if (thumbnail == null) break missingId;
                    id = R.id.view_details;
                    TextView viewDetails = (TextView) com.paytm.pgsdk.e.K(itemView, id);
                    if (viewDetails == null) break missingId;
                    // Arguments are passed positionally, so their order must match the
                    // CourseBinding constructor.
                    courseBinding = new CourseBinding(courseButton, courseCardview, courseInstallment, coursePrice,
                            emiButton, examLogo, feature1, feature2, feature3,
                            feature4, feature5, free, liveCourse, livetag,
                            name, shareLayout, thumbnail, viewDetails);
                    return;
                }
                // getResourceName returns the full resource name, in the form package:type/entry,
                // which makes the message name the exact missing view.
                throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(id)));
            }
            // Runs only when isAllCourses is false, because the block above either returns or
            // throws.
            missingId: {
                id = R.id.course_button;
                TextView courseButton = (TextView) com.paytm.pgsdk.e.K(itemView, id);
                if (courseButton == null) break missingId;
                // Unlike the all-courses layout, the card here is a child view found by id.
                id = R.id.course_cardview;
                CardView courseCardview = (CardView) com.paytm.pgsdk.e.K(itemView, id);
                if (courseCardview == null) break missingId;
                id = R.id.course_installment;
                TextView courseInstallment = (TextView) com.paytm.pgsdk.e.K(itemView, id);
                if (courseInstallment == null) break missingId;
                id = R.id.course_price;
                TextView coursePrice = (TextView) com.paytm.pgsdk.e.K(itemView, id);
                if (coursePrice == null) break missingId;
                id = R.id.emi_button;
                TextView emiButton = (TextView) com.paytm.pgsdk.e.K(itemView, id);
                if (emiButton == null) break missingId;
                id = R.id.exam_logo;
                ImageView examLogo = (ImageView) com.paytm.pgsdk.e.K(itemView, id);
                if (examLogo == null) break missingId;
                id = R.id.feature_1;
                TextView feature1 = (TextView) com.paytm.pgsdk.e.K(itemView, id);
                if (feature1 == null) break missingId;
                id = R.id.feature_2;
                TextView feature2 = (TextView) com.paytm.pgsdk.e.K(itemView, id);
                if (feature2 == null) break missingId;
                id = R.id.feature_3;
                TextView feature3 = (TextView) com.paytm.pgsdk.e.K(itemView, id);
                if (feature3 == null) break missingId;
                id = R.id.feature_4;
                TextView feature4 = (TextView) com.paytm.pgsdk.e.K(itemView, id);
                if (feature4 == null) break missingId;
                id = R.id.feature_5;
                TextView feature5 = (TextView) com.paytm.pgsdk.e.K(itemView, id);
                if (feature5 == null) break missingId;
                // frame is required to exist but is not kept in the binding.
                id = R.id.frame;
                if ((LinearLayout) com.paytm.pgsdk.e.K(itemView, id) == null) break missingId;
                id = R.id.free;
                TextView free = (TextView) com.paytm.pgsdk.e.K(itemView, id);
                if (free == null) break missingId;
                id = R.id.live_course;
                ImageView liveCourse = (ImageView) com.paytm.pgsdk.e.K(itemView, id);
                if (liveCourse == null) break missingId;
                id = R.id.livetag;
                ImageView livetag = (ImageView) com.paytm.pgsdk.e.K(itemView, id);
                if (livetag == null) break missingId;
                // mrp is looked up only in this layout. It is the view that gets the
                // struck-through price during bind.
                id = R.id.mrp;
                TextView mrp = (TextView) com.paytm.pgsdk.e.K(itemView, id);
                if (mrp == null) break missingId;
                id = R.id.name;
                TextView name = (TextView) com.paytm.pgsdk.e.K(itemView, id);
                if (name == null) break missingId;
                id = R.id.share;
                if ((ImageButton) com.paytm.pgsdk.e.K(itemView, id) == null) break missingId;
                id = R.id.share_layout;
                LinearLayout shareLayout = (LinearLayout) com.paytm.pgsdk.e.K(itemView, id);
                if (shareLayout == null) break missingId;
                id = R.id.share_tv;
                if ((TextView) com.paytm.pgsdk.e.K(itemView, id) == null) break missingId;
                id = R.id.thumbnail;
                ImageView thumbnail = (ImageView) com.paytm.pgsdk.e.K(itemView, id);
                if (thumbnail == null) break missingId;
                id = R.id.view_details;
                TextView viewDetails = (TextView) com.paytm.pgsdk.e.K(itemView, id);
                if (viewDetails == null) break missingId;
                // The cast requires the item root to be a LinearLayout, and a different root type
                // throws ClassCastException.
                LinearLayout rootLayout = (LinearLayout) itemView;
                // Arguments are passed positionally and must match the LiveCourseBinding
                // constructor. mrp comes between livetag and name.
                liveCourseBinding = new LiveCourseBinding(courseButton, courseCardview, courseInstallment, coursePrice,
                        emiButton, examLogo, feature1, feature2, feature3,
                        feature4, feature5, free, liveCourse, livetag,
                        mrp, name, shareLayout, thumbnail, viewDetails);
                return;
            }
            // Reached only when a lookup in the category-layout block returned null.
            throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(id)));
        }

    }

}
