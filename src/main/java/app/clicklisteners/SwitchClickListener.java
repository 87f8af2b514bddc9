/*
 * Routes a click to one of thirty branches chosen by mode, and each branch casts target to the one
 * screen, view holder, binding or dialog type it expects. A mismatched pairing therefore fails
 * with ClassCastException only when the tap happens. The branches pause or resume a test timer,
 * open tests or web pages, post testimonials, load downloads behind a storage permission, share
 * text, forward the tap to another view's listener, capture a photo for a doubt, open a media
 * dialog and start payments. Several branches stop after a check fails or a permission is
 * requested, so that tap produces no further effect.
 */
package app.clicklisteners;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.core.content.FileProvider;

import app.course.ui.CourseDoubtFragment;
import app.course.ui.DoubtFragment;
import app.course.ui.DoubtPhotoFragment;
import app.course.ui.ImageDialogFragment;
import app.course.ui.PaymentFragment;
import app.course.ui.PincodeFragment;
import app.course.ui.StudyMaterialFragment;
import app.course.ui.TestSeriesFragment;
import app.course.ui.WebViewFragment;

import app.binding.ActionBinding;
import app.binding.CardBinding;
import app.binding.ItemCourseCardBinding;
import app.binding.ItemNotificationBinding;
import app.binding.LiveItemBinding;
import app.binding.PaymentBinding;
import app.binding.UploadImageBinding;

import app.listener.ArticleAdapter;
import app.listener.CameraClickListener;
import app.listener.CloseClickListener;
import app.listener.ExampurCourseAdapter;
import app.listener.DialogHolder;
import app.listener.DispatchClickListener;
import app.listener.ExamAdapter;
import app.listener.ExamListener;
import app.listener.ExamSpecialAdapter;
import app.listener.ExpandableAdapter;
import app.listener.LiveAdapter;
import app.listener.LiveCourseAdapter;
import app.listener.LiveSectionAdapter;
import app.listener.PaymentClickListener;
import app.clicklisteners.StudyMaterialClickListener;

import com.appx.core.activity.TestActivity;
import com.appx.core.activity.TestSectionActivity;
import com.appx.core.activity.TestimonialActivity;
import com.appx.core.activity.UpTeacherDetailsActivity;
import com.appx.core.activity.UploadImageActivity;
import com.appx.core.activity.VideoDownloadActivity;
import com.appx.core.activity.YoutubePlayerActivity;
import com.appx.core.model.AllRecordModel;
import com.appx.core.model.CaModel;
import com.appx.core.model.DoubtListDataModel;
import com.appx.core.model.ExamSpecialModel;
import com.appx.core.model.PurchaseType;
import com.appx.core.model.TestSeriesModel;
import com.appx.core.viewmodel.BharatXViewModel;
import com.appx.core.viewmodel.TestimonialViewModel;
import com.assam.edu.R;
import com.google.android.material.snackbar.Snackbar;

import androidx.core.app.ActivityCompat;
import analytics.Analytics;
import androidx.core.content.ContextCompat;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import config.FeatureFlags;
import app.tasks.DelayedAction;
import app.util.AppUtils;

import java.io.File;
import java.io.IOException;

// One listener shared by many screens; mode selects the action and target holds the screen object.
public final class SwitchClickListener implements View.OnClickListener {
    /**
     * Values 0 to 28 select the numbered cases; any other value runs the default test-series
     * payment branch.
     */
    public final int mode;
    /**
     * Each case casts this to its own type, so target must match the type expected by the mode it
     * is paired with.
     */
    public final Object target;

    public SwitchClickListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Assigned and read only by the video sharing case.
        String shareLink;
        switch (mode) {
            case 0:
                TestActivity testActivity = (TestActivity) this.target;
                // Pausing cancels countDownTimer and clears isTimerRunning here. Resuming relies
                // entirely on startTimer, because this line does not set the flag back.
                if (testActivity.isTimerRunning) {
                    testActivity.countDownTimer.cancel();
                    testActivity.isTimerRunning = false;
                    testActivity.playPauseIcon.setImageResource(R.drawable.ic_play_icon);
                    return;
                } else {
                    testActivity.startTimer();
                    testActivity.playPauseIcon.setImageResource(R.drawable.ic_pause);
                    return;
                }
            case 1:
                TestSectionActivity testSectionActivity = (TestSectionActivity) this.target;
                // Until isTestReady is true the tap is ignored. Once it is, TestActivity starts
                // and finish removes the section screen from the back stack.
                if (testSectionActivity.isTestReady) {
                    Intent intent = new Intent(testSectionActivity.activity, TestActivity.class);
                    if (testSectionActivity.isQuizTestSeries) {
                        // The quiz flag is added only when true, so TestActivity sees it as absent
                        // for other test series.
                        intent.putExtra("isQuizTestSeries", true);
                    }
                    testSectionActivity.startActivity(intent);
                    testSectionActivity.finish();
                    return;
                }
                return;
            case 2:
                TestimonialActivity testimonialActivity = (TestimonialActivity) this.target;
                String userId = testimonialActivity.loginManager.getUserId();
                ItemNotificationBinding itemNotificationBinding = testimonialActivity.binding;
                // The star rating is read from the RatingBar behind the icon binding field and
                // truncated to int: 3.5 stars becomes 3, and 0.5 becomes 0, which is then rejected
                // as no rating.
                int rating = (int) ((RatingBar) itemNotificationBinding.icon).getRating();
                ItemNotificationBinding itemNotificationBinding2 = testimonialActivity.binding;
                String review = ((EditText) itemNotificationBinding2.timeText).getText().toString();
                // The review is checked before the rating, so when both are empty only the review
                // toast appears. It is not trimmed, so a review of spaces alone passes.
                if (review.length() == 0) {
                    Toast.makeText(testimonialActivity, "Please enter a review", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (rating == 0) {
                    Toast.makeText(testimonialActivity, "Please enter a rating", Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    Analytics.log("Rating - %s | Review - %s", Integer.valueOf(rating), review);
                    TestimonialViewModel testimonialViewModel = testimonialActivity.testimonialViewModel;
                    testimonialViewModel.postTestimonial(userId, rating, review, testimonialActivity);
                    return;
                }
            case 3:
                ((UpTeacherDetailsActivity) this.target).detailsView.setVisibility(View.VISIBLE);
                return;
            case 4:
                UploadImageActivity uploadImageActivity = (UploadImageActivity) this.target;
                UploadImageBinding uploadImageBinding = uploadImageActivity.binding;
                // One-way switch from the relative layout to the linear layout; a second tap
                // changes nothing further.
                uploadImageBinding.relativeLayout.setVisibility(View.GONE);
                UploadImageBinding uploadImageBinding2 = uploadImageActivity.binding;
                uploadImageBinding2.linearLayout.setVisibility(View.VISIBLE);
                return;
            case 5:
                VideoDownloadActivity videoDownloadActivity = (VideoDownloadActivity) this.target;
                // The tab is set to "2" before any permission check, so it changes even when this
                // tap loads nothing.
                videoDownloadActivity.selectedTab = "2";
                // On API 33 and above, downloads load without checking READ_EXTERNAL_STORAGE.
                // Below that, the permission must already be granted.
                if (Build.VERSION.SDK_INT >= 33) {
                    videoDownloadActivity.loadDownloads(videoDownloadActivity.downloadSource);
                    return;
                }
                if (ContextCompat.checkSelfPermission(videoDownloadActivity, "android.permission.READ_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED) {
                    // When a rationale should be shown, only a toast appears; otherwise the
                    // permission is requested with code 10011. In both cases this tap loads
                    // nothing.
                    if (ActivityCompat.shouldShowRequestPermissionRationale(videoDownloadActivity, "android.permission.READ_EXTERNAL_STORAGE")) {
                        Toast.makeText(videoDownloadActivity, videoDownloadActivity.getResources().getString(R.string.storage_permission), Toast.LENGTH_SHORT).show();
                        return;
                    } else {
                        ActivityCompat.requestPermissions(videoDownloadActivity, new String[]{"android.permission.READ_EXTERNAL_STORAGE"}, 10011);
                        return;
                    }
                }
                videoDownloadActivity.loadDownloads(videoDownloadActivity.downloadSource);
                return;
            case 6:
                YoutubePlayerActivity youtubePlayerActivity = (YoutubePlayerActivity) this.target;
                // YouTube videos share a watch URL built from videoId; other videos share videoUrl
                // unchanged.
                if (youtubePlayerActivity.isYoutube) {
                    shareLink = android.support.v4.media.a_2.k("https://www.youtube.com/watch?v=", youtubePlayerActivity.videoId);
                } else {
                    shareLink = youtubePlayerActivity.videoUrl;
                }
                // The message takes the form: share_video_l text, the title in quotes,
                // share_video_r, a newline, share_video_watch, the link, a newline, and then
                // download_the.
                StringBuilder shareMessage = new StringBuilder(youtubePlayerActivity.getApplication().getResources().getString(R.string.share_video_l, "Sample Academy"));
                shareMessage.append(" \"");
                shareMessage.append(youtubePlayerActivity.videoTitle);
                shareMessage.append("\" ");
                shareMessage.append(youtubePlayerActivity.getApplication().getResources().getString(R.string.share_video_r));
                shareMessage.append("\n");
                shareMessage.append(youtubePlayerActivity.getApplication().getResources().getString(R.string.share_video_watch));
                shareMessage.append(" ");
                shareMessage.append(shareLink);
                shareMessage.append("\n");
                shareMessage.append(youtubePlayerActivity.getApplication().getResources().getString(R.string.download_the));
                AppUtils.shareText(youtubePlayerActivity, shareMessage.toString());
                return;
            case 7:
                StudyMaterialClickListener.StudyMaterialViewHolder studyMaterialViewHolder = (StudyMaterialClickListener.StudyMaterialViewHolder) this.target;
                // The button is disabled at once and a DelayedAction with code 10 is posted to run
                // 2500 ms later. This happens even when the tap is ignored below.
                studyMaterialViewHolder.viewButton.setEnabled(false);
                new Handler().postDelayed(new DelayedAction(studyMaterialViewHolder, 10), 2500L);
                // RecyclerView reports position -1 (NO_POSITION) for a holder that is not bound to
                // a row; such taps, or taps with no listener, open nothing.
                if (studyMaterialViewHolder.owner.listener != null && studyMaterialViewHolder.getAdapterPosition() != -1) {
                    StudyMaterialClickListener studyMaterialClickListener = studyMaterialViewHolder.owner;
                    StudyMaterialClickListener.StudyMaterialCallback studyMaterialCallback = studyMaterialClickListener.listener;
                    CaModel caModel = studyMaterialClickListener.items.get(studyMaterialViewHolder.getAdapterPosition());
                    // The callback is cast to StudyMaterialFragment, so any other implementation
                    // of the callback fails here.
                    StudyMaterialFragment studyMaterialFragment = (StudyMaterialFragment) studyMaterialCallback;
                    Analytics.log("onViewClick");
                    // The selected item's PDF link opens in a WebViewFragment that loadFragment
                    // places in fragment_container under the tag "WebViewFragment".
                    WebViewFragment webViewFragment = WebViewFragment.newInstance(caModel.getPdfLink());
                    Context context = studyMaterialFragment.getContext();
                    FeatureFlags.loadFragment(context, R.id.fragment_container, webViewFragment, "WebViewFragment");
                    return;
                }
                return;
            case 8:
                ArticleAdapter.ItemViewHolder itemViewHolder = (ArticleAdapter.ItemViewHolder) this.target;
                // Before Android 13, sharing runs only once WRITE_EXTERNAL_STORAGE is granted. Otherwise
                // the permission is requested with code 9, and this tap shares nothing. Android 13 grants
                // that permission to no app, so there the text is shared at once.
                if (Build.VERSION.SDK_INT >= 33 || ContextCompat.checkSelfPermission(itemViewHolder.owner.context, "android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) {
                    // An article type equal to "Daily" in any letter case uses the daily header;
                    // every other type uses the monthly one. The title is quoted on the first
                    // line, the PDF link goes on the next line, and download_the ends the message.
                    StringBuilder articleMessage = new StringBuilder()
                            .append(itemViewHolder.owner.articleType.equalsIgnoreCase("Daily")
                                    ? itemViewHolder.owner.context.getResources().getString(R.string.daily_article_l, "Sample Academy")
                                    : itemViewHolder.owner.context.getResources().getString(R.string.monthly_article_l))
                            .append(" \"");
                    articleMessage.append(itemViewHolder.owner.items.get(itemViewHolder.getAdapterPosition()).getTitle());
                    articleMessage.append("\" \n");
                    articleMessage.append(itemViewHolder.owner.items.get(itemViewHolder.getAdapterPosition()).getPdfLink());
                    articleMessage.append("\n");
                    articleMessage.append(itemViewHolder.owner.context.getResources().getString(R.string.download_the));
                    String articleText = articleMessage.toString();
                    Analytics.log("Link - %s", itemViewHolder.owner.items.get(itemViewHolder.getAdapterPosition()).getPdfLink());
                    Analytics.log("text - %s", articleText);
                    AppUtils.shareText(itemViewHolder.owner.context, articleText);
                    return;
                }
                ActivityCompat.requestPermissions(itemViewHolder.owner.activity, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 9);
                return;
            case 9:
                ExamSpecialAdapter.ExamViewHolder examViewHolder = (ExamSpecialAdapter.ExamViewHolder) this.target;
                ExamSpecialAdapter examSpecialAdapter = examViewHolder.owner;
                ExamListener examListener = examSpecialAdapter.examListener;
                // With no listener set, or while the row has no position (-1), the tap is ignored.
                if (examListener != null && examViewHolder.getAdapterPosition() != -1) {
                    // Items from this adapter are cast to ExamSpecialModel before they reach the
                    // listener.
                    examListener.onExamClick((ExamSpecialModel) examSpecialAdapter.items.get(examViewHolder.getAdapterPosition()));
                    return;
                }
                return;
            // Cases 10 to 16 and 21 pass the tap on to another view so that its own listener runs.
            // callOnClick only invokes that listener, while performClick also plays the click
            // sound and sends the accessibility click event.
            case 10:
                ((ExampurCourseAdapter.CourseViewHolder) this.target).courseBinding.rootLayout.callOnClick();
                return;
            case 11:
                ((LiveCourseAdapter.LiveCourseViewHolder) this.target).binding.actionButton.performClick();
                return;
            case 12:
                LiveItemBinding liveItemBinding = (LiveItemBinding) this.target;
                liveItemBinding.ansCard.callOnClick();
                return;
            case 13:
                LiveItemBinding liveItemBinding2 = (LiveItemBinding) this.target;
                liveItemBinding2.explanationText.performClick();
                return;
            case 14:
                ((LiveSectionAdapter.LiveSectionViewHolder) this.target).containerView.performClick();
                return;
            case 15:
                CardBinding cardBinding = (CardBinding) this.target;
                cardBinding.getLinearLayout().performClick();
                return;
            case 16:
                ActionBinding actionBinding = (ActionBinding) this.target;
                actionBinding.getRoot().performClick();
                return;
            case 17:
                // Only a short toast; a live item that is not live yet opens nothing from this
                // tap.
                Context context2 = ((LiveAdapter.LiveViewHolder) this.target).owner.context;
                Toast.makeText(context2, context2.getResources().getString(R.string.video_not_live_now), Toast.LENGTH_SHORT).show();
                return;
            case 18:
                ExamAdapter.ItemHolder itemHolder = (ExamAdapter.ItemHolder) this.target;
                ExamAdapter examAdapter = itemHolder.owner;
                ExamListener examListener2 = examAdapter.examListener;
                // With no listener set, or while the row has no position (-1), the tap is ignored.
                if (examListener2 != null && itemHolder.getAdapterPosition() != -1) {
                    // Same guard as case 9, but the item goes to the listener as stored, without a
                    // cast.
                    examListener2.onExamClick(examAdapter.items.get(itemHolder.getAdapterPosition()));
                    return;
                }
                return;
            case 19:
                ExpandableAdapter.ExpandableViewHolder expandableViewHolder = (ExpandableAdapter.ExpandableViewHolder) this.target;
                // Only GONE expands the view; VISIBLE or INVISIBLE both collapse it to GONE.
                if (expandableViewHolder.expandableView.getVisibility() == View.GONE) {
                    expandableViewHolder.expandableView.setVisibility(View.VISIBLE);
                    return;
                } else {
                    expandableViewHolder.expandableView.setVisibility(View.GONE);
                    return;
                }
            case 20:
                ((DialogHolder) this.target).dialog.dismiss();
                return;
            case 21:
                ItemCourseCardBinding itemCourseCardBinding = (ItemCourseCardBinding) this.target;
                itemCourseCardBinding.courseButton.callOnClick();
                return;
            case 22:
                PincodeFragment pincodeFragment = (PincodeFragment) this.target;
                // Only the length after trimming is checked, and it must be exactly 6. " 123456 "
                // passes and is sent trimmed, while "12345" shows the snackbar. Letters are not
                // rejected here.
                int pincodeLength = pincodeFragment.binding.pincodeInput.getText().toString().trim().length();
                View rootView = pincodeFragment.binding.rootView;
                if (pincodeLength == 6) {
                    pincodeFragment.pincodeViewModel.verifyPincode(pincodeFragment.binding.pincodeInput.getText().toString().trim(), pincodeFragment);
                    return;
                } else {
                    Snackbar.make(rootView, "Enter Valid Pincode", Snackbar.LENGTH_LONG).show();
                    return;
                }
            case 23:
                final CourseDoubtFragment courseDoubtFragment = (CourseDoubtFragment) this.target;
                // The purchase check comes first, then the camera permission. A missing permission
                // launches the request and ends this tap without opening the camera.
                if (courseDoubtFragment.isPurchaseRequired()) {
                    Toast.makeText(courseDoubtFragment.context, "You have to purchase the course to post doubts", 0).show();
                    return;
                }
                if (!AppUtils.hasCameraPermission(courseDoubtFragment.requireActivity())) {
                    ActivityResultLauncher<String> activityResultLauncher = courseDoubtFragment.cameraPermission;
                    activityResultLauncher.launch("android.permission.CAMERA");
                    return;
                }
                Intent intent2 = new Intent("android.media.action.IMAGE_CAPTURE");
                // When no app can handle the capture intent, the tap does nothing.
                if (intent2.resolveActivity(courseDoubtFragment.requireActivity().getPackageManager()) != null) {
                    File imageFile = null;
                    try {
                        // createImageFile may throw IOException without declaring it
                        if (false) {
                            // This block never runs; it only makes catching IOException legal,
                            // because Java rejects a catch for a checked exception that nothing in
                            // the try block declares.
                            throw (IOException) null;
                        }
                        imageFile = AppUtils.createImageFile(courseDoubtFragment.requireContext());
                    } catch (IOException unused) {
                    }
                    // If file creation threw, imageFile stays null and the tap ends without
                    // opening the camera.
                    if (imageFile != null) {
                        String absolutePath = imageFile.getAbsolutePath();
                        // The photo path is stored on the fragment before the camera is launched.
                        courseDoubtFragment.currentPhotoPath = absolutePath;
                        Context fragmentContext = courseDoubtFragment.requireContext();
                        StringBuilder sb = new StringBuilder();
                        sb.append(courseDoubtFragment.requireActivity().getApplicationContext().getPackageName());
                        sb.append(".provider");
                        // The authority is the package name followed by ".provider". It must match
                        // a FileProvider declared for the app, or getUriForFile throws
                        // IllegalArgumentException.
                        Uri photoUri = FileProvider.getUriForFile(fragmentContext, sb.toString(), imageFile);
                        ActivityResultLauncher<Uri> activityResultLauncher2 = courseDoubtFragment.takePicture;
                        // The camera writes its photo to the content URI passed here.
                        activityResultLauncher2.launch(photoUri);
                        return;
                    }
                    return;
                }
                return;
            case 24:
                DoubtFragment doubtFragment = (DoubtFragment) this.target;
                DoubtListDataModel doubtListDataModel = doubtFragment.doubt;
                // The doubt's id, text and audio are copied into a record model for display.
                doubtFragment.showRecord(new AllRecordModel(doubtListDataModel.getId(), doubtListDataModel.getDoubt(), doubtListDataModel.getAudio()));
                return;
            case 25:
                Dialog dialog = (Dialog) this.target;
                dialog.dismiss();
                return;
            case 26:
                ImageDialogFragment imageDialogFragment = (ImageDialogFragment) this.target;
                Context dialogContext = imageDialogFragment.requireContext();
                // The dialog has a transparent window background and four controls. Camera,
                // gallery, audio choice and close each receive this dialog and, apart from close,
                // the fragment, along with the codes 11, 23, 14 and 17.
                Dialog dialog2 = new Dialog(dialogContext);
                dialog2.setCancelable(true);
                Window window = dialog2.getWindow();
                window.setBackgroundDrawableResource(android.R.color.transparent);
                dialog2.setContentView(R.layout.image_dialog);
                Button button = (Button) dialog2.findViewById(R.id.camera);
                button.setOnClickListener(new CameraClickListener(dialog2, imageDialogFragment, 11));
                Button button2 = (Button) dialog2.findViewById(R.id.gallery);
                button2.setOnClickListener(new DispatchClickListener(dialog2, imageDialogFragment, 23));
                Button button3 = (Button) dialog2.findViewById(R.id.choose_audio);
                button3.setOnClickListener(new PaymentClickListener(dialog2, imageDialogFragment, 14));
                ((ImageView) dialog2.findViewById(R.id.close)).setOnClickListener(new CloseClickListener(dialog2, 17));
                dialog2.show();
                return;
            case 27:
                PaymentFragment paymentFragment = (PaymentFragment) this.target;
                // The payment sheet is dismissed before the payment API call, and the call passes
                // the stored payment details and item id.
                paymentFragment.paymentDialog.dismiss();
                paymentFragment.paymentViewModel.callPaymentApi(paymentFragment.paymentDetails, paymentFragment.purchaseItemId, 0, 0, 0);
                return;
            case 28:
                // Same flow as case 23, applied to DoubtPhotoFragment's own purchase check,
                // permission launcher, photo path and takePicture launcher.
                final DoubtPhotoFragment doubtPhotoFragment = (DoubtPhotoFragment) this.target;
                if (doubtPhotoFragment.isPurchaseRequired()) {
                    Toast.makeText(doubtPhotoFragment.context, "You have to purchase the course to post doubts", 0).show();
                    return;
                }
                if (!AppUtils.hasCameraPermission(doubtPhotoFragment.requireActivity())) {
                    ActivityResultLauncher<String> activityResultLauncher3 = doubtPhotoFragment.cameraPermission;
                    activityResultLauncher3.launch("android.permission.CAMERA");
                    return;
                }
                Intent intent3 = new Intent("android.media.action.IMAGE_CAPTURE");
                if (intent3.resolveActivity(doubtPhotoFragment.requireActivity().getPackageManager()) != null) {
                    File imageFile2 = null;
                    try {
                        // createImageFile may throw IOException without declaring it
                        if (false) {
                            throw (IOException) null;
                        }
                        imageFile2 = AppUtils.createImageFile(doubtPhotoFragment.requireContext());
                    } catch (IOException unused2) {
                    }
                    if (imageFile2 != null) {
                        String absolutePath2 = imageFile2.getAbsolutePath();
                        doubtPhotoFragment.currentPhotoPath = absolutePath2;
                        Context fragmentContext3 = doubtPhotoFragment.requireContext();
                        StringBuilder sb2 = new StringBuilder();
                        sb2.append(doubtPhotoFragment.requireActivity().getApplicationContext().getPackageName());
                        sb2.append(".provider");
                        Uri photoUri2 = FileProvider.getUriForFile(fragmentContext3, sb2.toString(), imageFile2);
                        ActivityResultLauncher<Uri> activityResultLauncher4 = doubtPhotoFragment.takePicture;
                        activityResultLauncher4.launch(photoUri2);
                        return;
                    }
                    return;
                }
                return;
            default:
                // Runs for every mode outside 0 to 28 and expects a TestSeriesFragment whose
                // payment sheet is still open.
                TestSeriesFragment testSeriesFragment = (TestSeriesFragment) this.target;
                BottomSheetDialog paymentDialog = testSeriesFragment.paymentDialog;
                paymentDialog.dismiss();
                BharatXViewModel bharatXViewModel = testSeriesFragment.bharatXViewModel;
                TestSeriesModel testSeriesModel = testSeriesFragment.testSeriesModel;
                String installmentAmount = testSeriesModel.getInstallmentAmount();
                // The installment amount and id are parsed as whole numbers, so "499" becomes
                // 499L. Text such as "499.00" or an empty string throws NumberFormatException
                // before the payment starts.
                long amount = Long.parseLong(installmentAmount);
                int key = PurchaseType.TestSeries.getKey();
                TestSeriesModel testSeriesModel2 = testSeriesFragment.testSeriesModel;
                String id2 = testSeriesModel2.getId();
                int testSeriesId = Integer.parseInt(id2);
                PaymentBinding paymentBinding = testSeriesFragment.paymentsBinding;
                // The installment is passed with the TestSeries purchase key, the parsed id and
                // the raw text of the payment input field.
                bharatXViewModel.initiatePayment(testSeriesFragment, amount, key, testSeriesId, paymentBinding.inputField.getText().toString());
                return;
        }
    }
}
