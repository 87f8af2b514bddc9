/*
 * Routes clicks from many unrelated screens through one View.OnClickListener. The constructor
 * stores a target object and an integer kind, and onClick switches on kind, casts target to the
 * type that case expects and runs that action on it. The actions include forwarding the click to
 * another view, dismissing an adapter's dialog, starting an activity, checking form input before
 * calling a view model, and stepping back through question lists. Only this switch ties a kind to
 * its target type, so a mismatch shows up as a ClassCastException when the view is clicked. Every
 * throwable from a case, checked or not, leaves onClick unchanged through rethrow.
 */
package app.listener;

import android.Manifest;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.binding.CardBinding;
import app.binding.CourseDoubtsBinding;
import app.binding.LiveDoubtsBinding;
import app.binding.UpSellDialogBinding;
import app.course.ui.AudioDoubtFragment;
import app.course.ui.CourseDemoFragment;
import app.course.ui.CourseDetailsFragment;
import app.course.ui.CourseDoubtsFragment;
import app.course.ui.DemoRequestFragment;
import app.course.ui.DialogDismissListener;
import app.course.ui.GeneralFragment;
import app.course.ui.InstructorCoursesFragment;
import app.course.ui.LiveDoubtsFragment;
import app.course.ui.PracticeQuestionFragment;
import app.course.ui.ProductDetailsFragment;
import app.course.ui.ProductOrderFragment;
import app.course.ui.RequestFormFragment;
import app.course.ui.SolutionPredicate;
import app.course.ui.SubjectiveAnswerFragment;
import app.course.ui.TestSeriesFragment;
import app.course.ui.TestSolutionFragment;
import app.course.ui.UpdateNameCallback;
import app.course.ui.VideoDoubtFragment;
import com.appx.core.activity.CourseInstallmentActivity;
import com.appx.core.activity.CourseLiveDoubtsActivity;
import com.appx.core.activity.FreeClassActivity;
import com.appx.core.model.CourseModel;
import com.appx.core.model.ProductDataItem;
import com.appx.core.model.RequestFormPostModel;
import com.appx.core.model.TestQuestionModel;
import com.appx.core.model.TestQuestionSolutionModel;
import com.appx.core.viewmodel.CustomDoubtsViewModel;
import com.assam.edu.R;

import intrinsics.KotlinChecks;
import json.JsonParser;
import media.ControlsClickHandler;
import api.ApiClient;
import app.util.AppUtils;
import widget.ExpandableHeader;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

import com.google.common.collect.Iterables;

/**
 * Click listener shared by several screens; {@link #kind} selects the action run on {@link #target}.
 */
public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Chooses the case in onClick. Values 0 to 27 each have their own case, and every other value,
     * negative ones included, reaches the default branch, which expects an ExpandableHeader
     * target.
     */
    public final int kind;
    /**
     * Held as Object and cast in onClick to the type the chosen case expects. A target of another
     * type is not rejected here; it fails with ClassCastException on the first click.
     */
    public final Object target;

    /**
     * Takes target first and kind second, the reverse of the field order. Nothing is checked at
     * construction, so a wrong pairing surfaces only when the view is clicked.
     */
    public ClickDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * The view argument is used only by kind 27, which passes it to ControlsClickHandler. Every
     * other case acts on target alone, so the same instance could be attached to any view.
     */
    @Override
    public final void onClick(View view) {
        // The try wraps the whole switch so that checked exceptions can leave a method whose
        // signature declares none. One example is FileNotFoundException from openInputStream in
        // kind 11.
        try {
            switch (this.kind) {
                // Kind 0 forwards the click to the course card's viewDetails view. callOnClick
                // runs only that view's attached listener, so whatever viewDetails does on a tap
                // also happens here.
                case 0: {
                    ((ExampurCourseAdapter.CourseViewHolder) this.target).liveCourseBinding.viewDetails.callOnClick();
                    return;
                }
                // Kind 1 forwards to actionView through performClick, so that view's listener runs
                // as if the user had tapped it.
                case 1: {
                    ((YoutubeClassViewHolder.YoutubeClassDetailsListener) this.target).actionView.performClick();
                    return;
                }
                // Kinds 2 and 3 work the same way for a binding target: the click is passed on to
                // the binding's up-sell button or to its card.
                case 2: {
                    UpSellDialogBinding upSellDialogBinding = (UpSellDialogBinding) this.target;
                    KotlinChecks.checkParameterNotNull(upSellDialogBinding, "$this_apply");
                    upSellDialogBinding.getUpSellButton().performClick();
                    return;
                }
                case 3: {
                    CardBinding cardBinding = (CardBinding) this.target;
                    KotlinChecks.checkParameterNotNull(cardBinding, "$this_apply");
                    cardBinding.getCard().performClick();
                    return;
                }
                // Kinds 4, 5, 7 and 8 do nothing except dismiss the dialog held by their adapter
                // target.
                case 4: {
                    ((PopupAdapter) this.target).dialog.dismiss();
                    return;
                }
                case 5: {
                    OptionsSheetAdapter sheetAdapter = (OptionsSheetAdapter) this.target;
                    KotlinChecks.checkParameterNotNull(sheetAdapter, "this$0");
                    sheetAdapter.dialog.dismiss();
                    return;
                }
                // Kind 6 takes the holder's current adapter position, fetches that item from the
                // outer adapter's items and passes it to the adapter's listener.
                case 6: {
                    ExamPaperAdapter.ViewHolder viewHolder = (ExamPaperAdapter.ViewHolder) this.target;
                    Log.e("EP ADAPTER", "INSIDE BUTTON");
                    ExamPaperAdapter adapter = viewHolder.outer;
                    ExamPaperListener listener = adapter.listener;
                    // With no listener set, the click only writes the log line above and reports
                    // nothing.
                    if (listener != null) {
                        listener.onExamPaperClicked(adapter.items.get(viewHolder.getAdapterPosition()));
                    }
                    return;
                }
                case 7: {
                    ((DetailsDialogAdapter) this.target).dialog.dismiss();
                    return;
                }
                case 8: {
                    ((LiveVideoAdapter) this.target).dialog.dismiss();
                    return;
                }
                case 9: {
                    // The message comes from the adapter's context resources.
                    Toast.makeText(((LiveVideoAdapter.ViewHolder) this.target).outer.context, ((LiveVideoAdapter.ViewHolder) this.target).outer.context.getResources().getString(R.string.video_not_live_now), Toast.LENGTH_SHORT).show();
                    return;
                }
                // Kind 10 opens CourseLiveDoubtsActivity and then resets the attachment area. The
                // image preview is hidden, the attach controls are shown, selectedImageUri is
                // cleared and the preview image falls back to the placeholder drawable.
                case 10: {
                    LiveDoubtsFragment liveDoubtsFragment = (LiveDoubtsFragment) this.target;
                    KotlinChecks.checkParameterNotNull(liveDoubtsFragment, "this$0");
                    liveDoubtsFragment.startActivity(new Intent(liveDoubtsFragment.requireActivity(), CourseLiveDoubtsActivity.class));
                    LiveDoubtsBinding binding = liveDoubtsFragment.binding;
                    // binding is read again before each use. If it is null, throwUninitialized is
                    // called, and the throw null after it makes sure the case ends with an
                    // exception either way. By then the activity has already been started.
                    if (binding == null) {
                        KotlinChecks.throwUninitialized("binding");
                        throw null;
                    }
                    ((RelativeLayout) binding.imagePreviewLayout).setVisibility(View.GONE);
                    LiveDoubtsBinding binding2 = liveDoubtsFragment.binding;
                    if (binding2 == null) {
                        KotlinChecks.throwUninitialized("binding");
                        throw null;
                    }
                    ((LinearLayout) binding2.attachLayout).setVisibility(View.VISIBLE);
                    liveDoubtsFragment.selectedImageUri = null;
                    LiveDoubtsBinding binding3 = liveDoubtsFragment.binding;
                    if (binding3 == null) {
                        KotlinChecks.throwUninitialized("binding");
                        throw null;
                    }
                    ImageView previewImage = (ImageView) binding3.previewImage;
                    Resources resources = liveDoubtsFragment.getResources();
                    // The placeholder is loaded with a new theme from newTheme, which has no style
                    // applied, rather than with the fragment's activity theme.
                    Resources.Theme theme = liveDoubtsFragment.getResources().newTheme();
                    previewImage.setImageDrawable(ResourcesCompat.getDrawable(resources, R.drawable.sample_image_placeholder, theme));
                    return;
                }
                // Kind 11 submits the doubt with empty text when no audio has been picked.
                // Otherwise it opens the chosen audio Uri and hands the stream, the fragment and
                // courseId to the view model's uploadAudio.
                case 11: {
                    AudioDoubtFragment audioFragment = (AudioDoubtFragment) this.target;
                    KotlinChecks.checkParameterNotNull(audioFragment, "this$0");
                    // audioUri is the only thing that decides between the two branches. viewModel,
                    // fragment and courseId must be set only when audio is present.
                    if (audioFragment.audioUri == null) {
                        audioFragment.submitDoubt("");
                    } else {
                        CustomDoubtsViewModel viewModel = audioFragment.viewModel;
                        if (viewModel == null) {
                            KotlinChecks.throwUninitialized("viewModel");
                            throw null;
                        }
                        AudioDoubtFragment fragment = audioFragment.fragment;
                        if (fragment == null) {
                            KotlinChecks.throwUninitialized("fragment");
                            throw null;
                        }
                        String courseId = audioFragment.courseId;
                        if (courseId == null) {
                            KotlinChecks.throwUninitialized("courseId");
                            throw null;
                        }
                        // openInputStream throws FileNotFoundException when the Uri cannot be
                        // opened, and that exception leaves through the outer catch and rethrow.
                        // The stream is passed on unclosed.
                        ContentResolver contentResolver = audioFragment.requireActivity().getContentResolver();
                        Uri audioUri = audioFragment.audioUri;
                        KotlinChecks.checkNotNull(audioUri);
                        InputStream stream = contentResolver.openInputStream(audioUri);
                        KotlinChecks.checkNotNull(stream);
                        viewModel.uploadAudio(fragment, courseId, stream);
                    }
                    return;
                }
                // Kind 12 writes the course as JSON under the key COURSE_INSTALLMENT_MODEL and
                // then starts CourseInstallmentActivity. The intent itself carries no extras; only
                // the preference entry holds the course.
                case 12: {
                    CourseDetailsFragment detailsFragment = (CourseDetailsFragment) this.target;
                    KotlinChecks.checkParameterNotNull(detailsFragment, "this$0");
                    SharedPreferences.Editor editor = detailsFragment.sharedPreferences.edit();
                    JsonParser jsonParser = new JsonParser();
                    CourseModel courseModel = detailsFragment.courseModel;
                    if (courseModel == null) {
                        KotlinChecks.throwUninitialized("courseModel");
                        throw null;
                    }
                    // apply writes to disk in the background but updates the in-memory
                    // SharedPreferences at once. A read from the same preferences file after this
                    // line therefore sees the new value.
                    editor.putString("COURSE_INSTALLMENT_MODEL", jsonParser.toJson(courseModel)).apply();
                    detailsFragment.startActivity(new Intent(detailsFragment.activity, CourseInstallmentActivity.class));
                    return;
                }
                // Kind 13 updates the user's name. When offline it only shows a cancelable alert.
                // When online with an empty field it shows a toast. Otherwise it shows a progress
                // dialog and enqueues updateUserName with the text as typed.
                case 13: {
                    GeneralFragment generalFragment = (GeneralFragment) this.target;
                    if (generalFragment.isNetworkAvailable()) {
                        // The cursor is hidden before the check, so it stays hidden even when the
                        // blank-name toast appears.
                        generalFragment.binding.nameInput.setCursorVisible(false);
                        // isEmpty does not trim, so a name of only spaces counts as filled and is
                        // sent as is.
                        if (generalFragment.binding.nameInput.getText().toString().isEmpty()) {
                            Toast.makeText(generalFragment.getActivity(), "Your Name cannot be blank", Toast.LENGTH_SHORT).show();
                        } else {
                            ProgressDialog progressDialog = new ProgressDialog(generalFragment.getActivity());
                            progressDialog.setTitle("Updating Name");
                            progressDialog.setMessage("Please wait...");
                            progressDialog.show();
                            // The progress dialog is not dismissed in this method; it is handed to
                            // UpdateNameCallback along with the fragment.
                            ApiClient.getInstance().getApi().updateUserName(generalFragment.userId, generalFragment.binding.nameInput.getText().toString()).enqueue(new UpdateNameCallback(generalFragment, progressDialog));
                        }
                    } else {
                        AlertDialog.Builder builder = new AlertDialog.Builder(generalFragment.getActivity());
                        builder.setMessage("No Internet Connection");
                        builder.setCancelable(true).setPositiveButton("Ok", DialogDismissListener.INSTANCE).create().show();
                    }
                    return;
                }
                // Kind 14 checks phoneInput in steps. When c_2.m returns true, the enter-phone
                // toast shows. Otherwise the demo is requested only when a_2.d on the input equals
                // 10; any other value shows the ten-digit toast.
                case 14: {
                    DemoRequestFragment demoFragment = (DemoRequestFragment) this.target;
                    if (android.support.v4.media.c_2.m(demoFragment.phoneInput)) {
                        AppCompatActivity activity = demoFragment.activity;
                        Toast.makeText(activity, activity.getResources().getString(R.string.please_enter_your_phone_number_to_continue), Toast.LENGTH_LONG).show();
                    } else if (android.support.v4.media.a_2.d(demoFragment.phoneInput) == 10) {
                        // Only this branch dismisses the dialog. After either toast the dialog
                        // stays open, so the number can be corrected and the button tapped again.
                        demoFragment.dialog.dismiss();
                        demoFragment.viewModel.requestDemo(demoFragment.demoListener, demoFragment.course.getId(), demoFragment.phoneInput.getText().toString());
                    } else {
                        AppCompatActivity activity = demoFragment.activity;
                        Toast.makeText(activity, activity.getResources().getString(R.string.please_enter_10_digit_number), Toast.LENGTH_LONG).show();
                    }
                    return;
                }
                // Kind 15 opens FreeClassActivity, using getActivity as the context.
                case 15: {
                    TestSeriesFragment testSeriesFragment = (TestSeriesFragment) this.target;
                    testSeriesFragment.startActivity(new Intent(testSeriesFragment.getActivity(), FreeClassActivity.class));
                    return;
                }
                // Kind 16 clears the search box and asks the view model for the instructor's
                // courses again. It shows the content area and the progress bar and hides the
                // no-data view, so the screen is in its loading state before the results arrive.
                case 16: {
                    InstructorCoursesFragment coursesFragment = (InstructorCoursesFragment) this.target;
                    ((EditText) coursesFragment.binding.searchInput).setText("");
                    coursesFragment.viewModel.getInstructorCourses(coursesFragment, coursesFragment.instructorId);
                    ((FrameLayout) coursesFragment.binding.contentLayout).setVisibility(View.VISIBLE);
                    ((FrameLayout) coursesFragment.binding.noDataLayout).setVisibility(View.GONE);
                    coursesFragment.progressBar.setVisibility(View.VISIBLE);
                    return;
                }
                // Kind 17 does the same as kind 10 for CourseDoubtsFragment, except that its
                // intent carries isVideoDoubt set to false.
                case 17: {
                    CourseDoubtsFragment courseDoubtsFragment = (CourseDoubtsFragment) this.target;
                    KotlinChecks.checkParameterNotNull(courseDoubtsFragment, "this$0");
                    Intent intent = new Intent(courseDoubtsFragment.requireActivity(), CourseLiveDoubtsActivity.class);
                    intent.putExtra("isVideoDoubt", false);
                    courseDoubtsFragment.startActivity(intent);
                    CourseDoubtsBinding binding = courseDoubtsFragment.binding;
                    if (binding == null) {
                        KotlinChecks.throwUninitialized("binding");
                        throw null;
                    }
                    ((RelativeLayout) binding.imagePreviewLayout).setVisibility(View.GONE);
                    CourseDoubtsBinding binding2 = courseDoubtsFragment.binding;
                    if (binding2 == null) {
                        KotlinChecks.throwUninitialized("binding");
                        throw null;
                    }
                    ((LinearLayout) binding2.attachLayout).setVisibility(View.VISIBLE);
                    courseDoubtsFragment.selectedImageUri = null;
                    CourseDoubtsBinding binding3 = courseDoubtsFragment.binding;
                    if (binding3 == null) {
                        KotlinChecks.throwUninitialized("binding");
                        throw null;
                    }
                    ImageView previewImage = (ImageView) binding3.previewImage;
                    Resources resources = courseDoubtsFragment.getResources();
                    Resources.Theme theme = courseDoubtsFragment.getResources().newTheme();
                    previewImage.setImageDrawable(ResourcesCompat.getDrawable(resources, R.drawable.sample_image_placeholder, theme));
                    return;
                }
                // Kind 18 builds the order for a product. The chosen colours, sizes and price are
                // combined with the product's installment amount, id and status into a
                // ProductDataItem. That item goes under "order" and the product under
                // "originalProduct" in the new ProductOrderFragment's arguments.
                case 18: {
                    ProductDetailsFragment productFragment = (ProductDetailsFragment) this.target;
                    ProductDataItem item = new ProductDataItem();
                    Fragment orderFragment = new ProductOrderFragment();
                    Bundle bundle = new Bundle();
                    item.setColors(productFragment.selectedColors);
                    item.setSizes(productFragment.selectedSizes);
                    item.setPrice(productFragment.selectedPrice);
                    item.setInstallmentAmount(productFragment.product.getInstallmentAmount());
                    item.setId(productFragment.product.getId());
                    item.setStatus(productFragment.status);
                    bundle.putSerializable("order", item);
                    bundle.putSerializable("originalProduct", productFragment.product);
                    orderFragment.setArguments(bundle);
                    // Precondition: the fragment is attached when clicked, since the result of
                    // getActivity is used without a null check.
                    FragmentManager supportFragmentManager = productFragment.getActivity().getSupportFragmentManager();
                    FragmentTransaction transaction = supportFragmentManager.beginTransaction();
                    // replace without addToBackStack, so pressing Back does not undo this
                    // transaction and bring back the details fragment.
                    transaction.replace(R.id.frame, orderFragment, null);
                    // commit schedules the transaction to run later. It throws
                    // IllegalStateException if it is called after the activity has saved its
                    // state.
                    transaction.commit();
                    return;
                }
                case 19: {
                    PracticeQuestionFragment questionFragment = (PracticeQuestionFragment) this.target;
                    // Shows the previous question without changing currentIndex here. On the first
                    // question (or before any has loaded) there is none, and the page stays as it is.
                    if (questionFragment.currentIndex == 0) {
                        return;
                    }
                    // Example: with currentIndex 3, questions.get(2) is shown and 2 is passed as
                    // its index.
                    questionFragment.showQuestion(questionFragment.questions.get(questionFragment.currentIndex - 1), questionFragment.currentIndex - 1);
                    return;
                }
                // Kind 20 checks exam, subject, topic and comment in that order and shows a toast
                // for the first one that fails. A field passes only when c_2.m returns false and
                // a_2.d is not 0.
                case 20: {
                    RequestFormFragment formFragment = (RequestFormFragment) this.target;
                    if (!android.support.v4.media.c_2.m((EditText) formFragment.binding.examInput)
                            && android.support.v4.media.a_2.d((EditText) formFragment.binding.examInput) != 0) {
                        if (!android.support.v4.media.c_2.m((EditText) formFragment.binding.subjectInput)
                                && android.support.v4.media.a_2.d((EditText) formFragment.binding.subjectInput) != 0) {
                            if (!android.support.v4.media.c_2.m((EditText) formFragment.binding.topicInput)
                                    && android.support.v4.media.a_2.d((EditText) formFragment.binding.topicInput) != 0) {
                                if (!android.support.v4.media.c_2.m((EditText) formFragment.binding.commentInput)
                                        && android.support.v4.media.a_2.d((EditText) formFragment.binding.commentInput) != 0) {
                                    AppUtils.hideKeyboard(formFragment.getActivity());
                                    // Only after all four fields pass is the keyboard hidden and
                                    // the request posted. The model takes user id, exam, comment,
                                    // subject, topic and user name in that order, which differs
                                    // from the order of the checks.
                                    formFragment.viewModel.postRequest(formFragment,
                                            new RequestFormPostModel(formFragment.userId,
                                                    ((EditText) formFragment.binding.examInput).getText().toString(),
                                                    ((EditText) formFragment.binding.commentInput).getText().toString(),
                                                    ((EditText) formFragment.binding.subjectInput).getText().toString(),
                                                    ((EditText) formFragment.binding.topicInput).getText().toString(),
                                                    formFragment.userSession.getUserName()));
                                } else {
                                    formFragment.showToast("Comment Field is Missing");
                                }
                            } else {
                                formFragment.showToast("Topic Field is Missing");
                            }
                        } else {
                            formFragment.showToast("Subject Field is Missing");
                        }
                    } else {
                        formFragment.showToast("Exam Field is Missing");
                    }
                    return;
                }
                // Kind 21 steps back one question in the solution view. It reads the question at
                // currentPosition - 1, finds its solution in solutions with SolutionPredicate,
                // stores both, decrements currentPosition and redraws.
                case 21: {
                    TestSolutionFragment solutionFragment = (TestSolutionFragment) this.target;
                    // The inner try catches an out-of-range lookup: with currentPosition 0,
                    // get(-1) throws. Only the stack trace is printed, and currentPosition stays
                    // unchanged because the decrement comes after the lookup.
                    try {
                        TestQuestionModel question = solutionFragment.questions.get(solutionFragment.currentPosition - 1);
                        TestQuestionSolutionModel solution = Iterables.tryFind(solutionFragment.solutions,
                                new SolutionPredicate(question, 1)).orNull();
                        solutionFragment.currentQuestion = question;
                        solutionFragment.currentSolution = solution;
                        // When no solution matches, an empty TestQuestionSolutionModel is stored,
                        // so currentSolution is not null when showQuestion runs.
                        if (solution == null) {
                            solutionFragment.currentSolution = new TestQuestionSolutionModel();
                        }
                        // The decrement comes after both fields are set, so currentPosition,
                        // currentQuestion and currentSolution all agree when showQuestion reads
                        // them.
                        solutionFragment.currentPosition--;
                        solutionFragment.showQuestion();
                    } catch (Exception exception) {
                        exception.printStackTrace();
                    }
                    return;
                }
                // Kind 22 requires a selected file. A blank filePath only shows a toast. Otherwise
                // a please-wait dialog is shown and the test model, the file path and the typed
                // answer go to uploadTestSubjective.
                case 22: {
                    SubjectiveAnswerFragment answerFragment = (SubjectiveAnswerFragment) this.target;
                    if (AppUtils.isBlank(answerFragment.filePath)) {
                        AppCompatActivity activity = answerFragment.activity;
                        Toast.makeText(activity, activity.getResources().getString(R.string.please_select_the_file_to_upload), Toast.LENGTH_SHORT).show();
                    } else {
                        answerFragment.activity.showPleaseWaitDialog();
                        answerFragment.viewModel.uploadTestSubjective(answerFragment.testModel, answerFragment.filePath, ((EditText) answerFragment.binding.answerInput).getText().toString());
                    }
                    return;
                }
                // Kind 23 repeats kind 14's phone checks for CourseDemoFragment. The early return
                // after requestDemo does the job of kind 14's else branch.
                case 23: {
                    CourseDemoFragment demoFragment = (CourseDemoFragment) this.target;
                    if (android.support.v4.media.c_2.m(demoFragment.phoneInput)) {
                        AppCompatActivity activity = demoFragment.activity;
                        Toast.makeText(activity, activity.getResources().getString(R.string.please_enter_your_phone_number_to_continue), Toast.LENGTH_LONG).show();
                    } else {
                        if (android.support.v4.media.a_2.d(demoFragment.phoneInput) == 10) {
                            demoFragment.dialog.dismiss();
                            demoFragment.viewModel.requestDemo(demoFragment.demoListener, demoFragment.course.getId(), demoFragment.phoneInput.getText().toString());
                            return;
                        }
                        AppCompatActivity activity = demoFragment.activity;
                        Toast.makeText(activity, activity.getResources().getString(R.string.please_enter_10_digit_number), Toast.LENGTH_LONG).show();
                    }
                    return;
                }
                // Kind 24 casts the target to the YouTube player implementation class and starts
                // playback.
                case 24: {
                    ((com.google.android.youtube.player.internal.YouTubePlayerImpl) (com.google.android.youtube.player.YouTubePlayer) this.target).play();
                    return;
                }
                // Kind 25 takes a photo for a doubt. If the course is not purchased, it only shows
                // a toast. Without camera permission it only asks for it. With permission it
                // creates an image file, records its path, wraps the file in a FileProvider Uri
                // and launches cameraLauncher with that Uri.
                case 25: {
                    VideoDoubtFragment doubtFragment = (VideoDoubtFragment) this.target;
                    KotlinChecks.checkParameterNotNull(doubtFragment, "this$0");
                    if (doubtFragment.isNotPurchased()) {
                        // The duration 0 is the value of Toast.LENGTH_SHORT.
                        Toast.makeText(doubtFragment.context, "You have to purchase the course to post doubts", 0).show();
                    } else if (AppUtils.hasCameraPermission(doubtFragment.requireActivity())) {
                        // If no app handles IMAGE_CAPTURE, the click does nothing and shows no
                        // message; if the image file cannot be created, a toast says so.
                        if (new Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                                .resolveActivity(doubtFragment.requireActivity().getPackageManager()) != null) {
                            File file = null;
                            try {
                                file = AppUtils.createImageFile(doubtFragment.requireContext());
                            } catch (IOException exception) {
                                Toast.makeText(doubtFragment.context, "The photo could not be saved", Toast.LENGTH_SHORT).show();
                            }
                            if (file != null) {
                                String absolutePath = file.getAbsolutePath();
                                KotlinChecks.checkExpressionNotNull(absolutePath, "it.absolutePath");
                                // imagePath is set before the camera is launched, and nothing here
                                // clears it if the capture is later cancelled.
                                doubtFragment.imagePath = absolutePath;
                                // The authority is the application package name plus ".provider".
                                // getUriForFile throws IllegalArgumentException unless a
                                // FileProvider with that authority is declared and its paths cover
                                // the file.
                                Uri uri = FileProvider.getUriForFile(doubtFragment.requireContext(),
                                        doubtFragment.requireActivity().getApplicationContext().getPackageName() + ".provider",
                                        file);
                                KotlinChecks.checkExpressionNotNull(uri, "getUriForFile(\n         \u2026                        )");
                                ActivityResultLauncher<Uri> takePicture = doubtFragment.cameraLauncher;
                                if (takePicture == null) {
                                    KotlinChecks.throwUninitialized("takePicture");
                                    throw null;
                                }
                                takePicture.launch(uri);
                            }
                        }
                    } else {
                        ActivityResultLauncher<String> cameraPermission = doubtFragment.cameraPermission;
                        if (cameraPermission == null) {
                            KotlinChecks.throwUninitialized("cameraPermission");
                            throw null;
                        }
                        // This branch only requests the permission. No file is created and no
                        // capture starts on this click.
                        cameraPermission.launch(Manifest.permission.CAMERA);
                    }
                    return;
                }
                case 26: {
                    // Kind 26 hands the player control toggle to its static toggle method. Kind 27
                    // is the one case that also passes the clicked view.
                    com.google.android.exoplayer2.ui.PlayerControlToggle.toggle((com.google.android.exoplayer2.ui.PlayerControlToggle) this.target);
                    return;
                }
                case 27: {
                    ControlsClickHandler.onControlClicked((ControlsClickHandler) this.target, view);
                    return;
                }
                // Reached by every kind not listed above, which is why it needs an
                // ExpandableHeader target.
                default: {
                    ((ExpandableHeader) this.target).toggle();
                    return;
                }
            }
        } catch (Throwable throwable) {
            // rethrow never returns normally. The throw in front of it only lets Java treat this
            // path as ending, so no return value is needed after it.
            throw rethrow(throwable);
        }
    }

    // Rethrows checked exceptions from the handlers without wrapping them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased, so the cast performs no check and cannot throw ClassCastException. The
        // original throwable object is thrown, keeping its type and stack trace.
        throw (T) thrown;
    }
}
