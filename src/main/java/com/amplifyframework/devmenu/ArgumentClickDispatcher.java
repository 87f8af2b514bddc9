/*
 * Turns one click into one of many screen actions, picked by an integer fixed when the listener is
 * built, so one listener class serves many adapters, view holders, dialogs and activities. Each
 * case reads state from target, treats argument as the clicked item, and then forwards the item to
 * a listener, starts an activity with extras, swaps a fragment or builds a payment sheet. Some
 * cases first test a condition: a feature flag, a paid or free flag, a popup type flag, the host
 * activity's type or a storage permission. The fields are final and never reassigned, so a given
 * listener always takes the same action.
 */
package com.amplifyframework.devmenu;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;

import app.listener.ChatRoomAdapter;
import app.listener.ChildCourseViewHolder;
import app.course.ui.ComboFragment;
import adapter.ConceptViewHolder;
import app.listener.CourseActionViewHolder;
import app.listener.CourseAdapter;
import adapter.CourseCategoryViewHolder;
import app.listener.CourseDetailViewHolder;
import app.listener.CourseEnrollViewHolder;
import adapter.CourseListAdapter;
import app.listener.CourseUpsellAdapter;
import app.listener.DoubtListViewHolder;
import adapter.FeaturedDiscountViewHolder;
import app.listener.InstallmentViewHolder;
import adapter.JobNotificationViewHolder;
import app.listener.LiveVideoViewHolder;
import adapter.MatchedQuestionViewHolder;
import adapter.NavigationLiveClassViewHolder;
import adapter.NewBlogsViewHolder;
import adapter.OfflineCenterViewHolder;
import adapter.PDFNotesDynamicViewHolder;
import adapter.PDFNotesViewHolder;
import app.listener.ParentCourseViewHolder;
import adapter.YoutubeClassStudyViewHolder;
import app.listener.YoutubeClassViewHolder;
import analytics.Analytics;
import app.binding.PricingPlansDialogBinding;
import config.FeatureFlags;
import app.binding.PaymentBinding;
import fragment.CourseCategoryFragment;
import fragment.CourseCategoryListFragment;
import fragment.PurchaseFragment;
import json.JsonParser;
import app.interfaces.DynamicLinkHost;
import app.clicklisteners.ActivityClickListener;
import app.clicklisteners.BaseActivity;
import ui.ExtendedPriceClickListener;
import ui.PurchaseOptionClickListener;
import app.util.AppUtils;

import com.appx.core.activity.CategorizedCourseActivity;
import com.appx.core.activity.CounsellingWebViewActivity;
import com.appx.core.activity.CourseActivity;
import com.appx.core.activity.FolderCourseDetailActivity;
import com.appx.core.activity.FolderNewCourseDetailActivity;
import com.appx.core.activity.FreeCourseTopicActivity;
import com.appx.core.activity.MainActivity;
import com.appx.core.activity.MyCourseActivity;
import com.appx.core.activity.MyPurchaseActivity;
import com.appx.core.activity.PDFDynamicCategoryActivity;
import com.appx.core.activity.PDFNotesDynamicActivity;
import com.appx.core.activity.PaidCourseRecordActivity;
import com.appx.core.activity.SliderCourseActivity;
import com.appx.core.activity.SliderTestSeriesActivity;
import com.appx.core.activity.StoreActivity;
import com.appx.core.activity.WebViewActivity;
import com.appx.core.activity.YoutubePlayerActivity;
import com.appx.core.model.AllConceptModel;
import com.appx.core.model.AllRecordModel;
import com.appx.core.model.AllRecordYoutubeClassModel;
import com.appx.core.model.CounsellingDataModel;
import com.appx.core.model.CourseCategoryItem;
import com.appx.core.model.CourseModel;
import com.appx.core.model.CoursePricingPlansModel;
import com.appx.core.model.CustomOrderModel;
import com.appx.core.model.DoubtListDataModel;
import com.appx.core.model.DynamicLinkModel;
import com.appx.core.model.FeaturedDiscountDataModel;
import com.appx.core.model.FolderCourseChatRoomModel;
import com.appx.core.model.JobNotification;
import com.appx.core.model.LiveVideoModel;
import com.appx.core.model.MatchedQuestion;
import com.appx.core.model.NavigationLiveClassDataModel;
import com.appx.core.model.NewBlogsDataModel;
import com.appx.core.model.OfflineCenterCourseModel;
import com.appx.core.model.PDFNotesDynamicDataModel;
import com.appx.core.model.PDFNotesDynamicListDataModel;
import com.appx.core.model.PaymentDetailsModel;
import com.appx.core.model.PopUpModel;
import com.appx.core.model.PurchaseType;
import com.appx.core.model.PurchasedCourseModel;
import com.appx.core.model.YoutubeClassStudyModel;
import com.assam.edu.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.Objects;

public final class ArgumentClickDispatcher implements View.OnClickListener {
    /**
     * Chooses the switch case in onClick. Values 0 to 28 have their own cases, and any other
     * value, such as 29 or -1, runs the default concept-records case.
     */
    public final int kind;
    /**
     * Owner of the action. Each case casts it to the type that case expects, so its runtime type
     * must match kind or the click throws ClassCastException.
     */
    public final Object target;
    /**
     * The clicked item, or a Context for kind 0. It is cast per case like target.
     */
    public final Object argument;

    /**
     * The parameters come in the order target, argument, kind, which differs from the field order.
     * Nothing is checked here; a mismatched pair fails only when it is clicked.
     */
    public ArgumentClickDispatcher(Object target, Object argument, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Runs on the UI thread for each click and caches nothing between clicks, so every click
     * re-reads the current model and holder state.
     */
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Only kind 20 uses str. A jobType other than 1, 2 or 3 leaves it at this empty starting
        // value.
        String str = "";
        switch (kind) {
            case 0:
                // Delegates to a static handler on the file-issue fragment, passing the Context
                // held as argument and the clicked view.
                DevMenuFileIssueFragment.onCopyIssueClick((DevMenuFileIssueFragment) target, (Context) argument, view);
                return;
            case 1:
                CategorizedCourseActivity categorizedCourseActivity = (CategorizedCourseActivity) target;
                CourseModel courseModel = (CourseModel) argument;
                // Dismisses the upsell dialog only if it is currently showing, then carries on
                // with payment either way.
                if (categorizedCourseActivity.upsellDialog.isShowing()) {
                    categorizedCourseActivity.upsellDialog.dismiss();
                }
                // Saves the current upsell items as JSON under COURSE_UPSELL_ITEMS before payment
                // starts. apply() writes asynchronously, so the click does not wait on storage.
                categorizedCourseActivity.sharedPreferences.edit().putString("COURSE_UPSELL_ITEMS", new JsonParser().toJson(categorizedCourseActivity.upsellItems)).apply();
                // The course id must be a numeric string. A non-numeric id throws
                // NumberFormatException here, after the dialog was closed and the upsell items
                // were saved, but before startPayment.
                int parseInt = Integer.parseInt(courseModel.getId());
                int key = PurchaseType.Course.getKey();
                String courseName = courseModel.getCourseName();
                // The price shown for payment comes from the upsell helper using both the course
                // and the activity's upsell items, not from the course alone.
                String upsellPrice = AppUtils.getUpsellPrice(courseModel, categorizedCourseActivity.upsellItems);
                String priceKicker = courseModel.getPriceKicker();
                String courseThumbnail = courseModel.getCourseThumbnail();
                // The activity passes itself as a startPayment argument, and the course's price
                // kicker and thumbnail travel together in a PaymentDetailsModel.
                categorizedCourseActivity.startPayment(parseInt, key, courseName, upsellPrice, categorizedCourseActivity, 0, 0, new PaymentDetailsModel(priceKicker, courseThumbnail));
                return;
            case 2:
                FolderCourseDetailActivity folderCourseDetailActivity = (FolderCourseDetailActivity) target;
                CustomOrderModel customOrderModel = (CustomOrderModel) argument;
                // The payment dialog closes before initiatePayment runs with the chosen order, so
                // the payment flow does not start beneath an open dialog.
                folderCourseDetailActivity.paymentDialog.dismiss();
                folderCourseDetailActivity.paymentViewModel.initiatePayment(folderCourseDetailActivity, customOrderModel);
                return;
            case 3:
                MainActivity mainActivity = (MainActivity) target;
                PopUpModel popUpModel = (PopUpModel) argument;
                // Closes the popup and logs it before choosing where to go, so the popup closes
                // even when no destination matches.
                mainActivity.popUpDialog.dismiss();
                Analytics.log(popUpModel.toString());
                // Each test re-parses the type flag, and a non-numeric flag throws
                // NumberFormatException after the popup is already dismissed. Flags 1, 2, 3, 4, 5,
                // 7 and 8 each open a screen. For example, flag 5 passes the checks against 1 to
                // 4, fails the check against 5, and falls out to the web view intent.
                if (Integer.parseInt(popUpModel.getTypeFlag()) != 1) {
                    if (Integer.parseInt(popUpModel.getTypeFlag()) != 2) {
                        if (Integer.parseInt(popUpModel.getTypeFlag()) != 3) {
                            if (Integer.parseInt(popUpModel.getTypeFlag()) != 4) {
                                if (Integer.parseInt(popUpModel.getTypeFlag()) != 5) {
                                    if (Integer.parseInt(popUpModel.getTypeFlag()) != 7) {
                                        // Flag 8 opens the store for the popup's item id. Any
                                        // other unmatched flag, such as 6 or 9, only closes the
                                        // popup.
                                        if (Integer.parseInt(popUpModel.getTypeFlag()) == 8) {
                                            Intent storeIntent = new Intent(mainActivity, StoreActivity.class);
                                            storeIntent.putExtra("id", popUpModel.getItemId());
                                            storeIntent.putExtra("is_notification", false);
                                            mainActivity.startActivity(storeIntent);
                                            return;
                                        }
                                        return;
                                    }
                                    // Reached for flag 7: opens the folder course detail for the
                                    // popup's item id.
                                    Intent folderCourseIntent = new Intent(mainActivity, FolderNewCourseDetailActivity.class);
                                    folderCourseIntent.putExtra("id", popUpModel.getItemId());
                                    mainActivity.startActivity(folderCourseIntent);
                                    return;
                                }
                                // Reached for flag 5: loads the popup's URL in a web view, not
                                // marked as a notification.
                                Intent webViewIntent = new Intent(mainActivity, WebViewActivity.class);
                                webViewIntent.putExtra("url", popUpModel.getUrl());
                                webViewIntent.putExtra("is_notification", false);
                                mainActivity.startActivity(webViewIntent);
                                return;
                            }
                            // Reached for flag 4: opens the course list with no extras.
                            mainActivity.startActivity(new Intent(mainActivity, CourseActivity.class));
                            return;
                        }
                        // Reached for flag 3: plays the popup's URL under its title, marked as
                        // coming from a slider rather than a notification.
                        Intent youtubeIntent = new Intent(mainActivity, YoutubePlayerActivity.class);
                        youtubeIntent.putExtra("title", popUpModel.getTitle());
                        youtubeIntent.putExtra("url", popUpModel.getUrl());
                        youtubeIntent.putExtra("is_notification", false);
                        youtubeIntent.putExtra("is_slider", true);
                        mainActivity.startActivity(youtubeIntent);
                        return;
                    }
                    // Reached for flag 2. The raw type flag string itself is passed as the type
                    // extra, along with the item id.
                    Intent testSeriesIntent = new Intent(mainActivity, SliderTestSeriesActivity.class);
                    testSeriesIntent.putExtra("type", popUpModel.getTypeFlag());
                    testSeriesIntent.putExtra("id", popUpModel.getItemId());
                    testSeriesIntent.putExtra("is_notification", false);
                    mainActivity.startActivity(testSeriesIntent);
                    return;
                }
                // Reached for flag 1, the first test that fails. The slider course screen receives
                // the type, the item id and the URL.
                Intent sliderCourseIntent = new Intent(mainActivity, SliderCourseActivity.class);
                sliderCourseIntent.putExtra("type", popUpModel.getTypeFlag());
                sliderCourseIntent.putExtra("id", popUpModel.getItemId());
                sliderCourseIntent.putExtra("url", popUpModel.getUrl());
                sliderCourseIntent.putExtra("is_notification", false);
                mainActivity.startActivity(sliderCourseIntent);
                return;
            case 4:
                // The holder's listener must be a CourseCategoryFragment; any other listener type
                // throws ClassCastException at the cast below.
                CourseCategoryViewHolder.CourseCategoryListener courseCategoryListener = ((CourseCategoryViewHolder) target).listener;
                String examCategory = ((CourseCategoryItem) argument).getExamCategory();
                CourseCategoryFragment courseCategoryFragment = (CourseCategoryFragment) courseCategoryListener;
                CourseCategoryListFragment courseCategoryListFragment = new CourseCategoryListFragment(examCategory);
                FragmentManager parentFragmentManager = courseCategoryFragment.getParentFragmentManager();
                FragmentTransaction transaction = parentFragmentManager.beginTransaction();
                // Adds to the back stack under the same tag used for the replaced fragment, so
                // Back returns to the category screen. replace swaps whatever fragment sits in
                // R.id.layout.
                transaction.addToBackStack("COURSE_CATEGORY2");
                transaction.replace(R.id.layout, courseCategoryListFragment, "COURSE_CATEGORY2");
                transaction.commit();
                return;
            case 5:
                PricingPlansDialogBinding pricingPlansDialogBinding = (PricingPlansDialogBinding) target;
                CounsellingDataModel counsellingDataModel = (CounsellingDataModel) argument;
                // The context comes from the dialog binding's root view. Both the intent and
                // startActivity use that same context.
                Intent counsellingIntent = new Intent(pricingPlansDialogBinding.getRoot().getContext(), CounsellingWebViewActivity.class);
                counsellingIntent.putExtra("url", counsellingDataModel.getCLink());
                pricingPlansDialogBinding.getRoot().getContext().startActivity(counsellingIntent);
                return;
            case 6:
                ComboFragment comboFragment = (ComboFragment) target;
                CourseModel courseModel2 = (CourseModel) argument;
                // A free course (isPaid equal to "0") first shows the demo action and then still
                // goes on to open the course detail. A null isPaid throws NullPointerException
                // here.
                if (courseModel2.getIsPaid().equals("0")) {
                    ((BaseActivity) comboFragment.activity).showDemoAction("View Demo", 1, Integer.parseInt(courseModel2.getId()), false);
                }
                Activity activity = comboFragment.activity;
                // Only CourseActivity and MainActivity hosts open the detail, and MainActivity's
                // version takes no course model. Any other host gets no further action beyond the
                // demo.
                if (activity instanceof CourseActivity) {
                    ((CourseActivity) activity).openCourseDetail(courseModel2, courseModel2.getId(), courseModel2.getTest_series_id(), courseModel2.getIsPaid());
                    return;
                } else if (activity instanceof MainActivity) {
                    ((MainActivity) activity).openCourseDetail(courseModel2.getId(), courseModel2.getTest_series_id(), courseModel2.getIsPaid());
                    return;
                } else {
                    return;
                }
            case 7:
                LiveVideoViewHolder liveVideoViewHolder = (LiveVideoViewHolder) target;
                LiveVideoModel liveVideoModel = (LiveVideoModel) argument;
                Objects.requireNonNull(liveVideoViewHolder);
                // With the purchase check off, every live video opens. With it on, a locked video
                // shows a short toast instead of opening.
                if (!FeatureFlags.isPurchaseCheckEnabled()) {
                    liveVideoViewHolder.openLiveVideo(liveVideoModel);
                    return;
                } else if (liveVideoViewHolder.isLocked(liveVideoModel)) {
                    Toast.makeText(liveVideoViewHolder.context, "You have to purchase the course to view this PDF", 0).show();
                    return;
                } else {
                    liveVideoViewHolder.openLiveVideo(liveVideoModel);
                    return;
                }
            case 8:
                CourseUpsellAdapter courseUpsellAdapter = (CourseUpsellAdapter) target;
                CoursePricingPlansModel coursePricingPlansModel = (CoursePricingPlansModel) argument;
                // Forwards both the adapter's own course and the chosen pricing plan, so the
                // listener knows which course the plan belongs to.
                courseUpsellAdapter.listener.onPricingPlanSelected(courseUpsellAdapter.course, coursePricingPlansModel);
                return;
            case 9:
                DoubtListDataModel doubtListDataModel = (DoubtListDataModel) target;
                DoubtListViewHolder doubtListViewHolder = (DoubtListViewHolder) argument;
                // Here the roles are reversed: target is the doubt model and argument is the view
                // holder. The doubt's id, text and audio are repackaged as an AllRecordModel for
                // the holder's listener.
                AllRecordModel allRecordModel = new AllRecordModel(doubtListDataModel.getId(), doubtListDataModel.getDoubt(), doubtListDataModel.getAudio());
                doubtListViewHolder.listener.onRecordSelected(allRecordModel);
                return;
            case 10:
                FeaturedDiscountViewHolder featuredDiscountViewHolder = (FeaturedDiscountViewHolder) target;
                FeaturedDiscountDataModel featuredDiscountDataModel = (FeaturedDiscountDataModel) argument;
                // Kinds 10 to 13 pass the clicked model unchanged to the listener held by the
                // adapter or holder in target.
                featuredDiscountViewHolder.listener.onDiscountSelected(featuredDiscountDataModel);
                return;
            case 11:
                CourseAdapter courseAdapter = (CourseAdapter) target;
                CourseModel cardCourse = (CourseModel) argument;
                courseAdapter.listener.onCourseItemClicked(cardCourse);
                return;
            case 12:
                ChatRoomAdapter chatRoomAdapter = (ChatRoomAdapter) target;
                FolderCourseChatRoomModel folderCourseChatRoomModel = (FolderCourseChatRoomModel) argument;
                chatRoomAdapter.listener.onChatRoomClicked(folderCourseChatRoomModel);
                return;
            case 13:
                CourseListAdapter courseListAdapter = (CourseListAdapter) target;
                CourseModel listedCourse = (CourseModel) argument;
                courseListAdapter.listener.onCourseClicked(listedCourse);
                return;
            case 14:
                YoutubeClassViewHolder.YoutubeClassDetailsListener youtubeClassDetailsListener = (YoutubeClassViewHolder.YoutubeClassDetailsListener) target;
                AllRecordYoutubeClassModel allRecordYoutubeClassModel = (AllRecordYoutubeClassModel) argument;
                // Calls a static player method with the listener's outer holder, not with the
                // listener itself.
                YoutubeClassViewHolder.playYoutubeClass(youtubeClassDetailsListener.outer, allRecordYoutubeClassModel);
                return;
            case 15:
                YoutubeClassStudyViewHolder youtubeClassStudyViewHolder = (YoutubeClassStudyViewHolder) target;
                YoutubeClassStudyModel youtubeClassStudyModel = (YoutubeClassStudyModel) argument;
                Context context = youtubeClassStudyViewHolder.context;
                Intent topicsIntent = new Intent(context, FreeCourseTopicActivity.class);
                // The exam id comes from the holder and the subject id from the clicked study
                // model, so one holder serves every subject row of an exam.
                topicsIntent.putExtra("examid", youtubeClassStudyViewHolder.examId);
                topicsIntent.putExtra("subjectid", youtubeClassStudyModel.getSubjectid());
                youtubeClassStudyViewHolder.context.startActivity(topicsIntent);
                return;
            case 16:
                ((CourseActionViewHolder) target).handleClick((CourseModel) argument);
                return;
            case 17:
                ((NavigationLiveClassViewHolder) target).handleClick((NavigationLiveClassDataModel) argument);
                return;
            case 18:
                ((PDFNotesViewHolder) target).handleClick((PDFNotesDynamicDataModel) argument);
                return;
            case 19:
                MatchedQuestionViewHolder matchedQuestionViewHolder = (MatchedQuestionViewHolder) target;
                MatchedQuestion matchedQuestion = (MatchedQuestion) argument;
                matchedQuestionViewHolder.listener.onQuestionSelected(matchedQuestion);
                return;
            case 20:
                JobNotificationViewHolder jobNotificationViewHolder = (JobNotificationViewHolder) target;
                JobNotification jobNotification = (JobNotification) argument;
                // A result of 0 is PackageManager.PERMISSION_GRANTED. Without write-storage
                // permission nothing is shared; the permission is requested with request code 9,
                // and the user must click again after granting it.
                if (ContextCompat.checkSelfPermission(jobNotificationViewHolder.activity, "android.permission.WRITE_EXTERNAL_STORAGE") == 0) {
                    String title = jobNotification.getTitle();
                    int jobType = jobNotificationViewHolder.jobType;
                    // jobType picks the template: 1 for a vacancy, 2 for results, 3 for an admit
                    // card. For jobType 2 the text is the results string, the quoted title, the
                    // results-more string, then the link and the download line, each on its own
                    // line.
                    if (jobType != 1) {
                        if (jobType != 2) {
                            if (jobType == 3) {
                                StringBuilder sb = new StringBuilder();
                                sb.append(jobNotificationViewHolder.activity.getResources().getString(R.string.job_admit_card));
                                sb.append(" \"");
                                sb.append(title);
                                sb.append(" \" ");
                                sb.append(jobNotificationViewHolder.activity.getResources().getString(R.string.job_admit_card_more, "Sample Academy"));
                                sb.append("\n");
                                sb.append(jobNotification.getLink());
                                sb.append("\n");
                                sb.append(jobNotificationViewHolder.activity.getResources().getString(R.string.download_the));
                                str = sb.toString();
                            }
                        } else {
                            StringBuilder sb2 = new StringBuilder();
                            sb2.append(jobNotificationViewHolder.activity.getResources().getString(R.string.job_results));
                            sb2.append(" \"");
                            sb2.append(title);
                            sb2.append(" \" ");
                            sb2.append(jobNotificationViewHolder.activity.getResources().getString(R.string.job_results_more, "Sample Academy"));
                            sb2.append("\n");
                            sb2.append(jobNotification.getLink());
                            sb2.append("\n");
                            sb2.append(jobNotificationViewHolder.activity.getResources().getString(R.string.download_the));
                            str = sb2.toString();
                        }
                    } else {
                        StringBuilder sb3 = new StringBuilder();
                        // Unlike types 2 and 3, the vacancy text starts with the formatted string
                        // and adds no second string after the quoted title.
                        sb3.append(jobNotificationViewHolder.activity.getResources().getString(R.string.job_vacancy, "Sample Academy"));
                        sb3.append(" \"");
                        sb3.append(title);
                        sb3.append(" \"");
                        sb3.append("\n");
                        sb3.append(jobNotification.getLink());
                        sb3.append("\n");
                        sb3.append(jobNotificationViewHolder.activity.getResources().getString(R.string.download_the));
                        str = sb3.toString();
                    }
                    // Shares whatever str holds. For a jobType outside 1 to 3 that is the empty
                    // string set before the switch.
                    AppUtils.shareText(jobNotificationViewHolder.activity, str);
                    return;
                }
                ActivityCompat.requestPermissions(jobNotificationViewHolder.activity, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 9);
                return;
            case 21:
                CourseDetailViewHolder courseDetailViewHolder = (CourseDetailViewHolder) target;
                CourseModel detailCourse = (CourseModel) argument;
                courseDetailViewHolder.listener.onCourseSelected(detailCourse);
                return;
            case 22:
                InstallmentViewHolder installmentViewHolder = (InstallmentViewHolder) target;
                PurchasedCourseModel purchasedCourseModel = (PurchasedCourseModel) argument;
                Objects.requireNonNull(installmentViewHolder);
                // With no extension days (0 or fewer) or an extension price of "-1", the purchased
                // course opens; otherwise a bottom sheet offers extended validity. For example,
                // extendedValidity "30" with price "499" builds the sheet, while "30" with "-1"
                // opens the course. A non-numeric validity throws NumberFormatException.
                if (Integer.parseInt(purchasedCourseModel.getExtendedValidity()) <= 0 || purchasedCourseModel.getExtendedValidityPrice().equalsIgnoreCase("-1")) {
                    CourseModel courseModel7 = new CourseModel(purchasedCourseModel);
                    ((PurchaseFragment) installmentViewHolder.fragment).courseViewModel.setSelectedCourse(courseModel7);
                    Context context2 = installmentViewHolder.context;
                    Intent intent9 = new Intent(context2, MyCourseActivity.class);
                    intent9.putExtra("courseid", purchasedCourseModel.getId());
                    intent9.putExtra("testid", purchasedCourseModel.getTestid());
                    intent9.putExtra("isPurchased", "1");
                    installmentViewHolder.context.startActivity(intent9);
                    return;
                }
                // The fragment's activity must be a MyPurchaseActivity. On each click its discount
                // model is reset, and a new bottom sheet and payment binding are stored on it,
                // replacing any earlier ones.
                MyPurchaseActivity myPurchaseActivity = (MyPurchaseActivity) ((PurchaseFragment) installmentViewHolder.fragment).getActivity();
                int parseInt2 = Integer.parseInt(purchasedCourseModel.getId());
                String courseName2 = purchasedCourseModel.getCourseName();
                String courseThumbnail2 = purchasedCourseModel.getCourseThumbnail();
                // The price kicker slot is "0" here. The amount shown is the parsed extension
                // price passed below.
                PaymentDetailsModel paymentDetailsModel = new PaymentDetailsModel("0", courseThumbnail2);
                myPurchaseActivity.discountManager.resetDiscountModel();
                myPurchaseActivity.bottomSheet = new BottomSheetDialog(myPurchaseActivity);
                PaymentBinding inflate = PaymentBinding.inflate(myPurchaseActivity.getLayoutInflater());
                myPurchaseActivity.paymentBinding = inflate;
                myPurchaseActivity.bottomSheet.setContentView(inflate.root);
                myPurchaseActivity.bottomSheet.setCanceledOnTouchOutside(true);
                // A non-numeric extension price throws NumberFormatException here, after the sheet
                // has been created but before it is shown.
                AppUtils.setPaymentDetails(myPurchaseActivity.paymentBinding, paymentDetailsModel, courseName2, Double.parseDouble(purchasedCourseModel.getExtendedValidityPrice()));
                ((LinearLayout) myPurchaseActivity.paymentBinding.payButton).setOnClickListener(new ExtendedPriceClickListener(myPurchaseActivity, parseInt2, courseName2, purchasedCourseModel));
                // When discounts are enabled, the coupon fields are cleared and the discount
                // layout hidden, so each new sheet starts with no coupon applied. Otherwise the
                // discount button is hidden.
                if (myPurchaseActivity.discountManager.isDiscountEnabled()) {
                    myPurchaseActivity.paymentBinding.couponInput.setText("");
                    myPurchaseActivity.paymentBinding.couponAmount.setText("");
                    myPurchaseActivity.paymentBinding.discountLayout.setVisibility(View.GONE);
                    myPurchaseActivity.paymentBinding.discountButton.setVisibility(View.VISIBLE);
                } else {
                    myPurchaseActivity.paymentBinding.discountButton.setVisibility(View.GONE);
                }
                // The discount button and the other-options row get listeners bound to this
                // activity and this course id. The pay button's listener also receives the
                // purchased course model.
                myPurchaseActivity.paymentBinding.discountButton.setOnClickListener(new ActivityClickListener(myPurchaseActivity, 14));
                ((LinearLayout) myPurchaseActivity.paymentBinding.otherOptionsLayout).setOnClickListener(new PurchaseOptionClickListener(myPurchaseActivity, 1, parseInt2, 1));
                if (!myPurchaseActivity.bottomSheet.isShowing()) {
                    myPurchaseActivity.bottomSheet.show();
                    return;
                }
                return;
            case 23:
                NewBlogsViewHolder newBlogsViewHolder = (NewBlogsViewHolder) target;
                NewBlogsDataModel newBlogsDataModel = (NewBlogsDataModel) argument;
                newBlogsViewHolder.listener.onBlogSelected(newBlogsDataModel);
                return;
            case 24:
                ParentCourseViewHolder parentCourseViewHolder = (ParentCourseViewHolder) target;
                // Parent and child course holders both open a course by the wrapped course's id
                // only, ignoring the rest of the item.
                parentCourseViewHolder.listener.openCourse(((ParentCourseViewHolder.ParentCourseItem) argument).course.getId());
                return;
            case 25:
                ChildCourseViewHolder childCourseViewHolder = (ChildCourseViewHolder) target;
                childCourseViewHolder.listener.openCourse(((ChildCourseViewHolder.ChildCourseItem) argument).course.getId());
                return;
            case 26:
                CourseEnrollViewHolder courseEnrollViewHolder = (CourseEnrollViewHolder) target;
                CourseModel enrollCourse = (CourseModel) argument;
                // With dynamic links on, the host shares a link built from the course id, name,
                // the "folder-courses" type and the thumbnail. Otherwise the host only shows the
                // course name.
                if (FeatureFlags.isDynamicLinkEnabled()) {
                    DynamicLinkHost dynamicLinkHost = courseEnrollViewHolder.host;
                    String id = enrollCourse.getId();
                    String enrollCourseName = enrollCourse.getCourseName();
                    String enrollCourseThumbnail = enrollCourse.getCourseThumbnail();
                    dynamicLinkHost.shareDynamicLink(new DynamicLinkModel(id, enrollCourseName, "folder-courses", enrollCourseThumbnail));
                    return;
                }
                courseEnrollViewHolder.host.showCourseName(enrollCourse.getCourseName());
                return;
            case 27:
                OfflineCenterViewHolder offlineCenterViewHolder = (OfflineCenterViewHolder) target;
                OfflineCenterCourseModel offlineCenterCourseModel = (OfflineCenterCourseModel) argument;
                Objects.requireNonNull(offlineCenterViewHolder);
                Analytics.log(offlineCenterCourseModel.toString());
                // The selected course is set on the view model before any branch, including the
                // buy paths.
                offlineCenterViewHolder.viewModel.setSelectedCourse(offlineCenterCourseModel);
                // A paid course (isPaid 1) opens if its id is in purchasedIds and otherwise goes
                // to buyCourse. An unpaid course goes to buyCourseWithBook only when its book id
                // is present and parses above 0 and a book is attached; otherwise it opens
                // directly. For example, an unpaid course with book id "0" opens.
                if (offlineCenterCourseModel.getIsPaid() == 1) {
                    if (offlineCenterViewHolder.purchasedIds.contains(offlineCenterCourseModel.getId())) {
                        offlineCenterViewHolder.listener.openCourse(Integer.parseInt(offlineCenterCourseModel.getId()), offlineCenterCourseModel.getCourseName(), offlineCenterCourseModel, offlineCenterViewHolder.listener, 0);
                        return;
                    } else {
                        offlineCenterViewHolder.listener.buyCourse(offlineCenterCourseModel.getId(), offlineCenterCourseModel.getTestSeriesId());
                        return;
                    }
                } else if (offlineCenterCourseModel.getBookId() != null && Integer.parseInt(offlineCenterCourseModel.getBookId()) > 0 && offlineCenterCourseModel.getBook() != null) {
                    offlineCenterViewHolder.listener.buyCourseWithBook(offlineCenterCourseModel);
                    return;
                } else {
                    offlineCenterViewHolder.listener.openCourse(Integer.parseInt(offlineCenterCourseModel.getId()), offlineCenterCourseModel.getCourseName(), offlineCenterCourseModel, offlineCenterViewHolder.listener, 0);
                    return;
                }
            case 28:
                PDFNotesDynamicViewHolder pDFNotesDynamicViewHolder = (PDFNotesDynamicViewHolder) target;
                PDFNotesDynamicListDataModel pDFNotesDynamicListDataModel = (PDFNotesDynamicListDataModel) argument;
                Objects.requireNonNull(pDFNotesDynamicViewHolder);
                // Only notes whose free status is not 1 start a purchase. Free notes (status 1) do
                // nothing on click in this case, and a non-numeric status throws
                // NumberFormatException.
                if (Integer.parseInt(pDFNotesDynamicListDataModel.getFreeStatus()) != 1) {
                    // The holder's context decides which activity's openPurchase runs. Both
                    // branches compute the same arguments, and any other context does nothing.
                    if (pDFNotesDynamicViewHolder.context instanceof PDFDynamicCategoryActivity) {
                        PDFDynamicCategoryActivity pDFDynamicCategoryActivity = (PDFDynamicCategoryActivity) pDFNotesDynamicViewHolder.context;
                        int parseInt3 = Integer.parseInt(pDFNotesDynamicListDataModel.getId());
                        int key2 = PurchaseType.DynamicNotes.getKey();
                        String title2 = pDFNotesDynamicListDataModel.getTitle();
                        String installmentAmount = pDFNotesDynamicListDataModel.getInstallmentAmount();
                        // An installment amount that is blank, "-1" or "0" means no EMI option
                        boolean hasInstallment = !AppUtils.isBlank(installmentAmount) && !"-1".equals(installmentAmount) && !"0".equals(installmentAmount);
                        // With an installment, the label passed is the EMI text followed by the
                        // installment amount. Otherwise the plain price string is passed.
                        pDFDynamicCategoryActivity.openPurchase(parseInt3, key2, title2, hasInstallment ? android.support.v4.media.c_2.g("EMI - ").append(pDFNotesDynamicListDataModel.getInstallmentAmount()).toString() : pDFNotesDynamicListDataModel.getPrice());
                        return;
                    } else if (pDFNotesDynamicViewHolder.context instanceof PDFNotesDynamicActivity) {
                        PDFNotesDynamicActivity pDFNotesDynamicActivity = (PDFNotesDynamicActivity) pDFNotesDynamicViewHolder.context;
                        int parseInt4 = Integer.parseInt(pDFNotesDynamicListDataModel.getId());
                        int key3 = PurchaseType.DynamicNotes.getKey();
                        String title3 = pDFNotesDynamicListDataModel.getTitle();
                        String installmentAmount2 = pDFNotesDynamicListDataModel.getInstallmentAmount();
                        boolean hasInstallment2 = !AppUtils.isBlank(installmentAmount2) && !"-1".equals(installmentAmount2) && !"0".equals(installmentAmount2);
                        pDFNotesDynamicActivity.openPurchase(parseInt4, key3, title3, hasInstallment2 ? android.support.v4.media.c_2.g("EMI - ").append(pDFNotesDynamicListDataModel.getInstallmentAmount()).toString() : pDFNotesDynamicListDataModel.getPrice());
                        return;
                    } else {
                        return;
                    }
                } else {
                    return;
                }
            default:
                // Every kind without its own case, negative values included, lands here, and its
                // target and argument are cast to the concept holder and model.
                ConceptViewHolder conceptViewHolder = (ConceptViewHolder) target;
                AllConceptModel allConceptModel = (AllConceptModel) argument;
                Objects.requireNonNull(conceptViewHolder);
                Context conceptContext = conceptViewHolder.context;
                // The course, subject, topic and purchase state come from the holder. Only the
                // concept id comes from the clicked model.
                Intent recordsIntent = new Intent(conceptContext, PaidCourseRecordActivity.class);
                recordsIntent.putExtra("courseid", conceptViewHolder.courseId);
                recordsIntent.putExtra("subjectid", conceptViewHolder.subjectId);
                recordsIntent.putExtra("topicid", conceptViewHolder.topicId);
                recordsIntent.putExtra("isPurchased", conceptViewHolder.isPurchased);
                recordsIntent.putExtra("conceptid", allConceptModel.getConceptid());
                conceptViewHolder.context.startActivity(recordsIntent);
                return;
        }
    }
}
