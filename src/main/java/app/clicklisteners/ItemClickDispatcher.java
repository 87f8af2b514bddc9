/*
 * Routes clicks from course, payment, study material, video, doubt and test-series views through
 * one listener: onClick switches on kind, casts host and item to the types that branch expects,
 * and runs that branch. Several purchase branches first save the selected up-sell items as JSON
 * under COURSE_UPSELL_ITEMS and then buy. Other branches start a payment or coupon discount
 * through the host's payment view model, or build the counselling payment sheet. Navigation
 * branches start activities with intent extras or pass the item to the host's listener. Branches
 * read and change state owned by the host; the dispatcher's three fields never change after
 * construction, and a kind paired with the wrong host or item type fails with ClassCastException
 * only when the view is clicked.
 */
package app.clicklisteners;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.ArrayMap;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.appx.core.activity.CategorizedCourseActivity;
import com.appx.core.activity.CounsellingActivity;
import com.appx.core.activity.CourseInstallmentActivity;
import com.appx.core.activity.ExampurStyleCourseActivity;
import com.appx.core.activity.FacultyActivity;
import com.appx.core.activity.FitAppSliderCourseActivity;
import com.appx.core.activity.FolderCourseDetailActivity;
import com.appx.core.activity.FolderNewCourseDetailActivity;
import com.appx.core.activity.LinkedCourseActivity;
import com.appx.core.activity.PdfViewerActivity;
import com.appx.core.activity.StudyMaterialActivity;
import com.appx.core.activity.WebViewActivity;
import com.appx.core.activity.YoutubePlayer2Activity;
import com.appx.core.activity.YoutubePlayerActivity;
import com.appx.core.model.AllRecordModel;
import com.appx.core.model.AllRecordYoutubeClassModel;
import com.appx.core.model.CounsellingDataModel;
import com.appx.core.model.CourseCategoryItem;
import com.appx.core.model.CourseModel;
import com.appx.core.model.CourseTestSeriesDataModel;
import com.appx.core.model.CustomOrderModel;
import com.appx.core.model.DiscountRequestModel;
import com.appx.core.model.DoubtCommentDataModel;
import com.appx.core.model.DoubtListDataModel;
import com.appx.core.model.DynamicLinkModel;
import com.appx.core.model.FacultyDataModel;
import com.appx.core.model.FreeClassModel;
import com.appx.core.model.LiveVideoModel;
import com.appx.core.model.PaymentDetailsModel;
import com.appx.core.model.PurchaseNotificationModel;
import com.appx.core.model.PurchaseType;
import com.appx.core.model.PurchasedCourseModel;
import com.appx.core.model.StudyModel;
import com.appx.core.model.TestSeriesModel;
import com.appx.core.viewmodel.PaymentViewModel;
import com.assam.edu.R;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.binding.PaymentBinding;
import app.binding.PricingPlansDialogBinding;
import app.interfaces.DynamicLinkHost;
import app.util.AppUtils;
import itembinding.EmptyStateBinding;
import json.JsonParser;
import app.listener.CategorizedCourseViewHolder;
import app.listener.ChildCourseViewHolder;
import app.listener.CounsellingViewHolder;
import app.listener.CourseActionViewHolder;
import app.listener.CourseAdapter;
import app.listener.CourseDetailViewHolder;
import app.listener.CourseEnrollViewHolder;
import app.listener.CourseUpsellAdapter;
import app.listener.DoubtCommentViewHolder;
import app.listener.DoubtListViewHolder;
import app.listener.ExamCategoryViewHolder;
import app.listener.FreeClassViewHolder;
import app.listener.InstallmentViewHolder;
import app.listener.LiveVideoViewHolder;
import app.listener.NewCourseAdapter;
import app.listener.ParentCourseViewHolder;
import app.listener.RecordViewHolder;
import app.listener.StudyMaterialViewHolder;
import app.listener.TestSeriesActionViewHolder;
import app.listener.TestSeriesViewHolder;
import app.listener.YoutubeClassViewHolder;
import app.course.ui.ExamCategoryPagerFragment;
import app.course.ui.ExamCategoryPagerHolder;
import app.course.ui.TestSeriesFragment;
import app.course.ui.VideoLinkFetcher;
import config.FeatureFlags;
import intrinsics.KotlinChecks;

import java.util.Collection;
import java.util.Objects;

/**
 * Click listener shared by several screens: {@code kind} selects the handler to run, and
 * {@code host} and {@code item} are the values captured for it.
 */
public final class ItemClickDispatcher implements View.OnClickListener {
    /**
     * Picks the branch in onClick. Values 0 to 28 each have a case. Any other value, including the
     * 29 set by the course-enroll constructor, reaches the default branch.
     */
    public final int kind;
    /**
     * The clicked data object, cast per branch. For most kinds it is a model, but for kind 14 it
     * is the view holder, and the comment model sits in host.
     */
    public final Object item;
    /**
     * The object that owns the state or listener the branch uses: an activity, view holder,
     * adapter, binding or listener. Branches cast it without a type check, so a wrong pairing
     * throws ClassCastException on click.
     */
    public final Object host;

    /**
     * The caller must pass a host and item of the types that the chosen kind's branch casts to,
     * since nothing is checked before the click.
     */
    public ItemClickDispatcher(Object host, Object item, int kind) {
        this.host = host;
        this.item = item;
        this.kind = kind;
    }

    /**
     * Sets kind to 29, which has no case of its own. Clicks therefore go to the default branch,
     * which picks a free-course or purchased-course callback on the enroll holder's listener.
     */
    public ItemClickDispatcher(CourseModel course, CourseEnrollViewHolder holder) {
        this.kind = 29;
        this.item = course;
        this.host = holder;
    }

    /**
     * Uses only the three captured fields; the clicked view is ignored, so one dispatcher can be
     * attached to any view.
     */
    @Override
    public void onClick(View view) {
        // Every case ends in its own return, so no branch falls through into the next one.
        switch (kind) {
            case 0: {
                final ExampurStyleCourseActivity activity = (ExampurStyleCourseActivity) host;
                CourseModel course = (CourseModel) item;
                // The up-sell dialog is dismissed only if it is showing. The selection is then
                // stored before buying, so the saved JSON matches the items being priced.
                if (activity.upSellDialog.isShowing()) {
                    activity.upSellDialog.dismiss();
                }
                // apply updates the in-memory preferences at once and writes to disk in the
                // background, so buyCourse runs without waiting for the write.
                activity.sharedPreferences.edit().putString("COURSE_UPSELL_ITEMS", new JsonParser().toJson(activity.upSellSelectedItems)).apply();
                // The course id is parsed to int, so a non-numeric id throws NumberFormatException
                // before any purchase starts. The amount comes from AppUtils.getUpsellPrice over
                // the selected items.
                activity.buyCourse(Integer.parseInt(course.getId()), PurchaseType.Course.getKey(),
                        course.getCourseName(), AppUtils.getUpsellPrice(course, activity.upSellSelectedItems), activity, 0, 0,
                        new PaymentDetailsModel(course.getPriceKicker(), course.getCourseThumbnail()));
                return;
            }
            case 1: {
                final FitAppSliderCourseActivity activity = (FitAppSliderCourseActivity) host;
                CourseModel course = (CourseModel) item;
                if (activity.upSellDialog.isShowing()) {
                    activity.upSellDialog.dismiss();
                }
                // Same saving of the selection as in case 0, done before the total below is
                // computed.
                activity.sharedPreferences.edit().putString("COURSE_UPSELL_ITEMS", new JsonParser().toJson(activity.upSellSelectedItems)).apply();
                // Sum of the prices of the selected up-sell items
                int upSellTotal = 0;
                // Each up-sell value is parsed as an integer price and added to the total. An
                // empty selection leaves the total at 0, and a non-numeric value throws
                // NumberFormatException.
                for (String price : (Collection<String>) activity.upSellSelectedItems.values()) {
                    upSellTotal += Integer.parseInt(price);
                }
                // The amount is the activity's course price plus the up-sell total, times 100:
                // price "499" with selected values "100" and "50" gives (499 + 150) * 100 = 64900.
                // The id, name and price come from activity.courseModel, while the price kicker
                // and thumbnail come from the clicked item.
                activity.buyCourse(Integer.parseInt(activity.courseModel.getId()), PurchaseType.Course.getKey(),
                        activity.courseModel.getCourseName(),
                        Integer.valueOf(Integer.parseInt(activity.courseModel.getPrice()) + upSellTotal).intValue() * 100,
                        0, 0,
                        new PaymentDetailsModel(course.getPriceKicker(), course.getCourseThumbnail()));
                return;
            }
            case 2: {
                final FolderCourseDetailActivity activity = (FolderCourseDetailActivity) host;
                CustomOrderModel orderModel = (CustomOrderModel) item;
                KotlinChecks.checkParameterNotNull(activity, "this$0");
                KotlinChecks.checkParameterNotNull(orderModel, "$orderModel");
                // The payment binding must already be set on the activity when this button is
                // clicked. A null binding takes the uninitialized-property path before anything
                // else happens.
                PaymentBinding paymentBinding = activity.paymentsBinding;
                if (paymentBinding == null) {
                    KotlinChecks.throwUninitialized("paymentsBinding");
                    throw null;
                }
                // A nonzero result from the call on the coupon input sends a discount request; a
                // zero result shows the coupon alert toast instead.
                if (android.support.v4.media.a_2.d(paymentBinding.couponInput) != 0) {
                    PaymentViewModel paymentViewModel = activity.paymentViewModel;
                    // The binding is read from the activity again rather than reused, and it goes
                    // through the same null check.
                    PaymentBinding paymentBinding2 = activity.paymentsBinding;
                    if (paymentBinding2 == null) {
                        KotlinChecks.throwUninitialized("paymentsBinding");
                        throw null;
                    }
                    // The request carries the typed coupon text, an empty second field, and the
                    // order's item type and item id as strings. The response is handled by the
                    // view model, not in this branch.
                    paymentViewModel.discount(activity, new DiscountRequestModel(paymentBinding2.couponInput.getText().toString(), "", String.valueOf(orderModel.getItemType()), String.valueOf(orderModel.getItemId())));
                    return;
                }
                // Reached only when the coupon check returned 0; no discount request is sent.
                Toast.makeText(activity, activity.getResources().getString(R.string.coupon_alert), Toast.LENGTH_SHORT).show();
                return;
            }
            case 3: {
                final FolderNewCourseDetailActivity activity = (FolderNewCourseDetailActivity) host;
                CustomOrderModel orderModel = (CustomOrderModel) item;
                KotlinChecks.checkParameterNotNull(activity, "this$0");
                KotlinChecks.checkParameterNotNull(orderModel, "$orderModel");
                // The payment dialog must exist by the time its button is clicked. It is dismissed
                // before initiatePayment is called.
                BottomSheetDialog paymentDialog = activity.paymentDialog;
                if (paymentDialog == null) {
                    KotlinChecks.throwUninitialized("paymentDialog");
                    throw null;
                }
                paymentDialog.dismiss();
                // Payment starts with the whole order model; the activity is passed as the first
                // argument.
                activity.paymentViewModel.initiatePayment(activity, orderModel);
                return;
            }
            case 4: {
                final FolderNewCourseDetailActivity activity = (FolderNewCourseDetailActivity) host;
                CourseModel courseModel = (CourseModel) item;
                KotlinChecks.checkParameterNotNull(activity, "this$0");
                KotlinChecks.checkParameterNotNull(courseModel, "$courseModel");
                // Same up-sell flow as cases 0 and 1, except that the purchase goes through
                // purchaseCourse with the model, and no price is computed here.
                if (activity.upSellDialog.isShowing()) {
                    activity.upSellDialog.dismiss();
                }
                SharedPreferences.Editor editor = activity.sharedPreferences.edit();
                JsonParser jsonParser = new JsonParser();
                // The selection map must be initialized. A null map takes the
                // uninitialized-property path before anything is written to preferences.
                ArrayMap<String, String> arrayMap = activity.upSellSelectedItems;
                if (arrayMap == null) {
                    KotlinChecks.throwUninitialized("upSellSelectedItems");
                    throw null;
                }
                editor.putString("COURSE_UPSELL_ITEMS", jsonParser.toJson(arrayMap)).apply();
                // Runs after apply, which has already put the selection into the in-memory
                // preferences.
                activity.purchaseCourse(courseModel);
                return;
            }
            case 5: {
                // Same steps as case 3, for the linked-course screen.
                final LinkedCourseActivity activity = (LinkedCourseActivity) host;
                CustomOrderModel orderModel = (CustomOrderModel) item;
                KotlinChecks.checkParameterNotNull(activity, "this$0");
                KotlinChecks.checkParameterNotNull(orderModel, "$orderModel");
                BottomSheetDialog paymentDialog = activity.paymentDialog;
                if (paymentDialog == null) {
                    KotlinChecks.throwUninitialized("paymentDialog");
                    throw null;
                }
                paymentDialog.dismiss();
                activity.paymentViewModel.initiatePayment(activity, orderModel);
                return;
            }
            case 6: {
                // Same steps as case 4, for the linked-course screen.
                final LinkedCourseActivity activity = (LinkedCourseActivity) host;
                CourseModel courseModel = (CourseModel) item;
                KotlinChecks.checkParameterNotNull(activity, "this$0");
                KotlinChecks.checkParameterNotNull(courseModel, "$courseModel");
                if (activity.upSellDialog.isShowing()) {
                    activity.upSellDialog.dismiss();
                }
                SharedPreferences.Editor editor = activity.sharedPreferences.edit();
                JsonParser jsonParser = new JsonParser();
                ArrayMap<String, String> arrayMap = activity.upSellSelectedItems;
                if (arrayMap == null) {
                    KotlinChecks.throwUninitialized("upSellSelectedItems");
                    throw null;
                }
                editor.putString("COURSE_UPSELL_ITEMS", jsonParser.toJson(arrayMap)).apply();
                activity.purchaseCourse(courseModel);
                return;
            }
            case 7: {
                final StudyMaterialViewHolder holder = (StudyMaterialViewHolder) host;
                StudyModel studyModel = (StudyModel) item;
                Objects.requireNonNull(holder);
                // A free-status of "1" ends the click with no action. Any other number goes on to
                // the purchase, and a non-numeric value throws NumberFormatException.
                if (Integer.parseInt(studyModel.getFreeStatus()) == 1) {
                    return;
                }
                Activity activity = holder.activity;
                // The purchase runs only when the holder's activity is a StudyMaterialActivity;
                // under any other activity the click does nothing.
                if (activity instanceof StudyMaterialActivity) {
                    ((StudyMaterialActivity) activity).purchaseStudyMaterial(Integer.parseInt(studyModel.getId()), studyModel.getTitle(), studyModel);
                    return;
                } else {
                    return;
                }
            }
            case 8: {
                // Builds and shows a fresh payment bottom sheet on the counselling activity for
                // the clicked counselling item.
                final CounsellingViewHolder holder = (CounsellingViewHolder) host;
                CounsellingDataModel model = (CounsellingDataModel) item;
                KotlinChecks.checkParameterNotNull(holder, "this$0");
                KotlinChecks.checkParameterNotNull(model, "$model");
                CounsellingActivity counsellingActivity = holder.activity;
                Objects.requireNonNull(counsellingActivity);
                // The discount state is reset first, so a coupon applied to an earlier selection
                // is not carried over to this one.
                counsellingActivity.paymentViewModel.resetDiscountModel();
                counsellingActivity.selectedModel = model;
                // The id is parsed from getCId after the model is stored, so a non-numeric value
                // throws NumberFormatException with selectedModel already replaced.
                counsellingActivity.selectedCounsellingId = Integer.parseInt(model.getCId());
                // A new dialog and a new binding are made on every click, replacing those from any
                // earlier click. All the text, visibility and listeners below are therefore set
                // again on the new views.
                BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(counsellingActivity);
                counsellingActivity.paymentDialog = bottomSheetDialog;
                counsellingActivity.paymentsBinding = PaymentBinding.inflate(counsellingActivity.getLayoutInflater());
                BottomSheetDialog bottomSheetDialog2 = counsellingActivity.paymentDialog;
                KotlinChecks.checkNotNull(bottomSheetDialog2);
                PaymentBinding paymentBinding = counsellingActivity.paymentsBinding;
                if (paymentBinding == null) {
                    KotlinChecks.throwUninitialized("paymentsBinding");
                    throw null;
                }
                bottomSheetDialog2.setContentView(paymentBinding.root);
                BottomSheetDialog bottomSheetDialog3 = counsellingActivity.paymentDialog;
                KotlinChecks.checkNotNull(bottomSheetDialog3);
                // Tapping outside the sheet closes it.
                bottomSheetDialog3.setCanceledOnTouchOutside(true);
                PaymentBinding paymentBinding3 = null;
                // The view model's discount flag decides whether the coupon controls are shown.
                if (counsellingActivity.paymentViewModel.isDiscountEnabled()) {
                    PaymentBinding paymentBinding4 = counsellingActivity.paymentsBinding;
                    if (paymentBinding4 == null) {
                        KotlinChecks.throwUninitialized("paymentsBinding");
                        throw null;
                    }
                    paymentBinding4.discountText.setText("");
                    PaymentBinding paymentBinding5 = counsellingActivity.paymentsBinding;
                    if (paymentBinding5 == null) {
                        KotlinChecks.throwUninitialized("paymentsBinding");
                        throw null;
                    }
                    paymentBinding5.couponInput.setText("");
                    PaymentBinding paymentBinding6 = counsellingActivity.paymentsBinding;
                    if (paymentBinding6 == null) {
                        KotlinChecks.throwUninitialized("paymentsBinding");
                        throw null;
                    }
                    // With discounts enabled, the discount
                    // text and coupon field are cleared and the apply button is shown; otherwise
                    // the apply button is hidden.
                    paymentBinding6.discountLayout.setVisibility(View.GONE);
                    PaymentBinding paymentBinding7 = counsellingActivity.paymentsBinding;
                    if (paymentBinding7 == null) {
                        KotlinChecks.throwUninitialized("paymentsBinding");
                        throw null;
                    }
                    paymentBinding7.applyCouponButton.setVisibility(View.VISIBLE);
                } else {
                    PaymentBinding paymentBinding8 = counsellingActivity.paymentsBinding;
                    if (paymentBinding8 == null) {
                        KotlinChecks.throwUninitialized("paymentsBinding");
                        throw null;
                    }
                    paymentBinding8.applyCouponButton.setVisibility(View.GONE);
                }
                PaymentBinding paymentBinding9 = counsellingActivity.paymentsBinding;
                if (paymentBinding9 == null) {
                    KotlinChecks.throwUninitialized("paymentsBinding");
                    throw null;
                }
                // The apply-coupon, payment-method, other-payment and installment controls each
                // get a listener bound to the counselling activity with a selector value. Their
                // actions run on that activity when those views are clicked.
                paymentBinding9.applyCouponButton.setOnClickListener(new com.amplifyframework.devmenu.a_2(counsellingActivity, 7));
                PaymentBinding paymentBinding10 = counsellingActivity.paymentsBinding;
                if (paymentBinding10 == null) {
                    KotlinChecks.throwUninitialized("paymentsBinding");
                    throw null;
                }
                paymentBinding10.paymentMethodLayout.setOnClickListener(new ActivityClickListener(counsellingActivity, 2));
                PaymentBinding paymentBinding11 = counsellingActivity.paymentsBinding;
                if (paymentBinding11 == null) {
                    KotlinChecks.throwUninitialized("paymentsBinding");
                    throw null;
                }
                // The details model is built from two empty strings, and the title and price come
                // from the stored selection. The price is parsed as a double, so "1499.00" becomes
                // 1499.0, and a non-numeric price throws NumberFormatException.
                PaymentDetailsModel paymentDetailsModel = new PaymentDetailsModel("", "");
                CounsellingDataModel counsellingDataModel = counsellingActivity.selectedModel;
                if (counsellingDataModel == null) {
                    KotlinChecks.throwUninitialized("selectedModel");
                    throw null;
                }
                String cTitle = counsellingDataModel.getCTitle();
                CounsellingDataModel counsellingDataModel2 = counsellingActivity.selectedModel;
                if (counsellingDataModel2 == null) {
                    KotlinChecks.throwUninitialized("selectedModel");
                    throw null;
                }
                AppUtils.setPaymentDetails(paymentBinding11, paymentDetailsModel, cTitle, Double.parseDouble(counsellingDataModel2.getCPrice()));
                PaymentBinding paymentBinding12 = counsellingActivity.paymentsBinding;
                if (paymentBinding12 == null) {
                    KotlinChecks.throwUninitialized("paymentsBinding");
                    throw null;
                }
                paymentBinding12.otherPaymentLayout.setOnClickListener(new com.amplifyframework.devmenu.ScreenClickDispatcher(counsellingActivity, 5));
                PaymentBinding paymentBinding13 = counsellingActivity.paymentsBinding;
                if (paymentBinding13 == null) {
                    KotlinChecks.throwUninitialized("paymentsBinding");
                    throw null;
                }
                // The other-payment option is made visible for every counselling sheet.
                paymentBinding13.otherPaymentLayout.setVisibility(View.VISIBLE);
                PaymentBinding paymentBinding14 = counsellingActivity.paymentsBinding;
                if (paymentBinding14 == null) {
                    KotlinChecks.throwUninitialized("paymentsBinding");
                    throw null;
                }
                View view2 = paymentBinding14.installmentButton;
                CounsellingDataModel counsellingDataModel3 = counsellingActivity.selectedModel;
                if (counsellingDataModel3 == null) {
                    KotlinChecks.throwUninitialized("selectedModel");
                    throw null;
                }
                String installmentAmount = counsellingDataModel3.getInstallmentAmount();
                // The installment button is hidden (8 is View.GONE) when AppUtils.isNullOrEmpty
                // holds for the amount or the amount is "-1" or "0", and shown (0 is View.VISIBLE)
                // otherwise. For example, "-1" hides it and "2500" shows it.
                view2.setVisibility((AppUtils.isNullOrEmpty(installmentAmount) || KotlinChecks.areEqual(installmentAmount, "-1") || KotlinChecks.areEqual(installmentAmount, "0")) ? 8 : 0);
                PaymentBinding paymentBinding15 = counsellingActivity.paymentsBinding;
                if (paymentBinding15 == null) {
                    KotlinChecks.throwUninitialized("paymentsBinding");
                } else {
                    paymentBinding3 = paymentBinding15;
                }
                // The installment button's click is handled by ClickDispatcher with selector 5,
                // bound to the activity.
                paymentBinding3.installmentButton.setOnClickListener(new ClickDispatcher(counsellingActivity, 5));
                BottomSheetDialog bottomSheetDialog4 = counsellingActivity.paymentDialog;
                KotlinChecks.checkNotNull(bottomSheetDialog4);
                // The sheet is shown only when it is not already showing; the branch returns
                // either way.
                if (!bottomSheetDialog4.isShowing()) {
                    BottomSheetDialog bottomSheetDialog5 = counsellingActivity.paymentDialog;
                    KotlinChecks.checkNotNull(bottomSheetDialog5);
                    bottomSheetDialog5.show();
                    return;
                }
                return;
            }
            case 9: {
                final CategorizedCourseViewHolder holder = (CategorizedCourseViewHolder) host;
                CourseModel course = (CourseModel) item;
                Objects.requireNonNull(holder);
                // A course whose isPaid is "1" is opened directly. Any other value, null included,
                // goes to the purchase path, because "1".equals(null) is false.
                if ("1".equals(course.getIsPaid())) {
                    holder.activity.openCourse(course, course.getId(), course.getTest_series_id(), course.getIsPaid());
                    return;
                }
                // A purchase notification with the course's name, id, thumbnail and test series id
                // is sent before either purchase route.
                AppUtils.notifyPurchase(holder.activity, new PurchaseNotificationModel(course.getCourseName(), course.getId(), course.getCourseThumbnail(), course.getTest_series_id(), PurchaseType.Course));
                // Without pricing plans, the course is bought with plan "-1"; with plans, a sheet
                // listing them is shown instead.
                if (AppUtils.isNullOrEmpty(course.getPricingPlans())) {
                    holder.activity.buyCourse(course, "-1");
                    return;
                }
                CategorizedCourseActivity categorizedCourseActivity = holder.activity;
                // The adapter receives the course and the activity, so choosing a plan in the
                // sheet is handled there.
                CourseUpsellAdapter courseUpsellAdapter = new CourseUpsellAdapter(course, categorizedCourseActivity);
                // Each click replaces the activity's pricingPlansDialog with a new sheet, and the
                // isShowing check below tests this new instance.
                categorizedCourseActivity.pricingPlansDialog = new BottomSheetDialog(categorizedCourseActivity, R.style.SheetDialog);
                PricingPlansDialogBinding pricingPlansBinding = PricingPlansDialogBinding.inflate(categorizedCourseActivity.getLayoutInflater());
                categorizedCourseActivity.pricingPlansDialog.setContentView(pricingPlansBinding.getRoot());
                pricingPlansBinding.recyclerView.setLayoutManager(new LinearLayoutManager(categorizedCourseActivity));
                pricingPlansBinding.recyclerView.setAdapter(courseUpsellAdapter);
                if (categorizedCourseActivity.pricingPlansDialog.isShowing()) {
                    return;
                }
                categorizedCourseActivity.pricingPlansDialog.show();
                return;
            }
            case 10: {
                final ExamCategoryViewHolder holder = (ExamCategoryViewHolder) host;
                CourseCategoryItem category = (CourseCategoryItem) item;
                // The holder's listener is cast to ExamCategoryPagerHolder below, so this branch
                // only works when the listener is that type.
                ExamCategoryViewHolder.CategoryListener listener = holder.listener;
                String examCategory = category.getExamCategory();
                // Switch the pager to the page of the clicked category
                ExamCategoryPagerFragment pagerFragment = ((ExamCategoryPagerHolder) listener).pagerFragment;
                // The page index is the category's position in the fragment's list. A category
                // missing from the list gives -1, which is passed to setCurrentItem unchanged.
                pagerFragment.viewPager.setCurrentItem(pagerFragment.examCategories.indexOf(examCategory));
                return;
            }
            case 11: {
                final LiveVideoViewHolder holder = (LiveVideoViewHolder) host;
                LiveVideoModel liveVideoModel = (LiveVideoModel) item;
                Objects.requireNonNull(holder);
                // The lock is checked only when the purchase-check flag is on; with the flag off,
                // the live video always opens.
                if (FeatureFlags.isPurchaseCheckEnabled() && holder.isLocked(liveVideoModel)) {
                    // Duration 0 is the value of Toast.LENGTH_SHORT.
                    Toast.makeText(holder.context, "You have to purchase the course to view this PDF", 0).show();
                } else {
                    holder.openLiveVideo(liveVideoModel);
                }
                return;
            }
            case 12: {
                final TestSeriesViewHolder holder = (TestSeriesViewHolder) host;
                CourseTestSeriesDataModel testSeries = (CourseTestSeriesDataModel) item;
                KotlinChecks.checkParameterNotNull(holder, "this$0");
                KotlinChecks.checkParameterNotNull(testSeries, "$singleItem");
                // With dynamic links on, a click shares a link of type "test-series" built from
                // the item's id, title and logo; with them off, the test series is opened by its
                // title.
                if (FeatureFlags.isDynamicLinkEnabled()) {
                    DynamicLinkHost dynamicLinkHost = holder.dynamicLinkHost;
                    String id = testSeries.getId();
                    String title = testSeries.getTitle();
                    String logo = testSeries.getLogo();
                    dynamicLinkHost.shareDynamicLink(new DynamicLinkModel(id, title, "test-series", logo));
                    return;
                }
                holder.dynamicLinkHost.openTestSeries(testSeries.getTitle());
                return;
            }
            case 13: {
                final DoubtListViewHolder holder = (DoubtListViewHolder) host;
                DoubtListDataModel doubt = (DoubtListDataModel) item;
                KotlinChecks.checkParameterNotNull(holder, "this$0");
                KotlinChecks.checkParameterNotNull(doubt, "$item");
                // Opening the doubt is left entirely to the holder's listener.
                holder.listener.openDoubt(doubt);
                return;
            }
            case 14: {
                // Host and item are swapped compared with the other kinds: host holds the comment
                // model and item holds the view holder, so they must be constructed in that order.
                final DoubtCommentDataModel commentModel = (DoubtCommentDataModel) host;
                DoubtCommentViewHolder doubtCommentViewHolder = (DoubtCommentViewHolder) item;
                KotlinChecks.checkParameterNotNull(commentModel, "$item");
                KotlinChecks.checkParameterNotNull(doubtCommentViewHolder, "this$0");
                // The comment's id, text and audio are repackaged as an AllRecordModel before
                // being handed to the holder's listener.
                AllRecordModel recordModel = new AllRecordModel(commentModel.getId(), commentModel.getComment(), commentModel.getAudio());
                doubtCommentViewHolder.listener.onCommentClicked(recordModel);
                return;
            }
            case 15: {
                final EmptyStateBinding binding = (EmptyStateBinding) host;
                FacultyDataModel model = (FacultyDataModel) item;
                KotlinChecks.checkParameterNotNull(binding, "$this_apply");
                KotlinChecks.checkParameterNotNull(model, "$model");
                // The faculty screen starts from the context of the binding's root view, with the
                // clicked model under the "faculty" extra.
                Context context = binding.getRoot().getContext();
                Intent intent = new Intent(context, FacultyActivity.class);
                intent.putExtra("faculty", model);
                binding.getRoot().getContext().startActivity(intent);
                return;
            }
            case 16: {
                final CourseAdapter adapter = (CourseAdapter) host;
                CourseModel courseModel = (CourseModel) item;
                KotlinChecks.checkParameterNotNull(adapter, "this$0");
                KotlinChecks.checkParameterNotNull(courseModel, "$course");
                // Selection is passed to the adapter's listener; case 25 does the same from a
                // course detail holder.
                adapter.listener.onCourseSelected(courseModel);
                return;
            }
            case 17: {
                final RecordViewHolder holder = (RecordViewHolder) host;
                AllRecordModel model = (AllRecordModel) item;
                KotlinChecks.checkParameterNotNull(holder, "this$0");
                KotlinChecks.checkParameterNotNull(model, "$model");
                // Opens the quiz for the record's quiz title id, with true as the second argument.
                holder.listener.openQuiz(model.getQuizTitleId(), true);
                return;
            }
            case 18: {
                final NewCourseAdapter adapter = (NewCourseAdapter) host;
                CourseModel courseModel = (CourseModel) item;
                KotlinChecks.checkParameterNotNull(adapter, "this$0");
                KotlinChecks.checkParameterNotNull(courseModel, "$course");
                Activity activity2 = adapter.activity;
                String courseName = courseModel.getCourseName();
                // Each of the name, id, thumbnail and test series id goes through
                // checkExpressionNotNull before the notification is built. The details screen is
                // then opened by the course id.
                KotlinChecks.checkExpressionNotNull(courseName, "course.courseName");
                String id = courseModel.getId();
                KotlinChecks.checkExpressionNotNull(id, "course.id");
                String courseThumbnail = courseModel.getCourseThumbnail();
                KotlinChecks.checkExpressionNotNull(courseThumbnail, "course.courseThumbnail");
                String test_series_id = courseModel.getTest_series_id();
                KotlinChecks.checkExpressionNotNull(test_series_id, "course.test_series_id");
                AppUtils.notifyPurchase(activity2, new PurchaseNotificationModel(courseName, id, courseThumbnail, test_series_id, PurchaseType.Course));
                adapter.listener.openCourseDetails(courseModel.getId());
                return;
            }
            case 19: {
                final FreeClassViewHolder holder = (FreeClassViewHolder) host;
                FreeClassModel freeClassModel = (FreeClassModel) item;
                // A link containing the checked host and "event" opens in the web view with
                // rotation allowed. A link containing the host without "event" is resolved through
                // the fetcher's view model. Any other link is used as the video id for
                // YoutubePlayerActivity. A null link throws NullPointerException at contains.
                if (freeClassModel.getFile_link().contains("vimeo.com")) {
                    if (freeClassModel.getFile_link().contains("event")) {
                        Activity activity2 = holder.activity;
                        Intent intent = new Intent(activity2, WebViewActivity.class);
                        intent.putExtra("url", freeClassModel.getFile_link());
                        intent.putExtra("is_notification", false);
                        intent.putExtra("rotate", true);
                        holder.activity.startActivity(intent);
                        return;
                    }
                    // The holder's listener must be a VideoLinkFetcher. It is passed to
                    // fetchVideoLinks together with the clicked class.
                    VideoLinkFetcher videoLinkFetcher = (VideoLinkFetcher) holder.listener;
                    videoLinkFetcher.viewModel.fetchVideoLinks(videoLinkFetcher, freeClassModel);
                    return;
                }
                Activity activity3 = holder.activity;
                Intent intent2 = new Intent(activity3, YoutubePlayerActivity.class);
                intent2.putExtra("videoId", freeClassModel.getFile_link());
                intent2.putExtra("title", freeClassModel.getTitle());
                holder.activity.startActivity(intent2);
                return;
            }
            case 20: {
                final YoutubeClassViewHolder holder = (YoutubeClassViewHolder) host;
                AllRecordYoutubeClassModel youtubeClassModel = (AllRecordYoutubeClassModel) item;
                Activity activity2 = holder.activity;
                // Along with the video id and title, the intent carries the class's chat status
                // and a false notification flag.
                Intent intent = new Intent(activity2, YoutubePlayer2Activity.class);
                intent.putExtra("videoId", youtubeClassModel.getFile_link());
                intent.putExtra("title", youtubeClassModel.getTitle());
                intent.putExtra("is_notification", false);
                intent.putExtra("chat_status", youtubeClassModel.getChatStatus());
                holder.activity.startActivity(intent);
                // The holder's dialog is dismissed after the player activity has been started.
                holder.dialog.dismiss();
                return;
            }
            case 21: {
                final YoutubeClassViewHolder.YoutubeClassDetailsListener listener = (YoutubeClassViewHolder.YoutubeClassDetailsListener) host;
                AllRecordYoutubeClassModel youtubeClassModel = (AllRecordYoutubeClassModel) item;
                // Playback is passed to the static helper, together with the listener's outer
                // holder.
                YoutubeClassViewHolder.playYoutubeClass(listener.outer, youtubeClassModel);
                return;
            }
            case 22: {
                final YoutubeClassViewHolder.YoutubeClassPdfListener listener = (YoutubeClassViewHolder.YoutubeClassPdfListener) host;
                AllRecordYoutubeClassModel youtubeClassModel = (AllRecordYoutubeClassModel) item;
                Activity activity2 = listener.outer.activity;
                Intent intent = new Intent(activity2, PdfViewerActivity.class);
                intent.putExtra("url", youtubeClassModel.getFile_link());
                intent.putExtra("title", youtubeClassModel.getTitle());
                // The item's save flag is sent to the PDF viewer along with the url and title.
                intent.putExtra("save_flag", youtubeClassModel.getSave_flag());
                listener.outer.activity.startActivity(intent);
                return;
            }
            case 23: {
                final CourseActionViewHolder holder = (CourseActionViewHolder) host;
                CourseModel courseModel = (CourseModel) item;
                Objects.requireNonNull(holder);
                // Same three routes as case 9, but through the holder's listener. An isPaid of "1"
                // opens the paid course, no pricing plans means a purchase with plan "-1", and
                // otherwise the plans are shown.
                if ("1".equals(courseModel.getIsPaid())) {
                    holder.listener.openPaidCourse(courseModel.getId(), courseModel.getTest_series_id(), courseModel.getIsPaid());
                } else if (AppUtils.isNullOrEmpty(courseModel.getPricingPlans())) {
                    holder.listener.purchaseCourse(courseModel, "-1");
                } else {
                    holder.listener.showPricingPlans(courseModel);
                }
                return;
            }
            case 24: {
                final TestSeriesActionViewHolder holder = (TestSeriesActionViewHolder) host;
                TestSeriesModel testSeriesModel = (TestSeriesModel) item;
                ((TestSeriesFragment) holder.listener).openTestSeries(testSeriesModel);
                return;
            }
            case 25: {
                final CourseDetailViewHolder holder = (CourseDetailViewHolder) host;
                CourseModel course = (CourseModel) item;
                KotlinChecks.checkParameterNotNull(holder, "this$0");
                KotlinChecks.checkParameterNotNull(course, "$course");
                holder.listener.onCourseSelected(course);
                return;
            }
            case 26: {
                final InstallmentViewHolder holder = (InstallmentViewHolder) host;
                PurchasedCourseModel model = (PurchasedCourseModel) item;
                // The purchased course is stored as JSON under COURSE_INSTALLMENT_MODEL in the
                // default preferences. The intent below carries no extras.
                PreferenceManager.getDefaultSharedPreferences(holder.context).edit().putString("COURSE_INSTALLMENT_MODEL", new JsonParser().toJson(model)).apply();
                // apply has already updated the in-memory preferences, and the disk write does not
                // hold up this activity start.
                holder.context.startActivity(new Intent(holder.context, CourseInstallmentActivity.class));
                return;
            }
            case 27: {
                final ParentCourseViewHolder holder = (ParentCourseViewHolder) host;
                ParentCourseViewHolder.ParentCourseItem parentCourseItem = (ParentCourseViewHolder.ParentCourseItem) item;
                // Parent and child items both open by the id of their wrapped course, through
                // their own holder's listener.
                holder.listener.openCourse(parentCourseItem.course.getId());
                return;
            }
            case 28: {
                final ChildCourseViewHolder holder = (ChildCourseViewHolder) host;
                ChildCourseViewHolder.ChildCourseItem childCourseItem = (ChildCourseViewHolder.ChildCourseItem) item;
                holder.listener.openCourse(childCourseItem.course.getId());
                return;
            }
            default: {
                // Reached by kind 29 from the second constructor and by any kind outside 0 to 28.
                // The casts then require a CourseModel item and a CourseEnrollViewHolder host.
                final CourseModel course = (CourseModel) item;
                final CourseEnrollViewHolder holder = (CourseEnrollViewHolder) host;
                KotlinChecks.checkParameterNotNull(course, "$course");
                KotlinChecks.checkParameterNotNull(holder, "this$0");
                // An isPaid of "0" goes to onCourseSelected and any other value goes to
                // onPurchasedCourseSelected. For example, "0" selects the course and "1" opens it
                // as purchased.
                if (KotlinChecks.areEqual(course.getIsPaid(), "0")) {
                    holder.listener.onCourseSelected(course);
                } else {
                    holder.listener.onPurchasedCourseSelected(course);
                }
                return;
            }
        }
    }
}
