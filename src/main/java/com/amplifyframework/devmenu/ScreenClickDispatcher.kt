/*
 * Routes one click callback to many screens. Each instance holds an untyped target and an integer
 * selector. onClick casts the target to the type that the selector implies and runs that screen's
 * handling. Selectors 0 through 28 each map to one screen or dialog, and any other value is
 * treated as a TestActivity. The handlers reach directly into the target's public bindings, view
 * models, dialogs and preferences, so those members must be set up before the click arrives. A
 * selector paired with the wrong target type ends in a ClassCastException at the cast.
 */
package com.amplifyframework.devmenu

import android.Manifest
import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import com.appx.core.activity.AadharActivity
import com.appx.core.activity.AlarmSetActivity
import com.appx.core.activity.CartActivity
import com.appx.core.activity.CategorizedCourseActivity
import com.appx.core.activity.CounsellingActivity
import com.appx.core.activity.CourseActivity
import com.appx.core.activity.CourseInstallmentActivity
import com.appx.core.activity.DownloadsActivity
import com.appx.core.activity.Exo2Activity
import com.appx.core.activity.ForgotPasswordActivity
import com.appx.core.activity.GoogleDriveCourseActivity
import com.appx.core.activity.InstructorSearchActivity
import com.appx.core.activity.LinkedCourseActivity
import com.appx.core.activity.MyHelpActivity
import com.appx.core.activity.NewPDFViewerActivity
import com.appx.core.activity.OTPAuthenticationActivity
import com.appx.core.activity.OTPSignUpActivity
import com.appx.core.activity.OfflineCenterCoursesActivity
import com.appx.core.activity.OnBoardingActivity
import com.appx.core.activity.OpeningActivity
import com.appx.core.activity.PDFNotesDynamicActivity
import com.appx.core.activity.ReferralActivity
import com.appx.core.activity.SettingActivity
import com.appx.core.activity.SignUpActivity
import com.appx.core.activity.SliderCourseActivity
import com.appx.core.activity.StoreSearchActivity
import com.appx.core.activity.StudyMaterialActivity
import com.appx.core.activity.TeacherDetailsActivity
import com.appx.core.activity.TestActivity
import com.appx.core.model.NewDownloadModel
import com.appx.core.model.PaymentType
import com.assam.edu.R
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import config.FeatureFlags
import fragment.HelpFragment
import ui.SettingsFailureListener
import ui.SettingsSuccessListener
import app.util.AppUtils
import validation.ValidationUtils

/**
 * target is cast again in each branch and selector picks the branch, so both must be given as a
 * matching pair when the listener is created.
 */
class ScreenClickDispatcher(val target: Any, val selector: Int) : View.OnClickListener {

    /**
     * Runs on every click. The clicked view is passed on only in selector 0; every other branch
     * works through target alone.
     */
    override fun onClick(view: View) {
        when (selector) {

            // Hands the fragment and the tapped view to DevMenuLogsFragment.onFilterClick.
            0 -> DevMenuLogsFragment.onFilterClick(target as DevMenuLogsFragment, view)
            1 -> {
                val activity = target as AadharActivity
                // The loading layout is hidden and the content layout shown in the same click, so
                // the two swap together.
                activity.binding.loadingLayout.visibility = View.GONE
                activity.binding.contentLayout.visibility = View.VISIBLE
            }

            2 -> AlarmSetActivity.handleAlarmSet(target as AlarmSetActivity)
            3 -> {
                val activity = target as CartActivity
                // The dialog is dismissed first, then the activity and its orderModel are handed
                // to the payment view model.
                activity.paymentDialog.dismiss()
                activity.paymentViewModel.initiatePayment(
                    activity,
                    activity.orderModel
                )
            }

            4 -> {
                val activity = target as CategorizedCourseActivity
                activity.onBackPressed()
            }

            5 -> {
                val activity = target as CounsellingActivity
                // paymentDialog is nullable and asserted with !!, so it must already exist when
                // this click arrives. The price comes from selectedModel.cPrice and the payment
                // type is fixed to RAZORPAY.
                activity.paymentDialog!!.dismiss()
                activity.paymentViewModel.startPaymentApi(
                    activity,
                    activity.categoryId,
                    activity.courseId,
                    activity.selectedModel.cPrice,
                    PaymentType.RAZORPAY
                )
            }

            // Only makes the loader visible; this listener does nothing else for this selector.
            6 -> {
                (target as CourseActivity).binding.loader.visibility = View.VISIBLE
            }

            7 -> {
                val activity = target as CourseInstallmentActivity
                // Only shows the loader inside the payment dialog's binding.
                activity.paymentDialogBinding.loader.visibility = View.VISIBLE
            }

            8 -> {
                val activity = target as Exo2Activity
                // isFullScreen is the only record of the mode. A true value leaves full screen, a
                // false value enters it, and each branch flips the flag as its last step.
                if (activity.isFullScreen) {
                    activity.fullScreenBtn.setImageDrawable(
                        ContextCompat.getDrawable(
                            activity, R.drawable.exo_controls_fullscreen_enter
                        )
                    )
                    // The action bar may be absent, so it is shown only when present.
                    if (activity.supportActionBar != null) {
                        activity.supportActionBar!!.show()
                    }
                    // An unspecified orientation lets the system choose again after landscape was
                    // forced on entry.
                    activity.requestedOrientation =
                        ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
                    (activity.binding.playerView as PlayerView).resizeMode =
                        AspectRatioFrameLayout.RESIZE_MODE_FIT
                    // The params are cast to RelativeLayout.LayoutParams, so playerView must sit
                    // in a RelativeLayout. The params are assigned back so that the new size takes
                    // effect.
                    val params = activity.binding.playerView.layoutParams as RelativeLayout.LayoutParams
                    params.width = ViewGroup.LayoutParams.MATCH_PARENT
                    // Sets the portrait height in pixels from the potrairtsize2 dimension
                    // resource.
                    params.height = activity.resources.getDimensionPixelSize(R.dimen.potrairtsize2)
                    activity.binding.playerView.layoutParams = params
                    activity.isFullScreen = false
                } else {
                    activity.fullScreenBtn.setImageDrawable(
                        ContextCompat.getDrawable(
                            activity, R.drawable.exo_controls_fullscreen_exit
                        )
                    )
                    if (activity.supportActionBar != null) {
                        activity.supportActionBar!!.hide()
                    }
                    // Forces landscape, while the sensor can still pick either landscape
                    // direction.
                    activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
                    // Phones take their resize mode from AppUtils.getResizeMode, while tablets use
                    // fixed width.
                    if (!AppUtils.isTablet(activity)) {
                        (activity.binding.playerView as PlayerView).resizeMode = AppUtils.getResizeMode()
                    } else {
                        (activity.binding.playerView as PlayerView).resizeMode =
                            AspectRatioFrameLayout.RESIZE_MODE_FIXED_WIDTH
                    }
                    val params = activity.binding.playerView.layoutParams as RelativeLayout.LayoutParams
                    params.width = ViewGroup.LayoutParams.MATCH_PARENT
                    params.height = ViewGroup.LayoutParams.MATCH_PARENT
                    activity.binding.playerView.layoutParams = params
                    activity.isFullScreen = true
                }
            }

            9 -> {
                val activity = target as ForgotPasswordActivity
                // When the second step is showing, this back control returns to the first step.
                // Only from the first step does it leave the screen.
                if (activity.binding.nextStepLayout.visibility == View.VISIBLE) {
                    activity.binding.nextStepLayout.visibility = View.GONE
                    activity.binding.firstStepLayout.visibility = View.VISIBLE
                } else {
                    activity.onBackPressed()
                }
            }

            10 -> {
                (target as GoogleDriveCourseActivity).bottomSheetDialog.dismiss()
            }

            11 -> {
                val activity = target as InstructorSearchActivity
                activity.finish()
            }

            12 -> {
                val activity = target as LinkedCourseActivity
                activity.paymentsBinding.loader.visibility = View.VISIBLE
            }

            13 -> {
                val activity = target as MyHelpActivity
                activity.binding.fab.visibility = View.GONE
                activity.binding.header.visibility = View.GONE
                activity.binding.helpList.visibility = View.GONE
                activity.binding.fragmentContainer.visibility = View.VISIBLE
                // The list, header and fab are hidden and the container shown before HelpFragment
                // is loaded into R.id.fragmentContainer under the tag "HelpFragment".
                FeatureFlags.loadFragment(activity, R.id.fragmentContainer, HelpFragment(), "HelpFragment")
            }

            14 -> {
                val activity = target as NewPDFViewerActivity
                // Clears isDownloading and reads url and title before the download model is built.
                activity.isDownloading = false
                val pdfUrl = activity.url
                val title = activity.title
                activity.binding.chat.visibility = View.GONE

                // On API 33 and above no storage permission is checked. Below it,
                // READ_EXTERNAL_STORAGE must be granted before the same steps run.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    var downloadModel: NewDownloadModel
                    // Any exception in the try falls to the catch. A null selectedCourseModel
                    // throws at course!!, and the catch then builds the same model with an empty
                    // expiry date and course id, so the download still proceeds.
                    try {
                        val course = activity.courseViewModel.selectedCourseModel
                        val path = AppUtils.getStoragePath(activity.prefs.downloadLocation(), activity)
                        downloadModel = NewDownloadModel(
                            "0", title, "", pdfUrl, path, "pdf", "0",
                            activity.saveFlag, course!!.expiryDate, course.id, "-1"
                        )
                    } catch (e: Exception) {
                        val path = AppUtils.getStoragePath(activity.prefs.downloadLocation(), activity)
                        downloadModel = NewDownloadModel(
                            "0", title, "", pdfUrl, path, "pdf", "0",
                            activity.saveFlag, "", "", "-1"
                        )
                    }
                    // The model is stored in newDownloadViewModel, then this screen is finished
                    // and DownloadsActivity is opened with the extra tab set to 1.
                    activity.newDownloadViewModel.setLatestPdfDownloadModel(downloadModel)
                    val intent = Intent(activity, DownloadsActivity::class.java)
                    intent.putExtra("tab", 1)
                    // finish only schedules the close, so the startActivity call right after it
                    // still launches the downloads screen.
                    activity.finish()
                    activity.startActivity(intent)
                } else {
                    // Granted permission repeats exactly the API 33 path above.
                    if (ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                        var downloadModel: NewDownloadModel
                        try {
                            val course = activity.courseViewModel.selectedCourseModel
                            val path = AppUtils.getStoragePath(activity.prefs.downloadLocation(), activity)
                            downloadModel = NewDownloadModel(
                                "0", title, "", pdfUrl, path, "pdf", "0",
                                activity.saveFlag, course!!.expiryDate, course.id, "-1"
                            )
                        } catch (e: Exception) {
                            val path = AppUtils.getStoragePath(activity.prefs.downloadLocation(), activity)
                            downloadModel = NewDownloadModel(
                                "0", title, "", pdfUrl, path, "pdf", "0",
                                activity.saveFlag, "", "", "-1"
                            )
                        }
                        activity.newDownloadViewModel.setLatestPdfDownloadModel(downloadModel)
                        val intent = Intent(activity, DownloadsActivity::class.java)
                        intent.putExtra("tab", 1)
                        activity.finish()
                        activity.startActivity(intent)
                    } else if (ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                        Toast.makeText(
                            activity,
                            activity.resources.getString(R.string.storage_permission),
                            Toast.LENGTH_LONG
                        ).show()
                    } else {
                        ActivityCompat.requestPermissions(
                            activity,
                            arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE),
                            activity.permissionRequestCode
                        )
                    }
                }
            }

            15 -> {
                val activity = target as OTPAuthenticationActivity
                // Continues only through the check of the entered OTP, whose answer signs the user in or not
                activity.showLoadingDialog()
                activity.authViewModel.verifyOTP(activity.phone, activity.binding.otpView.getOTP(), activity)
            }

            16 -> {
                val activity = target as OTPSignUpActivity
                // Checks run in order: com.paytm.pgsdk.e.X, then the name, then the district (only
                // while the district flag is on), then a state other than position 0. The first
                // failure shows its own snackbar and stops the request.
                if (com.paytm.pgsdk.e.X(activity)) {
                    // trim { it <= ' ' } strips spaces and control characters from both ends, so a
                    // name of only whitespace counts as empty.
                    if (!activity.binding.nameInput.text.toString().trim { it <= ' ' }.equals("", ignoreCase = true)) {
                        var isDistrictValid = true
                        if (FeatureFlags.isDistrictEnabled()) {
                            isDistrictValid = !AppUtils.isNullOrEmpty(activity.binding.districtInput.text.toString().trim { it <= ' ' })
                        }
                        if (isDistrictValid) {
                            // Position 0 counts as no state chosen. For example, position 3 passes
                            // and position 0 shows please_select_state.
                            if (activity.binding.stateSpinner.selectedItemPosition != 0) {
                                activity.binding.progressBar.visibility = View.VISIBLE
                                // The button is disabled and made unclickable while the progress
                                // bar shows, so a second tap cannot send the profile again.
                                activity.binding.submitButton.isEnabled = false
                                activity.binding.submitButton.isClickable = false
                                // Builds the profile map with userid, name, phone, state,
                                // devicetoken and mydeviceid. The district key is added only while
                                // the district flag is on.
                                val details = HashMap<String, String>().apply {
                                    put("userid", activity.prefs.userId)
                                    put("name", activity.binding.nameInput.text.toString().trim { it <= ' ' })
                                    put("phone", activity.phone)
                                    put("state", activity.binding.stateSpinner.selectedItem.toString())
                                    put("devicetoken", activity.prefs.deviceToken())
                                    put("mydeviceid", AppUtils.getDeviceId(activity.appContext))
                                    if (FeatureFlags.isDistrictEnabled()) {
                                        put("district", activity.binding.districtInput.text.toString().trim { it <= ' ' })
                                    }
                                }
                                activity.authViewModel.updateProfileThroughOTP(details, activity)
                            } else {
                                Snackbar.make(
                                    activity.binding.rootLayout,
                                    activity.resources.getString(R.string.please_select_state),
                                    Snackbar.LENGTH_LONG
                                ).show()
                            }
                        } else {
                            Snackbar.make(
                                activity.binding.rootLayout,
                                activity.resources.getString(R.string.enter_district),
                                Snackbar.LENGTH_LONG
                            ).show()
                        }
                    } else {
                        Snackbar.make(
                            activity.binding.rootLayout,
                            activity.resources.getString(R.string.enter_your_name),
                            Snackbar.LENGTH_LONG
                        ).show()
                    }
                } else {
                    Snackbar.make(
                        activity.binding.rootLayout,
                        activity.resources.getString(R.string.no_internet_connection),
                        Snackbar.LENGTH_LONG
                    ).show()
                }
            }

            17 -> {
                (target as OfflineCenterCoursesActivity).loader.visibility = View.VISIBLE
            }

            18 -> {
                val activity = target as OnBoardingActivity
                // With more than two pages, onboarding ends and OpeningActivity opens. Otherwise
                // the pager moves to item pageCount(); for example, a count of 2 sets item 2.
                if (activity.pageCount() > 2) {
                    activity.startActivity(Intent(activity, OpeningActivity::class.java))
                    activity.finish()
                } else {
                    (activity.binding.pager as ViewPager).currentItem = activity.pageCount()
                }
            }

            19 -> {
                val activity = target as OpeningActivity
                // The tel: URI carries no number, so the dialer opens with nothing filled in.
                val intent = Intent(Intent.ACTION_DIAL).apply {
                    data = Uri.parse("tel:")
                }
                activity.startActivity(intent)
            }

            20 -> {
                (target as PDFNotesDynamicActivity).loader.visibility = View.VISIBLE
            }

            21 -> {
                val activity = target as ReferralActivity
                val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // Copies the current text of resolutionText as plain text under the label
                // sample_app_referral_code.
                val primaryClip = ClipData.newPlainText("sample_app_referral_code", activity.binding.resolutionText.text.toString())
                clipboard.setPrimaryClip(primaryClip)
                Toast.makeText(activity, "Referral Code Copied!", Toast.LENGTH_SHORT).show()
            }

            22 -> {
                val activity = target as SettingActivity
                // Taps are counted only while ACTIVATE_SCREENSHOT is false or unset; otherwise a
                // toast reports it as already enabled.
                if (!activity.sharedPreferences.getBoolean("ACTIVATE_SCREENSHOT", false)) {
                    // Counts taps; the seventh one fetches the remote config
                    if (activity.screenshotState == 7) {
                        // With a minimum fetch interval of 3600 seconds, values fetched within the
                        // last hour may be reused instead of fetched again. Both listeners receive
                        // the activity and the value 0.
                        val firebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
                        val builder = FirebaseRemoteConfigSettings.Builder()
                        builder.setMinimumFetchIntervalInSeconds(3600L)
                        firebaseRemoteConfig.setConfigSettingsAsync(builder.build())
                        firebaseRemoteConfig.fetchAndActivate()
                            .addOnSuccessListener(SettingsSuccessListener(activity, firebaseRemoteConfig, 0))
                            .addOnFailureListener(SettingsFailureListener(activity, 0))
                        // The counter resets to 1, not 0. From 1, six taps raise it step by step
                        // to 7, and the seventh tap fetches and resets it again. A value above 7
                        // is left unchanged.
                        activity.screenshotState = 1
                    } else if (activity.screenshotState < 7) {
                        activity.screenshotState++
                    }
                } else {
                    Toast.makeText(activity, "Screenshot Already Enabled", Toast.LENGTH_SHORT).show()
                }
            }

            // Works with any Dialog passed as target.
            23 -> {
                (target as Dialog).dismiss()
            }

            24 -> {
                val activity = target as SignUpActivity
                // Every failing check clears isAllValid and shows its own message, and sign-up
                // starts only if the flag is still true.
                var isAllValid = true // Assume valid until a check fails
                // Nothing is validated until the terms box is checked; without it, only the terms
                // snackbar shows.
                if (activity.binding.termsCheckbox.isChecked) {
                    AppUtils.hideKeyboard(activity)
                    // When com.paytm.pgsdk.e.X returns false, the no-internet snackbar shows and
                    // no field is checked.
                    if (!com.paytm.pgsdk.e.X(activity)) {
                        isAllValid = false
                        Snackbar.make(activity.binding.rootLayout, activity.resources.getString(R.string.no_internet_connection), Snackbar.LENGTH_SHORT).show()
                    } else {
                        // With the strong-password flag on, the trimmed password must match
                        // SignUpActivity.passwordPattern. With the flag off, any non-empty
                        // password of at least 6 characters passes; for example, "abc12" fails and
                        // "abc123" passes.
                        val password = activity.binding.passwordInput.text.toString().trim { it <= ' ' }
                        val isPasswordValid = if (FeatureFlags.isStrongPasswordEnabled()) {
                            !AppUtils.isNullOrEmpty(password) && SignUpActivity.passwordPattern.matcher(password).matches()
                        } else {
                            !AppUtils.isNullOrEmpty(password) && password.length >= 6
                        }
                        if (!isPasswordValid) {
                            isAllValid = false
                            val msg = if (FeatureFlags.isStrongPasswordEnabled()) activity.resources.getString(R.string.password_validation_extra) else activity.resources.getString(R.string.password_validation)
                            Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show()
                        } else if (!ValidationUtils.isValidText(activity.binding.nameInput.text.toString().trim { it <= ' ' })) {
                            isAllValid = false
                            Snackbar.make(activity.binding.rootLayout, activity.resources.getString(R.string.enter_your_name), Snackbar.LENGTH_SHORT).show()
                        } else if (!ValidationUtils.isValidPhone(activity.binding.phoneInput.text.toString().trim { it <= ' ' })) {
                            isAllValid = false
                            Snackbar.make(activity.binding.rootLayout, activity.resources.getString(R.string.please_enter_your_phone_number_validation), Snackbar.LENGTH_SHORT).show()
                        } else if (!ValidationUtils.isValidEmail(activity.binding.emailInput.text.toString().trim { it <= ' ' })) {
                            isAllValid = false
                            Snackbar.make(activity.binding.rootLayout, activity.resources.getString(R.string.please_enter_your_email_id), Snackbar.LENGTH_SHORT).show()
                        } else {
                            ValidationUtils.isValidText(activity.binding.referralInput.text.toString().trim { it <= ' ' })
                            // District and state are checked only when their flags are on,
                            // district first. State position 0 counts as unselected.
                            if (FeatureFlags.isDistrictEnabled() && !ValidationUtils.isValidText(activity.binding.districtInput.text.toString().trim { it <= ' ' })) {
                                isAllValid = false
                                Snackbar.make(activity.binding.rootLayout, activity.resources.getString(R.string.enter_district), Snackbar.LENGTH_SHORT).show()
                            } else if (FeatureFlags.isStateEnabled() && activity.binding.stateSpinner.selectedItemPosition == 0) {
                                isAllValid = false
                                Snackbar.make(activity.binding.rootLayout, activity.resources.getString(R.string.please_select_state), Snackbar.LENGTH_SHORT).show()
                            }
                        }
                    }
                    if (isAllValid) {
                        // The progress bar is shown and the button locked before the request, and
                        // both views are also passed to makeUserToSignUp.
                        activity.binding.progressBar.visibility = View.VISIBLE
                        activity.binding.signUpButton.isEnabled = false
                        activity.binding.signUpButton.isClickable = false
                        // The fields are trimmed again here. State and district are sent as empty
                        // strings whenever their flags are off.
                        activity.authViewModel.makeUserToSignUp(
                            activity.signUpActivity,
                            activity.binding.emailInput.text.toString().trim { it <= ' ' },
                            activity.binding.phoneInput.text.toString().trim { it <= ' ' },
                            activity.binding.nameInput.text.toString().trim { it <= ' ' },
                            activity.binding.referralInput.text.toString().trim { it <= ' ' },
                            if (FeatureFlags.isStateEnabled()) activity.binding.stateSpinner.selectedItem.toString() else "",
                            activity.binding.passwordInput.text.toString().trim { it <= ' ' },
                            activity.prefs,
                            activity.binding.progressBar,
                            activity.binding.signUpButton,
                            if (FeatureFlags.isDistrictEnabled()) activity.binding.districtInput.text.toString().trim { it <= ' ' } else ""
                        )
                    }
                } else {
                    Snackbar.make(activity.binding.rootLayout, "Agree the Terms and Conditions to proceed.", Snackbar.LENGTH_SHORT).show()
                }
            }

            25 -> {
                (target as SliderCourseActivity).dialog.dismiss()
            }

            26 -> {
                val activity = target as StoreSearchActivity
                activity.onBackPressed()
            }

            27 -> {
                (target as StudyMaterialActivity).paymentBinding.loader.visibility = View.VISIBLE
            }

            28 -> {
                (target as TeacherDetailsActivity).dialog.dismiss()
            }

            else -> {
                // Any selector outside 0 to 28, negatives included, lands here and casts target to
                // TestActivity.
                val activity = target as TestActivity
                val question = activity.currentQuestion
                // Nothing happens when there is no current question.
                if (question != null) {
                    // State 3 counts as starred. The star is cleared, and the question is marked 2
                    // if any option is selected, else 1. For example, one selected option out of
                    // four gives markStar(2).
                    if (question.state == 3) {
                        activity.starButton.setImageDrawable(activity.resources.getDrawable(R.drawable.ic_star_outline))
                        var isAnswered = false
                        for (option in question.testOptionModelArrayList) {
                            if (option.isSelected) {
                                isAnswered = true
                                break
                            }
                        }
                        activity.markStar(if (isAnswered) 2 else 1)
                    } else {
                        // Otherwise the star's drawable is compared by constantState with
                        // ic_star_filled. A filled star is cleared as in state 3, and an outline
                        // star is filled and the question marked 3.
                        if (activity.starButton.drawable.constantState == ContextCompat.getDrawable(activity, R.drawable.ic_star_filled)!!.constantState) {
                            activity.starButton.setImageDrawable(activity.resources.getDrawable(R.drawable.ic_star_outline))
                            var isAnswered = false
                            for (option in question.testOptionModelArrayList) {
                                if (option.isSelected) {
                                    isAnswered = true
                                    break
                                }
                            }
                            activity.markStar(if (isAnswered) 2 else 1)
                        } else {
                            activity.starButton.setImageDrawable(activity.resources.getDrawable(R.drawable.ic_star_filled))
                            activity.markStar(3)
                        }
                    }
                }
            }
        }
    }
}
