/*
 * Handles two click actions on the folder course screen, chosen by the mode fixed at construction.
 * Mode 0 gates opening the course behind an Aadhaar check: it reads the course's mandatory flag,
 * then the cached user details stored as JSON in shared preferences, and then calls showCourse,
 * explains why it cannot, or sends the user to AadharActivity. Any other mode only reveals the
 * discount layout of the activity's payment binding, which must already be assigned.
 */
package app.clicklisteners;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.appx.core.activity.AadharActivity;
import com.appx.core.activity.FolderCourseDetailActivity;
import com.appx.core.model.CourseModel;
import com.appx.core.model.GeneralModel;

import app.binding.PaymentBinding;
import app.util.AppUtils;
import intrinsics.KotlinChecks;
import json.JsonParser;

public final class FolderCourseClickListener implements View.OnClickListener
{
    public final FolderCourseDetailActivity folder;
    public final int mode;

    public FolderCourseClickListener(FolderCourseDetailActivity folder, int mode) {
        this.mode = mode;
        this.folder = folder;
    }

    @Override
    public void onClick(View view)
    {
        switch (this.mode)
        {
            case 0: {
                FolderCourseDetailActivity folder = this.folder;

                KotlinChecks.checkParameterNotNull(folder, "this$0");
                CourseModel courseModel = folder.courseModel;
                if (courseModel == null) {
                    // throwUninitialized always throws; the `throw null` after it is never
                    // reached.
                    KotlinChecks.throwUninitialized("courseModel");
                    throw null;
                }

                // An empty or null flag means no check is needed, so the course opens at once.
                Boolean isMandatoryEmpty = AppUtils.isNullOrEmpty(courseModel.getIsAadharMandatory());
                if (isMandatoryEmpty) {
                    folder.showCourse();
                    break;
                }

                CourseModel courseModel2 = folder.courseModel;
                if (courseModel2 == null) {
                    KotlinChecks.throwUninitialized("courseModel");
                    throw null;
                }

                // Only the exact value "1" makes the check mandatory; any other value, such as
                // "0", opens the course.
                Boolean isMandatory = KotlinChecks.areEqual(courseModel2.getIsAadharMandatory(), "1");
                if (!isMandatory) {
                    folder.showCourse();
                    break;
                }

                // User details are read fresh from preferences on each click, with an empty string
                // used when the key is absent.
                String userDetailsJson = folder.sharedpreferences.getString("USER_DETAILS", "");
                JsonParser jsonParser = new JsonParser();
                GeneralModel userDetails = jsonParser.fromJson(userDetailsJson, GeneralModel.class);

                if (userDetails != null) {
                    Boolean isImageEmpty = AppUtils.isNullOrEmpty(userDetails.getAadharImage());
                    // A present image with status 1 is the only verified case that opens the
                    // course.
                    if (!isImageEmpty) {
                        Integer aadharStatus = userDetails.getAadharStatus();
                        if (aadharStatus != null && aadharStatus == 1) {
                            folder.showCourse();
                            break;
                        }
                    }
                    Boolean isImageMissing = AppUtils.isNullOrEmpty(userDetails.getAadharImage());
                    // With no image, the user is told verification is required and is sent to
                    // AadharActivity to provide it.
                    if (isImageMissing) {
                        Toast.makeText(folder, "Aadhaar Verification is mandatory to view the course", Toast.LENGTH_LONG).show();
                        folder.startActivity(new Intent(folder, AadharActivity.class));
                    } else {
                        Boolean isImageAbsent = AppUtils.isNullOrEmpty(userDetails.getAadharImage());
                        if (!isImageAbsent) {
                            Integer pendingStatus = userDetails.getAadharStatus();
                            // An image with a status other than 0, for example null or 2, ends
                            // silently with no message.
                            if (pendingStatus == null || pendingStatus != 0) {
                                break;
                            }
                            Toast.makeText(folder, "Aadhaar Verification is in progress", Toast.LENGTH_SHORT).show();
                        }
                    }
                } else {
                    // Parsing gave no user details, so nothing can be checked.
                    Toast.makeText(folder, "Aadhaar Verification is incomplete", Toast.LENGTH_SHORT).show();
                }
                break;
            }

            default: {
                FolderCourseDetailActivity folder2 = this.folder;

                KotlinChecks.checkParameterNotNull(folder2, "this$0");
                PaymentBinding binding = folder2.paymentsBinding;
                // A null binding throws instead of being skipped, so this mode must only fire
                // after paymentsBinding is assigned.
                if (binding == null) {
                    KotlinChecks.throwUninitialized("paymentsBinding");
                    throw null;
                }

                binding.discountLayout.setVisibility(View.VISIBLE);
                break;
            }
        }
    }
}
