/*
 * Routes clicks from list rows, dialogs and fragments through one listener class. Each instance
 * stores a kind code, a target object and a data object, and onClick switches on the kind to cast
 * both objects to the types that branch expects. Most branches either start an activity with
 * extras built from the data model, or pass the model to a listener, presenter, view model or
 * fragment method on the target. Kinds 0 to 28 have their own branches, and every other value,
 * negative ones included, runs the default branch. Nothing is checked at construction, so a kind
 * paired with the wrong target or data types fails with a ClassCastException only when the view is
 * clicked.
 */
package app.listener;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.util.ArrayMap;
import android.view.View;
import android.widget.Toast;

import app.course.ui.BaseFragment;
import ui.CheckoutFragment;
import ui.CourseDetailFragment;
import ui.CoursePurchaseFragment;
import app.course.ui.FolderCourseFragment;
import ui.AudioPickerFragment;
import ui.ImagePickerFragment;
import ui.QuizFragment;
import app.course.ui.TestSubjectiveDownloadFragment;

import app.binding.PaymentBinding;

import analytics.Analytics;
import json.JsonParser;
import app.util.AppUtils;
import config.FeatureFlags;
import intrinsics.KotlinChecks;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import com.appx.core.activity.CourseActivity;
import com.appx.core.activity.CourseExploreActivity;
import com.appx.core.activity.ExoLiveActivity;
import com.appx.core.activity.FolderNewCourseDetailActivity;
import com.appx.core.activity.MainActivity;
import com.appx.core.activity.OfflineCenterCoursesActivity;
import com.appx.core.activity.PaidCourseTopicActivity;
import com.appx.core.activity.PdfViewerActivity;
import com.appx.core.activity.SliderCourseActivity;
import com.appx.core.activity.SliderTestSeriesActivity;
import com.appx.core.activity.StoreActivity;
import com.appx.core.activity.StudyMaterialActivity;
import com.appx.core.activity.TestSubjectiveActivity;
import com.appx.core.activity.WebViewActivity;
import com.appx.core.activity.YoutubePlayerActivity;
import com.appx.core.model.AllRecordModel;
import com.appx.core.model.AllTopicModel;
import com.appx.core.model.CourseModel;
import com.appx.core.model.CustomOrderModel;
import com.appx.core.model.DiscountRequestModel;
import com.appx.core.model.LiveVideoModel;
import com.appx.core.model.MyPurchaseModel;
import com.appx.core.model.NavigationLiveClassDataModel;
import com.appx.core.model.OfflineCenterCourseModel;
import com.appx.core.model.OfflineCenterModel;
import com.appx.core.model.PurchaseNotificationModel;
import com.appx.core.model.PurchaseType;
import com.appx.core.model.SliderModel;
import com.appx.core.model.StudyMaterialUniqueCategoryData;
import com.appx.core.model.StudyModel;
import com.appx.core.model.TestSectionServerModel;
import com.appx.core.model.TestSeriesModel;
import com.appx.core.model.TestSeriesSubjectDataModel;
import com.appx.core.model.TestSubjectiveModel;
import com.appx.core.model.TestTitleModel;
import com.appx.core.model.ZoomRecordModel;
import com.appx.core.viewmodel.PaymentViewModel;
import com.assam.edu.R;

import java.util.Objects;

/**
 * Shared click listener; {@code kind} selects how {@code target} and {@code data} are handled.
 */
public final class DispatchClickListener implements View.OnClickListener {

    /**
     * All three fields are final, so one listener always performs the same action on the same
     * objects; a different action or item needs a new instance.
     */
    public final int kind;
    /**
     * The object that performs the action: an adapter, view holder, fragment or dialog, depending
     * on kind. Its concrete type must match the cast in the chosen case.
     */
    public final Object target;
    /**
     * Usually the data model of the clicked row, but a dialog for kinds 21 and 27 and a fragment
     * for kinds 22 and 23, where the dialog is the target instead.
     */
    public final Object data;

    /**
     * Takes target and data before kind, which is not the order of the field declarations, so
     * callers must pass the kind last. No argument is checked here, so null or mismatched objects
     * surface only in onClick.
     */
    public DispatchClickListener(Object target, Object data, int kind) {
        this.kind = kind;
        this.target = target;
        this.data = data;
    }

    /**
     * The clicked view is never read; the outcome depends only on the three stored fields.
     */
    @Override
    public final void onClick(View view) {
        // Every case ends in a return or a throw, so no case falls through into the next one.
        switch (kind) {
            case 0: {
                InstallmentViewHolder.InstallmentItem holder = (InstallmentViewHolder.InstallmentItem) target;
                MyPurchaseModel data = (MyPurchaseModel) this.data;
                // The context comes from the row's root view rather than from an activity field,
                // so the ACTION_VIEW intent is started from whatever context inflated the row.
                Context context = holder.binding.root.getContext();
                // The download link is opened by whichever installed app handles ACTION_VIEW for
                // that URI.
                Uri uri = Uri.parse(data.getDownloadLink());
                context.startActivity(new Intent(Intent.ACTION_VIEW, uri));
                return;
            }
            case 1: {
                LiveClassAdapter adapter = (LiveClassAdapter) target;
                NavigationLiveClassDataModel data = (NavigationLiveClassDataModel) this.data;
                Analytics.log(data.toString());
                // The adapter's shared Intent is reused on every click. videoId and title are
                // overwritten each time, and any other extras stay from earlier use.
                adapter.intent.putExtra("videoId", data.getVideoId());
                adapter.intent.putExtra("title", data.getTitle());
                adapter.activity.startActivity(adapter.intent);
                return;
            }
            case 2: {
                ParentCourseViewHolder holder = (ParentCourseViewHolder) target;
                ParentCourseViewHolder.ParentCourseItem item = (ParentCourseViewHolder.ParentCourseItem) this.data;
                // Only the course id leaves the item; the holder's listener decides how the course
                // is opened.
                holder.listener.openCourse(item.course.getId());
                return;
            }
            case 3: {
                ChildCourseViewHolder holder = (ChildCourseViewHolder) target;
                ChildCourseViewHolder.ChildCourseItem item = (ChildCourseViewHolder.ChildCourseItem) this.data;
                // Same action as kind 2, for child rows: the child item's course id goes to the
                // holder's listener.
                holder.listener.openCourse(item.course.getId());
                return;
            }
            case 4: {
                CourseEnrollViewHolder holder = (CourseEnrollViewHolder) target;
                CourseModel course = (CourseModel) this.data;
                // Both the holder and the course pass through the null checks before the listener
                // receives the course.
                KotlinChecks.checkParameterNotNull(holder, "this$0");
                KotlinChecks.checkParameterNotNull(course, "$course");
                holder.listener.enroll(course);
                return;
            }
            case 5: {
                SliderAdapter holder = (SliderAdapter) target;
                SliderModel data = (SliderModel) this.data;
                // The flag is logged before any test, so even an empty flag leaves a log line
                // before the early return.
                Analytics.log("onClick: slider clicked \n" + data.getTypeflag());
                // When AppUtils.isNullOrEmpty reports the flag empty, the click ends with no
                // navigation. Any other value must be a decimal integer, because each test below
                // calls Integer.parseInt and a value such as "abc" throws NumberFormatException.
                if (AppUtils.isNullOrEmpty(data.getTypeflag())) {
                    return;
                }
                // Each branch parses the flag again. For "7", the tests for 1 through 6 fail in
                // turn before the folder screen opens. Flag 1 opens the course slider screen with
                // the raw flag string, item id, URL, the adapter's isStudyPass value and
                // is_notification false.
                if (Integer.parseInt(data.getTypeflag()) == 1) {
                    MainActivity mainActivity = holder.activity;
                    Intent intent = new Intent(mainActivity, SliderCourseActivity.class);
                    intent.putExtra("type", data.getTypeflag());
                    intent.putExtra("id", data.getItemid());
                    intent.putExtra("url", data.getUrl());
                    intent.putExtra("is_notification", false);
                    intent.putExtra("isStudyPass", holder.isStudyPass);
                    holder.activity.startActivity(intent);
                    return;
                } else if (Integer.parseInt(data.getTypeflag()) == 2) {
                    MainActivity mainActivity = holder.activity;
                    Intent intent = new Intent(mainActivity, SliderTestSeriesActivity.class);
                    intent.putExtra("type", data.getTypeflag());
                    intent.putExtra("id", data.getItemid());
                    intent.putExtra("is_notification", false);
                    holder.activity.startActivity(intent);
                    return;
                } else if (Integer.parseInt(data.getTypeflag()) == 3) {
                    MainActivity mainActivity = holder.activity;
                    Intent intent = new Intent(mainActivity, YoutubePlayerActivity.class);
                    intent.putExtra("title", data.getTitle());
                    intent.putExtra("url", data.getUrl());
                    intent.putExtra("is_notification", false);
                    intent.putExtra("is_slider", true);
                    holder.activity.startActivity(intent);
                    return;
                } else if (Integer.parseInt(data.getTypeflag()) == 4) {
                    // Flags 4 and 10 open their screens with no extras at all.
                    MainActivity mainActivity = holder.activity;
                    Intent intent = new Intent(mainActivity, CourseActivity.class);
                    holder.activity.startActivity(intent);
                    return;
                } else if (Integer.parseInt(data.getTypeflag()) == 5) {
                    // Flag 5 loads the slider URL in a web view.
                    MainActivity mainActivity = holder.activity;
                    Intent intent = new Intent(mainActivity, WebViewActivity.class);
                    intent.putExtra("url", data.getUrl());
                    intent.putExtra("is_notification", false);
                    holder.activity.startActivity(intent);
                    return;
                } else if (Integer.parseInt(data.getTypeflag()) == 6) {
                    // Flag 6 reads every extra from the slider's special class, fetched again by
                    // each getter call, so a null special class throws NullPointerException on the
                    // first one. Quality selection is always off and specialClass is always true,
                    // while seeking follows the model's live rewind setting.
                    MainActivity mainActivity = holder.activity;
                    Intent intent = new Intent(mainActivity, ExoLiveActivity.class);
                    intent.putExtra("url", data.getSpecialClass().getFileLink());
                    intent.putExtra("isPremiere", data.getSpecialClass().getIsPremiere());
                    intent.putExtra("chatID", data.getSpecialClass().getRecordingSchedule());
                    intent.putExtra("title", data.getSpecialClass().getTitle());
                    intent.putExtra("image", data.getSpecialClass().getThumbnail());
                    intent.putExtra("courseID", data.getSpecialClass().getCourseId());
                    intent.putExtra("liveCourseID", data.getSpecialClass().getVideoId());
                    intent.putExtra("isVideoSeekable", data.getSpecialClass().getLiveRewindEnable());
                    intent.putExtra("ytFlag", data.getSpecialClass().getYtFlag());
                    intent.putExtra("specialClass", true);
                    intent.putExtra("qualitySelectionEnabled", false);
                    intent.putExtra("live_quiz_id", data.getSpecialClass().getLiveQuizId());
                    intent.putExtra("specialCourseModel", data.getSpecialClass().getSpecialCourse());
                    intent.putExtra("mainModel", data.getSpecialClass());
                    holder.activity.startActivity(intent);
                    return;
                } else if (Integer.parseInt(data.getTypeflag()) == 7) {
                    // Flag 7 opens the folder course detail screen with only the item id.
                    MainActivity mainActivity = holder.activity;
                    Intent intent = new Intent(mainActivity, FolderNewCourseDetailActivity.class);
                    intent.putExtra("id", data.getItemid());
                    holder.activity.startActivity(intent);
                    return;
                } else if (Integer.parseInt(data.getTypeflag()) == 10) {
                    MainActivity mainActivity = holder.activity;
                    Intent intent = new Intent(mainActivity, StudyMaterialActivity.class);
                    holder.activity.startActivity(intent);
                    return;
                } else if (Integer.parseInt(data.getTypeflag()) == 11) {
                    // Flag 11 only requires a non-null activity and writes a log line; no screen
                    // is started.
                    Objects.requireNonNull(holder.activity);
                    Analytics.log("moveToSpecialClass");
                    return;
                } else if (Integer.parseInt(data.getTypeflag()) == 20) {
                    Intent intent;
                    if ("0".equals(data.getItemid())) {
                        MainActivity mainActivity = holder.activity;
                        intent = new Intent(mainActivity, StudyMaterialActivity.class);
                        intent.putExtra("isBook", false);
                        intent.putExtra("categorizedBook", false);
                        intent.putExtra("onlyBook", true);
                    } else {
                        MainActivity mainActivity = holder.activity;
                        intent = new Intent(mainActivity, StoreActivity.class);
                        intent.putExtra("id", data.getItemid());
                        intent.putExtra("is_notification", false);
                    }
                    holder.activity.startActivity(intent);
                    return;
                } else {
                    return;
                }
            }
            case 6: {
                OfflineCenterAdapter adapter = (OfflineCenterAdapter) target;
                OfflineCenterModel data = (OfflineCenterModel) this.data;
                Activity activity = adapter.activity;
                Intent intent = new Intent(activity, OfflineCenterCoursesActivity.class);
                // The center's name is the only extra passed to the courses screen.
                intent.putExtra("centerName", data.getOfflineCenter());
                adapter.activity.startActivity(intent);
                return;
            }
            case 7: {
                OfflineCenterCourseAdapter adapter = (OfflineCenterCourseAdapter) target;
                OfflineCenterCourseModel data = (OfflineCenterCourseModel) this.data;
                Analytics.log(data.toString());
                // The course is added to the presenter and the loader is hidden before either path
                // below runs, so both the explore screen and the detail fragment start after
                // addCourse.
                adapter.presenter.addCourse(data);
                OfflineCenterCoursesActivity activity = adapter.activity;
                activity.hideLoader();
                // With the explore flag on, the click ends by starting CourseExploreActivity from
                // the activity's context field, and no fragment is added.
                if (FeatureFlags.isCourseExploreEnabled()) {
                    OfflineCenterCoursesActivity context2 = activity.context;
                    Intent intent = new Intent(context2, CourseExploreActivity.class);
                    activity.context.startActivity(intent);
                    return;
                }
                FragmentManager fragmentManager = activity.fragmentManager;
                // Otherwise a new transaction is stored in the activity's transaction field,
                // replacing any earlier one, and adds the activity's detail fragment to the
                // offlineCenterFragmentLayout container.
                activity.transaction = fragmentManager.beginTransaction();
                FragmentTransaction transaction = activity.transaction;
                transaction.add(R.id.offlineCenterFragmentLayout, activity.courseDetailFragment, "COURSE_DETAIL");
                FragmentTransaction transaction2 = activity.transaction;
                // Adding the transaction to the back stack under COURSE_DETAIL lets the back
                // button pop the detail fragment rather than leave the activity.
                transaction2.addToBackStack("COURSE_DETAIL");
                activity.transaction.commit();
                return;
            }
            case 8: {
                RecordAdapter.RecordViewHolder holder = (RecordAdapter.RecordViewHolder) target;
                AllRecordModel data = (AllRecordModel) this.data;
                // The row's quiz title id goes to the adapter's presenter, with true as the second
                // argument.
                holder.adapter.presenter.loadRecord(data.getQuizTitleId(), true);
                return;
            }
            case 9: {
                TopicAdapter adapter = (TopicAdapter) target;
                AllTopicModel data = (AllTopicModel) this.data;
                TopicAdapter.TopicListener listener = adapter.listener;
                String topicid = data.getTopicid();
                // The adapter's listener is cast to PaidCourseTopicActivity, so this kind works
                // only where that activity is the listener; any other listener throws
                // ClassCastException.
                PaidCourseTopicActivity activity = (PaidCourseTopicActivity) listener;
                // The topic id is stored on the activity before the concepts request. That request
                // reuses the activity's course id and course type and receives the activity itself
                // as its last argument.
                activity.topicId = topicid;
                activity.repository.getAllConcepts(activity.courseId, activity.courseType, topicid, activity);
                return;
            }
            case 10: {
                StudyAdapter.StudyPdfHolder holder = (StudyAdapter.StudyPdfHolder) target;
                StudyModel data = (StudyModel) this.data;
                Context context = holder.adapter.context;
                Intent intent = new Intent(context, PdfViewerActivity.class);
                intent.putExtra("title", data.getTitle());
                // The viewer gets the item's demo PDF and title; unlike kinds 12 and 18, no save
                // flag is sent.
                intent.putExtra("url", data.getDemoPdf());
                holder.adapter.context.startActivity(intent);
                return;
            }
            case 11: {
                StudyAdapter.StudyVideoHolder holder = (StudyAdapter.StudyVideoHolder) target;
                StudyModel data = (StudyModel) this.data;
                // A free status of 1 ends the click at once, while any other number continues to
                // the purchase step. Both the status and the id must be integer strings, or
                // parseInt throws NumberFormatException.
                if (Integer.parseInt(data.getFreeStatus()) == 1) {
                    return;
                }
                Context context = holder.adapter.context;
                // The item is bought only when the adapter's context is a StudyMaterialActivity.
                // In any other context the click has no effect.
                if (context instanceof StudyMaterialActivity) {
                    StudyMaterialActivity activity = (StudyMaterialActivity) context;
                    activity.purchaseStudyMaterial(Integer.parseInt(data.getId()), data.getTitle(), data);
                    return;
                }
                return;
            }
            case 12: {
                LiveVideoAdapter.LiveVideoHolder holder = (LiveVideoAdapter.LiveVideoHolder) target;
                LiveVideoModel data = (LiveVideoModel) this.data;
                Context context = holder.adapter.context;
                Intent intent = new Intent(context, PdfViewerActivity.class);
                // Uses the model's second PDF link, whereas kind 18 uses getPdfLink on the same
                // model type; the save flag is forwarded from the model.
                intent.putExtra("url", data.getPdfLink2());
                intent.putExtra("title", data.getTitle());
                intent.putExtra("save_flag", data.getSaveFlag());
                holder.adapter.context.startActivity(intent);
                return;
            }
            case 13: {
                CategoryAdapter adapter = (CategoryAdapter) target;
                StudyMaterialUniqueCategoryData single = (StudyMaterialUniqueCategoryData) this.data;
                KotlinChecks.checkParameterNotNull(adapter, "this$0");
                KotlinChecks.checkParameterNotNull(single, "$single");
                // After both null checks, the choice of what selection means is left to the
                // adapter's select method.
                adapter.select(single);
                return;
            }
            case 14: {
                TestSectionAdapter adapter = (TestSectionAdapter) target;
                TestSectionServerModel data = (TestSectionServerModel) this.data;
                String isOptional = data.getIsOptional();
                // Only a section whose isOptional is exactly "1" toggles. Null or any other value
                // counts as mandatory and shows a short toast.
                if ("1".equals(isOptional)) {
                    adapter.listener.toggleSection(data);
                    return;
                } else {
                    Context activity = adapter.activity;
                    Toast.makeText(activity, activity.getResources().getString(R.string.mandatory_section_cannot_be_deselected), Toast.LENGTH_SHORT).show();
                    return;
                }
            }
            case 15: {
                TestSeriesAdapter adapter = (TestSeriesAdapter) target;
                TestSeriesModel data = (TestSeriesModel) this.data;
                // Kinds 15 and 17 hand the model straight to the adapter's listener; kind 17 also
                // passes true with the title.
                adapter.listener.onSelected(data);
                return;
            }
            case 16: {
                SubjectAdapter adapter = (SubjectAdapter) target;
                TestSeriesSubjectDataModel item = (TestSeriesSubjectDataModel) this.data;
                KotlinChecks.checkParameterNotNull(adapter, "this$0");
                SubjectAdapter.SubjectListener listener = adapter.listener;
                // The item is null-checked before the subject listener receives it.
                KotlinChecks.checkExpressionNotNull(item, "item");
                listener.onSubjectSelected(item);
                return;
            }
            case 17: {
                TeacherAdapter adapter = (TeacherAdapter) target;
                TestTitleModel data = (TestTitleModel) this.data;
                adapter.listener.selectTitle(data, true);
                return;
            }
            case 18: {
                PdfAdapter.PdfHolder holder = (PdfAdapter.PdfHolder) target;
                LiveVideoModel data = (LiveVideoModel) this.data;
                // Same viewer launch as kind 12, but started from the holder's adapter activity
                // and using the model's first PDF link.
                Activity activity = holder.adapter.activity;
                Intent intent = new Intent(activity, PdfViewerActivity.class);
                intent.putExtra("url", data.getPdfLink());
                intent.putExtra("title", data.getTitle());
                intent.putExtra("save_flag", data.getSaveFlag());
                holder.adapter.activity.startActivity(intent);
                return;
            }
            case 19: {
                ZoomAdapter adapter = (ZoomAdapter) target;
                ZoomRecordModel data = (ZoomRecordModel) this.data;
                // The meeting link is opened by whichever app handles ACTION_VIEW for that URI,
                // started from the adapter's activity.
                Uri uri = Uri.parse(data.getZoomlink());
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                adapter.activity.startActivity(intent);
                return;
            }
            case 20: {
                // The target is cast to CourseDetailFragment, but only its BaseFragment members
                // are used: the context field and showCourse.
                BaseFragment fragment = (CourseDetailFragment) target;
                CourseModel data = (CourseModel) this.data;
                Context context = fragment.context;
                String courseName = data.getCourseName();
                String id = data.getId();
                String courseThumbnail = data.getCourseThumbnail();
                String testSeriesId = data.getTest_series_id();
                PurchaseType purchaseType = PurchaseType.Course;
                // A purchase notification is built from the course name, id, thumbnail, test
                // series id and the Course purchase type, and then the course is shown by id.
                // Unlike the default branch, none of these fields is null-checked first.
                AppUtils.notifyPurchase(context, new PurchaseNotificationModel(courseName, id, courseThumbnail, testSeriesId, purchaseType));
                fragment.showCourse(data.getId());
                return;
            }
            case 21: {
                CourseDetailFragment fragment = (CourseDetailFragment) target;
                BottomSheetDialog dialog = (BottomSheetDialog) this.data;
                // The sheet is dismissed, then paymentStep is set to 1 before refresh, so refresh
                // runs with the fragment already on step 1.
                dialog.dismiss();
                fragment.paymentStep = 1;
                fragment.refresh();
                return;
            }
            case 22: {
                Dialog dialog = (Dialog) target;
                AudioPickerFragment fragment = (AudioPickerFragment) this.data;
                KotlinChecks.checkParameterNotNull(dialog, "$dialog");
                KotlinChecks.checkParameterNotNull(fragment, "this$0");
                // The dialog closes before the permission check. When permission is missing, this
                // click only requests it and opens no picker, so the user must choose again after
                // granting.
                dialog.dismiss();
                if (!AppUtils.hasStoragePermission(fragment.requireActivity())) {
                    ActivityResultLauncher<String> launcher = fragment.storagePermissionLauncher;
                    // A null launcher is passed to throwUninitialized; should that return, throw
                    // null raises a NullPointerException. The code below therefore never runs with
                    // a null launcher, and the same guard protects each launcher, dialog, map and
                    // binding field used later.
                    if (launcher == null) {
                        KotlinChecks.throwUninitialized("storagePermission");
                        throw null;
                    }
                    AppUtils.requestStoragePermission(launcher);
                    return;
                }
                // An ACTION_PICK intent for any audio MIME type is wrapped in a chooser titled
                // with the select_audio string and sent through the fragment's audio launcher,
                // which receives the picked result.
                Intent intent = new Intent();
                intent.setType("audio/*");
                intent.setAction(Intent.ACTION_PICK);
                ActivityResultLauncher<Intent> audioLauncher = fragment.audioLauncher;
                if (audioLauncher == null) {
                    KotlinChecks.throwUninitialized("audioLauncher");
                    throw null;
                }
                audioLauncher.launch(Intent.createChooser(intent, AppUtils.getString(R.string.select_audio)));
                return;
            }
            case 23: {
                Dialog dialog = (Dialog) target;
                ImagePickerFragment fragment = (ImagePickerFragment) this.data;
                KotlinChecks.checkParameterNotNull(dialog, "$dialog");
                KotlinChecks.checkParameterNotNull(fragment, "this$0");
                // Same flow as kind 22, but for images, launched through galleryLauncher with the
                // select_image title.
                dialog.dismiss();
                if (!AppUtils.hasStoragePermission(fragment.requireActivity())) {
                    ActivityResultLauncher<String> launcher = fragment.storagePermissionLauncher;
                    if (launcher == null) {
                        KotlinChecks.throwUninitialized("storagePermission");
                        throw null;
                    }
                    AppUtils.requestStoragePermission(launcher);
                    return;
                }
                Intent intent = new Intent();
                intent.setType("image/*");
                intent.setAction(Intent.ACTION_PICK);
                ActivityResultLauncher<Intent> galleryLauncher = fragment.galleryLauncher;
                if (galleryLauncher == null) {
                    KotlinChecks.throwUninitialized("galleryLauncher");
                    throw null;
                }
                galleryLauncher.launch(Intent.createChooser(intent, AppUtils.getString(R.string.select_image)));
                return;
            }
            case 24: {
                FolderCourseFragment fragment = (FolderCourseFragment) target;
                CourseModel data = (CourseModel) this.data;
                KotlinChecks.checkParameterNotNull(fragment, "this$0");
                KotlinChecks.checkParameterNotNull(data, "$courseModel");
                // The upsell dialog field must be set even when the dialog is hidden; it is
                // dismissed only while it is showing.
                Dialog dialog = fragment.upSellDialog;
                if (dialog == null) {
                    KotlinChecks.throwUninitialized("upSellDialog");
                    throw null;
                }
                if (dialog.isShowing()) {
                    BottomSheetDialog dialog2 = fragment.upSellDialog;
                    if (dialog2 == null) {
                        KotlinChecks.throwUninitialized("upSellDialog");
                        throw null;
                    }
                    dialog2.dismiss();
                }
                // The selected upsell items are turned into JSON and stored under
                // COURSE_UPSELL_ITEMS with apply. That updates the in-memory preferences at once
                // and writes to disk in the background, all before startPurchase is called with
                // the course.
                SharedPreferences.Editor editor = fragment.sharedPreferences.edit();
                JsonParser jsonParser = new JsonParser();
                ArrayMap arrayMap = fragment.upSellSelectedItems;
                if (arrayMap == null) {
                    KotlinChecks.throwUninitialized("upSellSelectedItems");
                    throw null;
                }
                editor.putString("COURSE_UPSELL_ITEMS", jsonParser.toJson(arrayMap)).apply();
                fragment.startPurchase(data);
                return;
            }
            case 25: {
                FolderCourseFragment fragment = (FolderCourseFragment) target;
                CustomOrderModel orderModel = (CustomOrderModel) this.data;
                KotlinChecks.checkParameterNotNull(fragment, "this$0");
                KotlinChecks.checkParameterNotNull(orderModel, "$orderModel");
                // The coupon input decides the path. When the helper call on it returns nonzero, a
                // discount request is sent; when it returns 0, the coupon_alert toast shows and
                // nothing is sent.
                PaymentBinding paymentBinding = fragment.paymentsBinding;
                if (paymentBinding != null) {
                    if (android.support.v4.media.a_2.d(paymentBinding.couponInput) != 0) {
                        PaymentViewModel paymentViewModel = fragment.paymentViewModel;
                        PaymentBinding paymentBinding2 = fragment.paymentsBinding;
                        if (paymentBinding2 != null) {
                            // The request carries the coupon text, an empty second field, and the
                            // order's item type and id as strings, so type 2 and id 105 become "2"
                            // and "105". The fragment is passed to discount alongside it.
                            paymentViewModel.discount(fragment, new DiscountRequestModel(paymentBinding2.couponInput.getText().toString(), "", String.valueOf(orderModel.getItemType()), String.valueOf(orderModel.getItemId())));
                            return;
                        } else {
                            KotlinChecks.throwUninitialized("paymentsBinding");
                            throw null;
                        }
                    }
                    Toast.makeText(fragment.requireContext(), fragment.getResources().getString(R.string.coupon_alert), Toast.LENGTH_SHORT).show();
                    return;
                }
                KotlinChecks.throwUninitialized("paymentsBinding");
                throw null;
            }
            case 26: {
                // Identical coupon flow to kind 25, run against the checkout fragment's binding
                // and payment view model.
                CheckoutFragment fragment = (CheckoutFragment) target;
                CustomOrderModel orderModel = (CustomOrderModel) this.data;
                KotlinChecks.checkParameterNotNull(fragment, "this$0");
                KotlinChecks.checkParameterNotNull(orderModel, "$orderModel");
                PaymentBinding paymentBinding3 = fragment.paymentsBinding;
                if (paymentBinding3 != null) {
                    if (android.support.v4.media.a_2.d(paymentBinding3.couponInput) != 0) {
                        PaymentViewModel paymentViewModel = fragment.paymentViewModel;
                        PaymentBinding paymentBinding4 = fragment.paymentsBinding;
                        if (paymentBinding4 != null) {
                            paymentViewModel.discount(fragment, new DiscountRequestModel(paymentBinding4.couponInput.getText().toString(), "", String.valueOf(orderModel.getItemType()), String.valueOf(orderModel.getItemId())));
                            return;
                        } else {
                            KotlinChecks.throwUninitialized("paymentsBinding");
                            throw null;
                        }
                    }
                    Toast.makeText(fragment.requireContext(), fragment.getResources().getString(R.string.coupon_alert), Toast.LENGTH_SHORT).show();
                    return;
                }
                KotlinChecks.throwUninitialized("paymentsBinding");
                throw null;
            }
            case 27: {
                QuizFragment fragment = (QuizFragment) target;
                Dialog dialog = (Dialog) this.data;
                // The dialog closes before the quiz is submitted through the fragment's presenter.
                dialog.dismiss();
                fragment.quizPresenter.submitQuiz();
                return;
            }
            case 28: {
                TestSubjectiveDownloadFragment fragment = (TestSubjectiveDownloadFragment) target;
                TestSubjectiveModel data = (TestSubjectiveModel) this.data;
                TestSubjectiveActivity activity = fragment.activity;
                Intent intent = new Intent(activity, PdfViewerActivity.class);
                intent.putExtra("url", data.getPdfUrl());
                intent.putExtra("title", data.getTitle());
                // Unlike kinds 12 and 18, the save flag here is always "1" rather than taken from
                // the model.
                intent.putExtra("save_flag", "1");
                fragment.activity.startActivity(intent);
                return;
            }
            default: {
                // Reached by any kind outside 0 to 28, so an unexpected kind with another target
                // type throws ClassCastException here. It repeats kind 20's steps on a
                // CoursePurchaseFragment, but first null-checks each of the four fields passed to
                // the notification.
                BaseFragment fragment = (CoursePurchaseFragment) target;
                CourseModel data = (CourseModel) this.data;
                KotlinChecks.checkParameterNotNull(fragment, "this$0");
                KotlinChecks.checkParameterNotNull(data, "$courseModel");
                Context context = fragment.context;
                String courseName = data.getCourseName();
                KotlinChecks.checkExpressionNotNull(courseName, "courseModel.courseName");
                String id = data.getId();
                KotlinChecks.checkExpressionNotNull(id, "courseModel.id");
                String courseThumbnail = data.getCourseThumbnail();
                KotlinChecks.checkExpressionNotNull(courseThumbnail, "courseModel.courseThumbnail");
                String testSeriesId = data.getTest_series_id();
                KotlinChecks.checkExpressionNotNull(testSeriesId, "courseModel.test_series_id");
                PurchaseType purchaseType = PurchaseType.Course;
                AppUtils.notifyPurchase(context, new PurchaseNotificationModel(courseName, id, courseThumbnail, testSeriesId, purchaseType));
                fragment.showCourse(data.getId());
                return;
            }
        }
    }
}
