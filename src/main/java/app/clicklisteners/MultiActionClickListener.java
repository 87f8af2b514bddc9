/*
 * Serves as one click handler for many unrelated list rows and buttons, with the kind value
 * selecting which action runs. Each kind expects a specific pair of objects in target and data,
 * which onClick casts back to their real types; passing the wrong pair for a kind throws
 * ClassCastException at click time. Most kinds forward the clicked model to a listener, adapter or
 * activity, some start PdfViewerActivity with url, title and save_flag extras, and several start a
 * purchase flow. Kinds above 28 all land in the default branch, which opens a social link.
 */
package app.clicklisteners;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import app.binding.PaymentBinding;
import intrinsics.KotlinChecks;

import com.appx.core.activity.CourseActivity;
import com.appx.core.activity.MainActivity;
import com.appx.core.activity.PdfViewerActivity;
import com.appx.core.activity.SliderCourseActivity;
import com.appx.core.activity.StudyMaterialActivity;
import com.appx.core.activity.UpTeacherDetailsActivity;
import com.appx.core.model.AllRecordModel;
import com.appx.core.model.ComboModel;
import com.appx.core.model.CourseModel;
import com.appx.core.model.DoubtCommentDataModel;
import com.appx.core.model.FeedDataModel;
import com.appx.core.model.FreeClassModel;
import com.appx.core.model.InstructorDataItem;
import com.appx.core.model.LiveVideoModel;
import com.appx.core.model.MyCourseStudyModel;
import com.appx.core.model.NavigationLiveClassDataModel;
import com.appx.core.model.OfflineCenterCourseModel;
import com.appx.core.model.PDFNotesDynamicDataModel;
import com.appx.core.model.PaymentDetailsModel;
import com.appx.core.model.PurchaseType;
import com.appx.core.model.QuizTestSeriesDataModel;
import com.appx.core.model.SocialLinksModel;
import com.appx.core.model.SocialLinksType;
import com.appx.core.model.StudyModel;
import com.appx.core.model.TestPdfModel;
import com.assam.edu.R;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import core.FeedItemHandler;
import json.JsonParser;
import listener.AllRecordAdapter;
import app.listener.ChildCourseViewHolder;
import listener.ComboAdapter;
import app.listener.CourseActionViewHolder;
import app.listener.CourseAdapter;
import app.listener.CourseEnrollViewHolder;
import listener.CourseGridAdapter;
import app.listener.DoubtCommentViewHolder;
import app.listener.FreeClassViewHolder;
import app.listener.InstructorAdapter;
import listener.InstructorDetailsAdapter;
import listener.LiveClassAdapter;
import app.listener.LiveVideoAdapter;
import listener.MyCourseStudyAdapter;
import app.listener.NewCourseAdapter;
import listener.OfflineCourseAdapter;
import app.listener.ParentCourseViewHolder;
import listener.PdfNotesAdapter;
import app.listener.PlayerSettingsAdapter;
import listener.QuizTestSeriesAdapter;
import listener.StudyMaterialAdapter;
import ui.MyCourseStudyFragment;
import app.course.ui.TestSeriesFragment;
import app.util.AppUtils;
import viewbinding.SocialLinkBinding;

import java.util.Objects;

public final class MultiActionClickListener implements View.OnClickListener
{
    /**
     * Usually the adapter, view holder or activity that performs the action; in the default branch
     * it is the SocialLinksModel instead.
     */
    public final Object target;
    /**
     * The clicked item or helper object; in the default branch it holds the SocialLinkBinding.
     */
    public final Object data;
    /**
     * Selects the branch in onClick; values 0 to 28 have their own cases, and anything else goes
     * to default.
     */
    public final int kind;

    public MultiActionClickListener(Object target, Object data, int kind) {
        this.kind = kind;
        this.target = target;
        this.data = data;
    }

    /**
     * Shortcut for new-course rows: it fixes kind 9, so the course is routed by its paid flag.
     */
    public MultiActionClickListener(CourseModel course, NewCourseAdapter adapter) {
        this.kind = 9;
        this.data = course;
        this.target = adapter;
    }

    @Override
    public void onClick(View view)
    {
        switch (this.kind)
        {
            case 0: {
                MainActivity mainActivity = (MainActivity) this.target;
                // Kind 0 expects a MainActivity target and a CourseModel as data; kind 2 runs the
                // same upsell flow for SliderCourseActivity.
                CourseModel course = (CourseModel) this.data;

                if (mainActivity.courseUpsellDialog.isShowing()) {
                    mainActivity.courseUpsellDialog.dismiss();
                }
                // The upsell items are saved as JSON under COURSE_UPSELL_ITEMS before
                // initiatePurchase runs; apply() updates the in-memory preferences at once and
                // writes to disk in the background.
                mainActivity.sharedpreferences.edit().putString("COURSE_UPSELL_ITEMS", new JsonParser().toJson(mainActivity.courseUpsellItems)).apply();
                // The course id must be numeric, since Integer.parseInt throws
                // NumberFormatException otherwise; the price comes from AppUtils.getUpsellPrice
                // using the upsell items, not from the course alone.
                mainActivity.initiatePurchase(Integer.parseInt(course.getId()), PurchaseType.Course.getKey(), course.getCourseName(), AppUtils.getUpsellPrice(course, mainActivity.courseUpsellItems), mainActivity, 0, 0, new PaymentDetailsModel(course.getPriceKicker(), course.getCourseThumbnail()));
                break;
            }

            case 1: {
                SliderCourseActivity sliderActivity = (SliderCourseActivity) this.target;
                // Kind 1 expects the bottom sheet itself as data, so that it can close it before
                // buying the activity's current course.
                BottomSheetDialog bottomSheet = (BottomSheetDialog) this.data;

                bottomSheet.dismiss();
                // purchaseOption is reset to 0 on the activity, and that same field is then passed
                // to startCoursePurchase, so this button always starts the purchase with option 0.
                sliderActivity.purchaseOption = 0;
                sliderActivity.startCoursePurchase(Integer.parseInt(sliderActivity.courseModel.getId()), PurchaseType.Course.getKey(), sliderActivity.purchaseOption, 0, new PaymentDetailsModel(sliderActivity.courseModel.getPriceKicker(), sliderActivity.courseModel.getCourseThumbnail()));
                break;
            }

            case 2: {
                SliderCourseActivity sliderActivity = (SliderCourseActivity) this.target;
                CourseModel course = (CourseModel) this.data;

                if (sliderActivity.courseUpsellDialog.isShowing()) {
                    sliderActivity.courseUpsellDialog.dismiss();
                }
                sliderActivity.sharedpreferences.edit().putString("COURSE_UPSELL_ITEMS", new JsonParser().toJson(sliderActivity.courseUpsellItems)).apply();
                // The course id comes from the clicked upsell course, while the price kicker and
                // thumbnail come from the activity's own courseModel.
                sliderActivity.startCoursePurchase(Integer.parseInt(course.getId()), PurchaseType.Course.getKey(), 0, 0, new PaymentDetailsModel(sliderActivity.courseModel.getPriceKicker(), sliderActivity.courseModel.getCourseThumbnail()));
                break;
            }

            case 3: {
                UpTeacherDetailsActivity teacherActivity = (UpTeacherDetailsActivity) this.target;
                EditText phoneInput = (EditText) this.data;

                // An empty input shows a prompt; otherwise the request counts as submitted only
                // when the check on the input yields 10, and any other result asks for a 10 digit
                // number.
                if (phoneInput.getText().toString().isEmpty()) {
                    Toast.makeText(teacherActivity.getApplicationContext(), "Please Enter your phone number to continue", Toast.LENGTH_LONG).show();
                } else if (android.support.v4.media.a_2.d(phoneInput) == 10) {
                    Toast.makeText(teacherActivity.getApplicationContext(), "Your Request is successfully Submitted", Toast.LENGTH_LONG).show();
                    // The request dialog closes only on accepted input; on either error it stays
                    // open for another try.
                    teacherActivity.requestDialog.dismiss();
                } else {
                    Toast.makeText(teacherActivity.getApplicationContext(), "Please Enter 10 digit number", Toast.LENGTH_LONG).show();
                }
                break;
            }

            case 4: {
                ComboAdapter adapter = (ComboAdapter) this.target;
                ComboModel combo = (ComboModel) this.data;

                // Combo purchase depends on the host: a CourseActivity calls the payment API
                // directly, a MainActivity first shows a payment bottom sheet, and any other
                // activity does nothing.
                if (adapter.activity instanceof CourseActivity) {
                    CourseActivity courseActivity = (CourseActivity) adapter.activity;
                    // The combo id must be numeric, or Integer.parseInt throws before any payment
                    // starts.
                    int comboId = Integer.parseInt(combo.getId());
                    String price = combo.getPrice();
                    Activity activity = adapter.activity;
                    // The price passed on is the discounted transaction price from the discount
                    // view model, not the raw combo price.
                    courseActivity.paymentViewModel.callPaymentApi(courseActivity.hostActivity, comboId, courseActivity.discountViewModel.getTransactionPrice(price), activity, 0, 0, 0);
                } else if (adapter.activity instanceof MainActivity) {
                    MainActivity mainActivity = (MainActivity) adapter.activity;
                    int comboId = Integer.parseInt(combo.getId());
                    String price = combo.getPrice();
                    Activity activity = adapter.activity;
                    // The discount state is reset and paymentItemType is set to 4 before a fresh
                    // dialog and binding are created, so each click replaces the earlier dialog.
                    mainActivity.discountViewModel.resetDiscountModel();
                    mainActivity.paymentItemType = 4;
                    mainActivity.paymentsDialog = new BottomSheetDialog(mainActivity);
                    mainActivity.paymentsBinding = PaymentBinding.inflate(mainActivity.getLayoutInflater());
                    mainActivity.paymentsDialog.setContentView(mainActivity.paymentsBinding.root);
                    mainActivity.paymentsDialog.setCanceledOnTouchOutside(true);

                    // findViewById on the dialog only finds the layout after setContentView above;
                    // called earlier, it would return null and the next line would throw.
                    LinearLayout razorpayLayout = mainActivity.paymentsDialog.findViewById(R.id.razorpay_layout);
                    // Tapping the gateway layout hands the id, the undiscounted price and the host
                    // activity to PaymentOptionClickListener, which applies the discount when it
                    // pays.
                    razorpayLayout.setOnClickListener(new PaymentOptionClickListener(mainActivity, comboId, price, activity));

                    if (mainActivity.discountViewModel.isDiscountEnabled()) {
                        mainActivity.paymentsBinding.discountButton.setVisibility(View.VISIBLE);
                    } else {
                        mainActivity.paymentsBinding.discountButton.setVisibility(View.GONE);
                    }

                    // The discount button and the other-options layout each get their own
                    // listener, with 5 and 4 as their selectors.
                    mainActivity.paymentsBinding.discountButton.setOnClickListener(new ActivityClickListener(mainActivity, 5));
                    mainActivity.paymentsBinding.otherOptionsLayout.setOnClickListener(new ActivityOptionClickListener(mainActivity, 4));

                    if (!mainActivity.paymentsDialog.isShowing()) {
                        mainActivity.paymentsDialog.show();
                    }
                }
                break;
            }

            case 5: {
                DoubtCommentViewHolder holder = (DoubtCommentViewHolder) this.target;
                DoubtCommentDataModel comment = (DoubtCommentDataModel) this.data;

                KotlinChecks.checkParameterNotNull(holder, "this$0");
                KotlinChecks.checkParameterNotNull(comment, "$item");
                // Only the comment id is passed on, not the whole model.
                holder.listener.onCommentClicked(comment.getId());
                break;
            }

            case 6: {
                FeedItemHandler handler = (FeedItemHandler) this.target;
                FeedDataModel feed = (FeedDataModel) this.data;

                // Feed, live class, PDF note and instructor clicks (kinds 6, 12, 13 and 14) only
                // hand the model to a method on the target.
                handler.openFeedItem(feed);
                break;
            }

            case 7: {
                CourseAdapter adapter = (CourseAdapter) this.target;
                CourseModel course = (CourseModel) this.data;

                KotlinChecks.checkParameterNotNull(adapter, "this$0");
                KotlinChecks.checkParameterNotNull(course, "$course");
                // Kinds 7 and 8 differ only in the adapter type and the listener method they call.
                adapter.listener.onCourseSelected(course);
                break;
            }

            case 8: {
                CourseGridAdapter adapter = (CourseGridAdapter) this.target;
                CourseModel course = (CourseModel) this.data;

                KotlinChecks.checkParameterNotNull(adapter, "this$0");
                KotlinChecks.checkParameterNotNull(course, "$course");
                adapter.listener.onCourseClick(course);
                break;
            }

            case 9: {
                NewCourseAdapter adapter = (NewCourseAdapter) this.target;
                CourseModel model = (CourseModel) this.data;

                KotlinChecks.checkParameterNotNull(model, "$course");
                KotlinChecks.checkParameterNotNull(adapter, "this$0");
                // Only an isPaid value equal to "0" counts as unpaid; every other value, including
                // "1", goes to onPaidCourseClick.
                Boolean isUnpaid = KotlinChecks.areEqual(model.getIsPaid(), "0");

                if (isUnpaid) {
                    adapter.listener.onUnpaidCourseClick(model);
                } else {
                    adapter.listener.onPaidCourseClick(model);
                }
                break;
            }

            case 10: {
                FreeClassViewHolder holder = (FreeClassViewHolder) this.target;
                FreeClassModel freeClass = (FreeClassModel) this.data;

                // These are the same three extras as every PDF case in this class: url, title and
                // save_flag, each taken from the model.
                Intent intent = new Intent(holder.context, PdfViewerActivity.class);
                intent.putExtra("url", freeClass.getPdf_link());
                intent.putExtra("title", freeClass.getTitle());
                intent.putExtra("save_flag", freeClass.getSave_flag());
                holder.context.startActivity(intent);
                break;
            }

            case 11: {
                CourseActionViewHolder holder = (CourseActionViewHolder) this.target;
                CourseModel course = (CourseModel) this.data;

                // Calling equals on the "1" literal keeps a null isPaid from throwing, and null
                // counts as not paid.
                Boolean isPaid = "1".equals(course.getIsPaid());

                if (isPaid) {
                    // A paid course opens straight away with its id, test series id and paid flag.
                    holder.listener.openPaidCourse(course.getId(), course.getTest_series_id(), course.getIsPaid());
                } else {
                    // An unpaid course with no pricing plans is bought directly with plan "-1";
                    // one with plans shows the plan picker first.
                    Boolean hasNoPlans = AppUtils.isNullOrEmpty(course.getPricingPlans());
                    if (hasNoPlans) {
                        holder.listener.purchaseCourse(course, "-1");
                    } else {
                        holder.listener.showPricingPlans(course);
                    }
                }
                break;
            }

            case 12: {
                LiveClassAdapter adapter = (LiveClassAdapter) this.target;
                NavigationLiveClassDataModel liveClass = (NavigationLiveClassDataModel) this.data;

                adapter.openLiveClass(liveClass);
                break;
            }

            case 13: {
                PdfNotesAdapter adapter = (PdfNotesAdapter) this.target;
                PDFNotesDynamicDataModel pdfNote = (PDFNotesDynamicDataModel) this.data;

                adapter.openPdfNote(pdfNote);
                break;
            }

            case 14: {
                InstructorDetailsAdapter adapter = (InstructorDetailsAdapter) this.target;
                InstructorDataItem instructorDataItem = (InstructorDataItem) this.data;

                InstructorDetailsAdapter.openInstructor(adapter, instructorDataItem);
                break;
            }

            case 15: {
                LiveVideoAdapter adapter = (LiveVideoAdapter) this.target;
                LiveVideoModel liveVideo = (LiveVideoModel) this.data;

                Intent intent = new Intent(adapter.context, PdfViewerActivity.class);
                intent.putExtra("url", liveVideo.getPdfLink());
                intent.putExtra("title", liveVideo.getTitle());
                intent.putExtra("save_flag", liveVideo.getSaveFlag());
                adapter.context.startActivity(intent);
                break;
            }

            case 16: {
                ParentCourseViewHolder holder = (ParentCourseViewHolder) this.target;
                ParentCourseViewHolder.ParentCourseItem item = (ParentCourseViewHolder.ParentCourseItem) this.data;

                // Parent and child course rows both open a folder by the id of their wrapped
                // course.
                holder.listener.openCourseFolder(item.course.getId());
                break;
            }

            case 17: {
                ChildCourseViewHolder holder = (ChildCourseViewHolder) this.target;
                ChildCourseViewHolder.ChildCourseItem item = (ChildCourseViewHolder.ChildCourseItem) this.data;

                holder.listener.openCourseFolder(item.course.getId());
                break;
            }

            case 18: {
                CourseEnrollViewHolder holder = (CourseEnrollViewHolder) this.target;
                CourseModel folder = (CourseModel) this.data;

                KotlinChecks.checkParameterNotNull(holder, "this$0");
                KotlinChecks.checkParameterNotNull(folder, "$folder");
                holder.listener.onFolderClick(folder);
                break;
            }

            case 19: {
                OfflineCourseAdapter adapter = (OfflineCourseAdapter) this.target;
                OfflineCenterCourseModel offlineCourse = (OfflineCenterCourseModel) this.data;

                // The selected course is stored in the view model before any branch runs, so it is
                // set even when the click leads to a purchase.
                adapter.viewModel.setSelectedCourse(offlineCourse);
                // Paid courses (isPaid 1) open only if their id is in purchasedCourseIds;
                // otherwise the user is sent to buy them.
                if (offlineCourse.getIsPaid() == 1) {
                    if (adapter.purchasedCourseIds.contains(offlineCourse.getId())) {
                        adapter.activity.openCourse(Integer.parseInt(offlineCourse.getId()), offlineCourse.getCourseName(), offlineCourse, adapter.activity, 0);
                    } else {
                        adapter.activity.buyCourse(offlineCourse.getId(), offlineCourse.getTestSeriesId());
                    }
                } else if (!(offlineCourse.getBookId() != null && Integer.parseInt(offlineCourse.getBookId()) > 0) || offlineCourse.getBook() == null) {
                    adapter.activity.openCourse(Integer.parseInt(offlineCourse.getId()), offlineCourse.getCourseName(), offlineCourse, adapter.activity, 0);
                } else {
                    adapter.activity.buyCourseWithBook(offlineCourse);
                }
                break;
            }

            case 20: {
                AllRecordAdapter.QuizRecordViewHolder holder = (AllRecordAdapter.QuizRecordViewHolder) this.target;
                AllRecordModel record = (AllRecordModel) this.data;

                // Locked records only show a short toast (duration 0 is Toast.LENGTH_SHORT);
                // unlocked ones open the quiz by its quiz title id.
                if (holder.outer.isLocked(record)) {
                    Toast.makeText(holder.outer.context, "You have to purchase the course to attempt this quiz", 0).show();
                } else {
                    holder.outer.listener.openQuiz(record.getQuizTitleId());
                }
                break;
            }

            case 21: {
                AllRecordAdapter.PdfRecordViewHolder holder = (AllRecordAdapter.PdfRecordViewHolder) this.target;
                AllRecordModel record = (AllRecordModel) this.data;

                if (holder.outer.isLocked(record)) {
                    Toast.makeText(holder.outer.context, "You have to purchase the course to view this PDF", 0).show();
                } else {
                    AllRecordAdapter.openPdf(holder.outer, record);
                }
                break;
            }

            case 22: {
                AllRecordAdapter.TestRecordViewHolder holder = (AllRecordAdapter.TestRecordViewHolder) this.target;
                AllRecordModel record = (AllRecordModel) this.data;

                // Tests use the same lock check and open with the quiz title id and false as the
                // second argument.
                if (holder.outer.isLocked(record)) {
                    Toast.makeText(holder.outer.context, "You have to purchase the course to attempt this test", 0).show();
                } else {
                    holder.outer.listener.openTest(record.getQuizTitleId(), false);
                }
                break;
            }

            case 23: {
                MyCourseStudyAdapter adapter = (MyCourseStudyAdapter) this.target;
                MyCourseStudyModel study = (MyCourseStudyModel) this.data;

                MyCourseStudyAdapter.SubjectListener listener = adapter.listener;
                String subjectId = study.getSubjectid();
                // The listener is the fragment; remember the subject and load its topics.
                MyCourseStudyFragment fragment = (MyCourseStudyFragment) listener;
                fragment.selectedSubjectId = subjectId;
                fragment.viewModel.getAllTopics(fragment.courseId, subjectId, fragment);
                break;
            }

            case 24: {
                StudyMaterialAdapter.PurchaseViewHolder holder = (StudyMaterialAdapter.PurchaseViewHolder) this.target;
                StudyModel study = (StudyModel) this.data;

                // A free status of 1 leaves nothing to buy, so the click is ignored; the status
                // must be numeric, or parseInt throws.
                if (Integer.parseInt(study.getFreeStatus()) == 1) {
                    break;
                }
                Context context = holder.outer.context;
                // The purchase route depends on the adapter's context: StudyMaterialActivity buys
                // directly, MainActivity starts a generic purchase with item type 2 and no price
                // kicker, and other contexts do nothing.
                if (context instanceof StudyMaterialActivity) {
                    ((StudyMaterialActivity) context).purchaseStudyMaterial(Integer.parseInt(study.getId()), study.getTitle(), study);
                } else if (context instanceof MainActivity) {
                    ((MainActivity) context).initiatePurchase(Integer.parseInt(study.getId()), 2, study.getTitle(), study.getPrice(), (MainActivity) holder.outer.context, 0, 0, new PaymentDetailsModel(null, study.getImage()));
                }
                break;
            }

            case 25: {
                StudyMaterialAdapter.PdfViewHolder holder = (StudyMaterialAdapter.PdfViewHolder) this.target;
                StudyModel study = (StudyModel) this.data;

                // Study material PDFs fill the same extras as the other viewer cases in a
                // different order, which does not matter for Intent extras.
                Intent intent = new Intent(holder.outer.context, PdfViewerActivity.class);
                intent.putExtra("title", study.getTitle());
                intent.putExtra("url", study.getPdfLink());
                intent.putExtra("save_flag", study.getSaveFlag());
                holder.outer.context.startActivity(intent);
                break;
            }

            case 26: {
                PlayerSettingsAdapter adapter = (PlayerSettingsAdapter) this.target;
                String item = (String) this.data;

                KotlinChecks.checkParameterNotNull(adapter, "this$0");
                KotlinChecks.checkParameterNotNull(item, "$item");
                // Only requires the option listener to be set; nothing else happens.
                Objects.requireNonNull(adapter.optionListener);
                break;
            }

            case 27: {
                InstructorAdapter adapter = (InstructorAdapter) this.target;
                TestPdfModel testPdf = (TestPdfModel) this.data;

                Intent intent = new Intent(adapter.context, PdfViewerActivity.class);
                intent.putExtra("title", testPdf.getTitle());
                intent.putExtra("save_flag", testPdf.getSaveFlag());
                intent.putExtra("url", testPdf.getPdfUrl());
                adapter.context.startActivity(intent);
                break;
            }

            case 28: {
                QuizTestSeriesAdapter adapter = (QuizTestSeriesAdapter) this.target;
                QuizTestSeriesDataModel testSeries = (QuizTestSeriesDataModel) this.data;

                ((TestSeriesFragment) adapter.listener).openTestSeries(testSeries);
                break;
            }

            default: {
                // Here the roles are swapped: target holds the link model and data holds the
                // binding.
                SocialLinksModel link = (SocialLinksModel) this.target;
                SocialLinkBinding binding = (SocialLinkBinding) this.data;

                KotlinChecks.checkParameterNotNull(binding, "$this_apply");

                String type = link.getType();
                // The link type is matched in order: email, phone, WhatsApp, Telegram, and then
                // any other type opens its URL as a plain view intent.
                Boolean isEmail = KotlinChecks.areEqual(type, SocialLinksType.EMAIL.getType());

                if (isEmail) {
                    // Only the email branch catches a failure to start an activity, and it shows
                    // "No App Found" instead.
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("mailto:" + link.getUrl()));
                        Context context = binding.rootLayout.getContext();

                        context.startActivity(intent);
                    } catch (Exception e) {
                        Toast.makeText(binding.rootLayout.getContext(), "No App Found", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Boolean isPhone = KotlinChecks.areEqual(type, SocialLinksType.PHONE.getType());

                    if (isPhone) {
                        // ACTION_DIAL fills the dialer with the number rather than placing the
                        // call.
                        Intent intent2 = new Intent(Intent.ACTION_DIAL);

                        intent2.setData(Uri.parse("tel:" + link.getUrl()));
                        binding.rootLayout.getContext().startActivity(intent2);
                    } else {
                        Boolean isWhatsapp = KotlinChecks.areEqual(type, SocialLinksType.WHATSAPP.getType());

                        if (isWhatsapp) {
                            // A value of exactly 10 characters is appended to the fixed wa.me
                            // prefix; a value of any other length is treated as a complete URL.
                            if (link.getUrl().length() == 10) {
                                binding.rootLayout.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://wa.me/91" + link.getUrl())));
                            } else {
                                binding.rootLayout.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link.getUrl())));
                            }
                        } else {
                            Boolean isTelegram = KotlinChecks.areEqual(type, SocialLinksType.TELEGRAM.getType());

                            if (isTelegram) {
                                AppUtils.openTelegram(link.getUrl(), binding.rootLayout.getContext());
                            } else {
                                // Every unmatched type, including one not listed in
                                // SocialLinksType, opens the URL with ACTION_VIEW and lets the
                                // system pick an app.
                                binding.rootLayout.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link.getUrl())));
                            }
                        }
                    }
                }
                break;
            }
        }
    }
}
