/*
 * Routes clicks from many screens and list rows through one View.OnClickListener. The constructor
 * takes a target object and an integer kind. onClick picks a branch by kind, casts target to the
 * screen or view holder that branch expects, and works on that object's fields and view models. No
 * state is kept between clicks beyond the two constructor values. Branches check input and show a
 * Toast or Snackbar when a check fails, or start a request, dialog, activity, service stop or
 * permission request when it passes; since each cast happens only when a click arrives, a target
 * that does not match its kind fails then.
 */
package app.clicklisteners

import android.Manifest
import android.app.AlarmManager
import android.app.Dialog
import android.app.PendingIntent
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.provider.MediaStore
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RatingBar
import android.widget.Toast

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.appx.core.activity.AadharActivity
import com.appx.core.activity.AlarmSetActivity
import com.appx.core.activity.CartActivity
import com.appx.core.activity.CategorizedCourseActivity
import com.appx.core.activity.ChangePasswordActivity
import com.appx.core.activity.CounsellingActivity
import com.appx.core.activity.CustomExoPlayerActivity
import com.appx.core.activity.EligibilityCalculatorActivity
import com.appx.core.activity.ForgotPasswordActivity
import com.appx.core.activity.InstructorSearchActivity
import com.appx.core.activity.LivePlayer1Activity
import com.appx.core.activity.NewOTPSignUpActivity
import com.appx.core.activity.NewPDFViewerActivity
import com.appx.core.activity.OTPAuthenticationActivity
import com.appx.core.activity.OTPSignInActivity
import com.appx.core.activity.OTPSignUpActivity
import com.appx.core.activity.OnBoardingActivity
import com.appx.core.activity.OpeningActivity
import com.appx.core.activity.ReferralActivity
import com.appx.core.activity.SignUpActivity
import com.appx.core.activity.StoreActivity
import com.appx.core.activity.StoreSearchActivity
import com.appx.core.activity.TestActivity
import com.appx.core.activity.UploadImageActivity
import com.appx.core.activity.VideoDoubtPlayerActivity
import com.appx.core.activity.VideoDownloadActivity
import com.appx.core.activity.YoutubePlayer2Activity
import com.appx.core.model.CourseModel
import com.appx.core.model.ExamSpecialModel
import com.appx.core.receiver.ReminderReceiver
import com.appx.core.service.TimerService
import com.assam.edu.R
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.material.snackbar.Snackbar
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView

import app.listener.ExamSpecialAdapter.ExamViewHolder
import app.listener.ItemAdapter.ItemViewHolder
import app.listener.ButtonAdapter.ButtonViewHolder

import app.util.AppUtils
import config.FeatureFlags
import ref.RatingHolder

import java.io.IOException
import java.util.HashMap

/**
 * The pair (target, kind) must agree: kind 0 needs an AadharActivity, kind 27 a ButtonViewHolder,
 * and so on. A mismatched pair is not caught here, and the cast in the chosen branch throws
 * ClassCastException on the first click. Every kind outside 0 to 28, including negative values,
 * reaches the else branch and is treated as an ExamViewHolder.
 */
class ClickDispatcher(val target: Any, val kind: Int) : View.OnClickListener {
    /**
     * Only kind 7 uses view, to get the window token for hiding the keyboard; every other branch
     * ignores it, so a null view does not affect them.
     */
    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                val activity = target as AadharActivity
                // The full image behind imageUri is loaded through the activity's content resolver
                // and then passed to AppUtils.encodeBitmap; a null result means nothing is
                // uploaded and no message is shown.
                val bitmap = AppUtils.encodeBitmap(
                    MediaStore.Images.Media.getBitmap(
                        activity.contentResolver,
                        activity.imageUri
                    )
                )
                if (bitmap != null) activity.userProfileViewModel.uploadAadharImage(bitmap, activity)
            }
            1 -> {
                val activity = target as AlarmSetActivity

                // The preference is set to false before the version check, so it reads false after
                // this click even when no reminder was active.
                activity.sharedPreferences.edit().putBoolean("WATER_REMINDER_ENABLED", false).apply()

                // Below API 26 this branch cancels an AlarmManager alarm aimed at
                // ReminderReceiver; from API 26 on it stops TimerService instead.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                    // AlarmManager.cancel only removes alarms whose PendingIntent matches this
                    // one, so request code 5001 and an Intent for ReminderReceiver must match
                    // those used when the alarm was set, or nothing is cancelled.
                    val alarmIntent = Intent(activity.baseContext, ReminderReceiver::class.java)
                    var pendingIntent: PendingIntent? = null
                    if (Build.VERSION.SDK_INT >= 31) {
                        pendingIntent = PendingIntent.getBroadcast(
                            activity.baseContext,
                            5001,
                            alarmIntent,
                            PendingIntent.FLAG_IMMUTABLE
                        )
                    } else {
                        pendingIntent = PendingIntent.getBroadcast(
                            activity.baseContext,
                            5001,
                            alarmIntent,
                            PendingIntent.FLAG_CANCEL_CURRENT
                        )
                    }

                    val manager = activity.getSystemService(Context.ALARM_SERVICE) as AlarmManager
                    manager.cancel(pendingIntent)

                    activity.sharedPreferences.edit().putBoolean("WATER_REMINDER_ENABLED", false).apply()
                    Toast.makeText(
                        activity,
                        activity.getString(R.string.reminder_cancelled),
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    // On newer versions the reminder runs as a foreground service
                    if (activity.isServiceRunning(TimerService::class.java)) {
                        val service = Intent(activity.applicationContext, TimerService::class.java)
                        // stopService matches by component, so a bare Intent naming TimerService
                        // is enough to stop the running instance.
                        activity.stopService(service)
                        Toast.makeText(activity, R.string.reminder_cancelled, Toast.LENGTH_SHORT)
                            .show()
                    } else {
                        // When TimerService is not running, nothing is stopped and the user is
                        // told there is no reminder.
                        Toast.makeText(activity, R.string.no_reminder, Toast.LENGTH_SHORT).show()
                    }
                }
            }
            2 -> {
                val activity = target as CartActivity
                // The payment dialog is dismissed before the amount is parsed, so it stays closed
                // even if parsing below throws.
                activity.paymentDialog.dismiss()
                // The course price is read as text and the "EMI - " prefix is removed, e.g. "EMI -
                // 1500" becomes "1500", which is passed to getTransactionPrice. The result goes to
                // Long.parseLong, which throws NumberFormatException if it is not a plain whole
                // number such as "1500.00". Item type, item id and the typed payment input are
                // sent along with the amount.
                activity.bharatXViewModel.initiatePayment(
                    activity,
                    java.lang.Long.parseLong(
                        activity.paymentViewModel.getTransactionPrice(
                            (activity.orderModel.item as CourseModel).price.replace(
                                "EMI - ",
                                ""
                            )
                        )
                    ),
                    activity.orderModel.itemType,
                    activity.orderModel.itemId,
                    activity.paymentBinding.paymentInput.text.toString()
                )
            }
            3 -> {
                val activity = target as CategorizedCourseActivity
                // Only shows the hidden layout; clicking again sets VISIBLE again and changes
                // nothing.
                activity.binding.hiddenLayout.setVisibility(View.VISIBLE)
            }
            4 -> {
                val activity = target as ChangePasswordActivity
                // Both binding fields are cast to EditText, so the layout must hold EditText views
                // here or the cast throws.
                val newPass: String = (activity.binding.newPassword as EditText).text.toString()
                val confirmPass: String = (activity.binding.confirmPassword as EditText).text.toString()
                // Checks run in order and stop at the first failure: empty new password, empty
                // confirmation, then a mismatch. Only when all three pass is the strength rule
                // applied.
                if (newPass.isEmpty()) {
                    Toast.makeText(
                        activity,
                        activity.getResources().getString(R.string.enter_new_password),
                        Toast.LENGTH_SHORT
                    ).show()
                } else if (confirmPass.isEmpty()) {
                    Toast.makeText(
                        activity,
                        activity.getResources().getString(R.string.please_confirm_password),
                        Toast.LENGTH_SHORT
                    ).show()
                } else if (newPass != confirmPass) {
                    Toast.makeText(
                        activity,
                        activity.getResources().getString(R.string.password_not_matching),
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    val pass: String = (activity.binding.newPassword as EditText).text.toString()
                    val isValid: Boolean
                    // With the strong-password flag on, the whole string must match
                    // PASSWORD_PATTERN. With it off, only length counts: "abc12" (5 characters)
                    // fails and "abc123" (6) passes.
                    if (FeatureFlags.isStrongPasswordEnabled()) {
                        val matcher = ChangePasswordActivity.PASSWORD_PATTERN.matcher(pass)
                        isValid = (!AppUtils.isNullOrEmpty(pass)) && (matcher.matches())
                    } else {
                        isValid = (!AppUtils.isNullOrEmpty(pass)) && pass.length >= 6
                    }
                    if (isValid) {
                        // A new non-cancelable ProgressDialog is created and stored on the
                        // activity before the request starts, replacing the reference to any
                        // earlier one.
                        activity.progressDialog = ProgressDialog(activity)
                        activity.progressDialog.setTitle(
                            activity.getResources().getString(R.string.please_wait_)
                        )
                        activity.progressDialog.setMessage(
                            activity.getResources().getString(R.string.changing_password)
                        )
                        activity.progressDialog.setCancelable(false)
                        activity.progressDialog.show()
                        // accountId and verificationCode come from the activity's fields, not from
                        // the form; only newPass is taken from the input.
                        activity.authViewModel.changePassword(
                            activity.accountId,
                            newPass,
                            activity.verificationCode,
                            activity
                        )
                    } else {
                        // The failure message depends on the same flag as the check, so the text
                        // shown matches the rule that was applied.
                        if (FeatureFlags.isStrongPasswordEnabled()) {
                            Toast.makeText(
                                activity,
                                activity.getResources().getString(R.string.password_validation_extra),
                                Toast.LENGTH_LONG
                            ).show()
                        } else {
                            Toast.makeText(
                                activity,
                                activity.getResources().getString(R.string.password_validation),
                                Toast.LENGTH_LONG
                            ).show()
                        }
                    }
                }
            }
            5 -> {
                val activity = target as CounsellingActivity
                // paymentDialog must be set before this click; the !! throws NullPointerException
                // when it is null.
                activity.paymentDialog!!.dismiss()
                // installmentAmount is parsed with no prefix removed, unlike kind 2; text such as
                // "1,200" makes parseLong throw NumberFormatException.
                activity.bharatXViewModel.initiatePayment(
                    activity,
                    java.lang.Long.parseLong(activity.selectedModel.installmentAmount),
                    activity.itemType,
                    activity.itemId,
                    activity.paymentsBinding.paymentInput.text.toString()
                )
            }
            6 -> {
                val activity = target as CustomExoPlayerActivity
                // isFullScreen records the current mode. Each click applies the opposite mode and
                // flips the flag at the end, so the two branches must stay mirror images of each
                // other.
                if (activity.isFullScreen) {
                    activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                    activity.fullScreenBtn.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.exo_controls_fullscreen_enter))
                    // 0 clears every system UI flag, including the full-screen flag set by the
                    // other branch, so the status bar comes back.
                    activity.window.decorView.systemUiVisibility = 0

                    activity.supportActionBar?.show()
                    (activity.binding.playerView as PlayerView).setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT)

                    val params = (activity.binding.videoViewLayout as LinearLayout).layoutParams
                    params.width = LinearLayout.LayoutParams.MATCH_PARENT
                    // Portrait height comes from the potrairtsize2 dimension, while full screen
                    // uses MATCH_PARENT for both width and height.
                    params.height = activity.resources.getDimensionPixelSize(R.dimen.potrairtsize2)
                    (activity.binding.videoViewLayout as LinearLayout).layoutParams = params
                    activity.isFullScreen = false
                } else {
                    // SENSOR_LANDSCAPE lets the device turn between both landscape directions.
                    activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE)
                    activity.window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_FULLSCREEN
                    activity.fullScreenBtn.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.exo_controls_fullscreen_exit))

                    activity.supportActionBar?.hide()
                    // Phones use whatever AppUtils.getResizeMode returns, while tablets keep the
                    // video at full width.
                    if (!AppUtils.isTablet(activity)) {
                        (activity.binding.playerView as PlayerView).setResizeMode(AppUtils.getResizeMode())
                    } else {
                        (activity.binding.playerView as PlayerView).setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIXED_WIDTH)
                    }

                    // The layout params object is changed in place and then assigned back, which
                    // makes the view lay itself out again with the new size.
                    val params = (activity.binding.videoViewLayout as LinearLayout).layoutParams
                    params.width = LinearLayout.LayoutParams.MATCH_PARENT
                    params.height = LinearLayout.LayoutParams.MATCH_PARENT
                    (activity.binding.videoViewLayout as LinearLayout).layoutParams = params
                    activity.isFullScreen = true
                }
            }
            7 -> {
                val activity = target as EligibilityCalculatorActivity
                // The typed state must be non-empty and contained in activity.states before the
                // step changes; otherwise a toast asks the user to pick a state and the layouts
                // stay as they are.
                if (activity.stateInput.text
                        .toString() != "" && activity.states
                        .contains(activity.stateInput.text.toString())
                ) {
                    activity.eligibilityModel
                        .setState(activity.stateInput.text.toString())
                    // The keyboard is hidden only when a view was passed, because its window token
                    // is needed for the call.
                    if (view != null) {
                        (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(
                            view.windowToken,
                            0
                        )
                    }
                    // Of the four step layouts, only step two is left visible.
                    activity.stepOneLayout.setVisibility(View.GONE)
                    activity.stepTwoLayout.setVisibility(View.VISIBLE)
                    activity.stepThreeLayout.setVisibility(View.GONE)
                    activity.stepFourLayout.setVisibility(View.GONE)
                } else {
                    Toast.makeText(activity, "Please select a state", Toast.LENGTH_SHORT).show()
                }
            }
            8 -> {
                val activity = target as ForgotPasswordActivity
                // An empty otpField stops the branch with a toast; otherwise the field is hidden,
                // progress is shown and the verification request starts.
                if (activity.binding.otpField.text.toString().isEmpty()) {
                    Toast.makeText(
                        activity,
                        activity.getResources().getString(R.string.otp_message_email_phone),
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    activity.binding.otpField.setVisibility(View.GONE)
                    // emailOrPhone and otp are stored on the activity before the call, so the
                    // activity holds exactly the values that were sent.
                    activity.emailOrPhone = activity.binding.emailPhoneInput.text.toString()
                    activity.otp = activity.binding.otpInput.text.toString()
                    activity.showProgress(activity.getResources().getString(R.string.verifying_otp))
                    activity.authViewModel.resetPasswordVerifyOTP(
                        activity.emailOrPhone,
                        activity.otp,
                        activity
                    )
                }
            }
            9 -> {
                val activity = target as InstructorSearchActivity
                activity.performSearch()
            }
            10 -> {
                val activity = target as LivePlayer1Activity
                // Expand or collapse the list and turn the arrow to match
                if (activity.binding.playerLayout.listLayout.recyclerView.visibility == View.VISIBLE) {
                    // 360 degrees looks the same as 0, so the arrow returns to its resting
                    // direction when the list closes, and 180 flips it while the list is open.
                    activity.binding.playerLayout.listLayout.arrowIcon.rotation = 360.0f
                    activity.binding.playerLayout.listLayout.recyclerView.visibility = View.GONE
                } else {
                    activity.binding.playerLayout.listLayout.arrowIcon.rotation = 180.0f
                    activity.binding.playerLayout.listLayout.recyclerView.visibility = View.VISIBLE
                }
            }
            11 -> {
                val activity = target as NewOTPSignUpActivity
                // Checks run in this order, and each failure ends the branch with a Snackbar: the
                // result of e.X for the activity, a non-blank name, a district when the district
                // flag is on, and a state other than spinner position 0 when the state flag is on.
                if (com.paytm.pgsdk.e.X(activity)) {
                    if (activity.binding.name.text.toString().trim() != ""
                    ) {
                        // info1 and info2 are trimmed here and sent later as info_1 and info_2
                        // with no check, so empty values are allowed.
                        val id = activity.binding.info1.text.toString().trim()
                        val channel = activity.binding.info2.text.toString().trim()
                        val check: Boolean
                        if (FeatureFlags.isDistrictEnabled()) {
                            val district = activity.binding.district.text.toString().trim()
                            check = (!AppUtils.isNullOrEmpty(district))
                        } else {
                            check = true
                        }

                        // check is true whenever the district flag is off, so this test can only
                        // fail when the flag is on.
                        if (check) {
                            // Spinner position 0 counts as no state chosen, and it blocks the
                            // request only when the state flag is on.
                            if (activity.binding.stateSpinner.selectedItemPosition == 0
                                && FeatureFlags.isStateEnabled()
                            ) {
                                Snackbar.make(
                                    activity.binding.rootLayout,
                                    activity.resources.getString(R.string.please_select_state),
                                    Snackbar.LENGTH_LONG
                                ).show()
                            } else {
                                // The progress bar is shown, and the submit button is disabled and
                                // made unclickable, before the request is sent, so another tap on
                                // that button cannot start a second request.
                                activity.binding.progressBar.visibility = View.VISIBLE
                                activity.binding.submitButton.isEnabled = false
                                activity.binding.submitButton.isClickable = false

                                // userid, name, phone, email, password, state, info_1 and info_2
                                // are sent on every request, and district is added only when the
                                // district flag is on. phone comes from the activity's field, not
                                // from the form.
                                val params = HashMap<String, String>()
                                params["userid"] = activity.loginManager.userId
                                params["name"] = activity.binding.name.text.toString().trim()
                                params["phone"] = activity.phone
                                params["email"] = activity.binding.email.text.toString().trim()
                                params["password"] = activity.binding.password.text.toString().trim()

                                // With the state flag off, state is sent as an empty string rather
                                // than left out of the map.
                                var state = ""
                                if (FeatureFlags.isStateEnabled()) {
                                    state = activity.binding.stateSpinner.selectedItem.toString()
                                }
                                params["state"] = state
                                params["info_1"] = id.toString()
                                params["info_2"] = channel.toString()
                                if (FeatureFlags.isDistrictEnabled()) {
                                    params["district"] = activity.binding.district.text.toString().trim()
                                }

                                activity.authViewModel.updateProfileThroughOTP(params, activity)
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
            12 -> {
                val activity = target as NewPDFViewerActivity
                // The flag is set before the download is tried, and cleared again if downloadFile
                // throws.
                activity.downloadRequested = true
                // Only IOException is caught, so downloadRequested stays true when downloadFile
                // returns normally.
                try {
                    Toast.makeText(activity, "Downloading File", Toast.LENGTH_LONG).show()
                    activity.downloadFile()
                } catch (e: IOException) {
                    // The user, who has seen the "Downloading File" toast, is told it failed.
                    e.printStackTrace()
                    activity.downloadRequested = false
                    Toast.makeText(activity, R.string.download_failed, Toast.LENGTH_SHORT).show()
                }
            }
            13 -> {
                val activity = target as OTPAuthenticationActivity
                val otp = activity.binding.otpView.getOTP()
                // The OTP must be non-empty and exactly 4 characters long; "123" or "12345" goes
                // to the else branch and no request is made.
                if (!AppUtils.isNullOrEmpty(otp) && otp.length == 4) {
                    // The loading dialog is shown before verifyOTP, so it is already visible while
                    // the request runs.
                    activity.showLoadingDialog()
                    activity.authViewModel.verifyOTP(activity.phone, otp, activity)
                } else {
                    activity.binding.otpView.b()
                }
            }
            14 -> {
                val activity = target as OTPSignInActivity
                // phoneNumber is written to the activity before it is checked, so the field holds
                // the latest input even when the check fails.
                activity.phoneNumber = ((activity.binding.phoneInput) as EditText).text.toString()
                // Only the length is tested: exactly 10 characters passes, while 9 or 11
                // characters shows the toast and sends no request.
                if (!AppUtils.isNullOrEmpty(activity.phoneNumber) && activity.phoneNumber.length == 10) {
                    // getOTP is called first, then the progress dialog gets its message and is
                    // shown; taps outside the dialog do not close it.
                    activity.loginViewModel.getOTP(activity.phoneNumber, activity)
                    activity.progressDialog.setMessage("Sending OTP...")
                    activity.progressDialog.setCanceledOnTouchOutside(false)
                    activity.progressDialog.show()
                } else {
                    Toast.makeText(activity, "Invalid Phone Number", Toast.LENGTH_SHORT).show()
                }
            }
            15 -> {
                val activity = target as OTPSignUpActivity
                // Treated the same as the system back action.
                activity.onBackPressed()
            }
            16 -> {
                val activity = target as OnBoardingActivity
                // finish removes the onboarding screen from the back stack, so pressing back on
                // OpeningActivity does not return to it.
                activity.startActivity(Intent(activity, OpeningActivity::class.java))
                activity.finish()
            }
            17 -> {
                val activity = target as OpeningActivity
                val intent = Intent(activity, OTPSignInActivity::class.java)
                // The key "activity" and the value "SignUpActivity" are passed unchanged to
                // OTPSignInActivity.
                intent.putExtra("activity", "SignUpActivity")
                activity.startActivity(intent)
            }
            18 -> {
                val activity = target as ReferralActivity
                val sendIntent = Intent()
                // ACTION_SEND with type text/plain and EXTRA_TEXT offers shareMessage to any app
                // that accepts shared text; if no such app exists, startActivity throws
                // ActivityNotFoundException.
                sendIntent.action = Intent.ACTION_SEND
                sendIntent.putExtra(Intent.EXTRA_TEXT, activity.shareMessage)
                sendIntent.type = "text/plain"
                activity.startActivity(sendIntent)
            }
            19 -> {
                val activity = target as SignUpActivity
                // ACTION_DIAL opens the dialer with the number already filled in but does not
                // place the call, so no call permission is needed.
                val intent = Intent(Intent.ACTION_DIAL)
                intent.data = Uri.parse("tel:" + "5550123456")
                activity.startActivity(intent)
            }
            20 -> {
                val activity = target as StoreActivity
                activity.hiddenLayout.setVisibility(View.VISIBLE)
            }
            21 -> {
                val activity = target as StoreSearchActivity
                activity.performSearch(0)
            }
            22 -> {
                val activity = target as TestActivity
                // The start dialog is closed first. A fresh ProgressDialog is then created on each
                // click and stored on the activity before fetchTestSection begins loading.
                activity.testStartDialog.dismiss()

                activity.progressDialog = ProgressDialog(activity)
                // isQuiz only changes the message text; the same fetch runs in both cases.
                if (activity.isQuiz) {
                    activity.progressDialog.setMessage("Loading Quiz...")
                } else {
                    activity.progressDialog.setMessage("Loading Test...")
                }
                activity.progressDialog.setTitle("Please wait")
                activity.progressDialog.show()
                activity.testViewModel.fetchTestSection(activity)
            }
            23 -> {
                val activity = target as UploadImageActivity
                // With storage permission, the picker opens through galleryLauncher, so the chosen
                // image comes back to that launcher's callback. Without permission, the request
                // goes through readStoragePermission and no picker opens on this click.
                if (AppUtils.hasStoragePermission(activity)) {
                    val intent = Intent()
                    intent.type = "image/*"
                    intent.action = Intent.ACTION_PICK
                    activity.galleryLauncher.launch(
                        Intent.createChooser(
                            intent,
                            AppUtils.getString(R.string.select_image)
                        )
                    )
                } else {
                    AppUtils.requestStoragePermission(activity.readStoragePermission)
                }
            }
            24 -> {
                val activity = target as VideoDoubtPlayerActivity

                // A new RatingHolder is made on each click, so every dialog starts without the
                // rating from an earlier one.
                val userRating = RatingHolder()

                val dialogView: View =
                    activity.getLayoutInflater().inflate(R.layout.rating_dialog_layout, null, false)
                // The rating and submit views are looked up in the inflated layout. A null for
                // either one throws NullPointerException naming that view's resource, and no
                // dialog is shown.
                val ratingBar = com.paytm.pgsdk.e.K(dialogView, R.id.rating) as RatingBar?
                if (ratingBar != null) {
                    val submitButton = com.paytm.pgsdk.e.K(dialogView, R.id.submit) as Button?
                    if (submitButton != null) {
                        // The inflated root must be a LinearLayout, or this cast throws.
                        val rootView = dialogView as LinearLayout
                        val dialog = Dialog(activity)

                        dialog.setContentView(rootView)
                        // Touches outside the dialog do not close it, so it ends through its
                        // submit button or the back key.
                        dialog.setCanceledOnTouchOutside(false)

                        // The same holder is passed to the rating listener and the submit
                        // listener, so both work on one shared instance.
                        ratingBar.setOnRatingBarChangeListener(RatingChangeListener(userRating))

                        submitButton.setOnClickListener(DialogClickListener(activity, userRating, dialog, 13))

                        dialog.show()
                    } else {
                        throw NullPointerException("Missing required view with ID: " + dialogView.getResources()
                            .getResourceName(R.id.submit))
                    }
                } else {
                    throw NullPointerException(
                        "Missing required view with ID: " +
                                dialogView.getResources().getResourceName(R.id.rating)
                    )
                }
            }
            25 -> {
                val activity = target as VideoDownloadActivity
                // downloadMode is set to "1" before any permission check, so it stays set even
                // when the download does not start on this click.
                activity.downloadMode = "1"
                // From API 33 on, the READ_EXTERNAL_STORAGE check is skipped and the download
                // starts at once.
                if (Build.VERSION.SDK_INT >= 33) {
                    activity.downloadVideo(activity.videoItem)
                } else {
                    if (ContextCompat.checkSelfPermission(
                            activity,
                            Manifest.permission.READ_EXTERNAL_STORAGE
                        ) == PackageManager.PERMISSION_GRANTED
                    ) {
                        activity.downloadVideo(activity.videoItem)
                    } else {
                        // When the system reports that a rationale should be shown, only a toast
                        // appears and no permission request is made on this click.
                        if (ActivityCompat.shouldShowRequestPermissionRationale(
                                activity,
                                Manifest.permission.READ_EXTERNAL_STORAGE
                            )
                        ) {
                            Toast.makeText(
                                activity,
                                activity.resources.getString(R.string.storage_permission),
                                Toast.LENGTH_SHORT
                            ).show()
                        } else {
                            // 10011 is the request code the activity gets back in
                            // onRequestPermissionsResult; the download does not start in this
                            // branch.
                            ActivityCompat.requestPermissions(
                                activity,
                                arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE),
                                10011
                            )
                        }
                    }
                }
            }
            26 -> {
                // The binding field must be a YouTubePlayerView, and each click calls its
                // toggleFullScreen.
                val activity = target as YoutubePlayer2Activity
                (activity.binding.youtubePlayerView as YouTubePlayerView).toggleFullScreen()
            }
            27 -> {
                val holder = target as ButtonViewHolder
                // callOnClick runs the button's own click listener directly, without the sound or
                // accessibility event that performClick would add, so this click acts like one on
                // the button.
                holder.button.callOnClick()
            }
            28 -> {
                val holder = target as ItemViewHolder
                // Block repeated taps for a short while
                holder.clickableView.setEnabled(false)
                // Handler() with no arguments binds to the current thread's Looper, which is the
                // thread delivering this click. The view is enabled again after 2500 ms, even when
                // no listener is called below.
                Handler().postDelayed(Runnable {
                    holder.clickableView.setEnabled(
                        true
                    )
                }, 2500)
                // Nothing is dispatched when no listener is set or when adapterPosition gives -1.
                if ((holder.outer.listener != null) && (holder.adapterPosition != -1)) holder.outer.listener.onItemClick(
                    holder.outer.items[holder.adapterPosition]
                )
            }
            else -> {
                // Reached for every kind not handled above; target must be an ExamViewHolder, or
                // the cast throws.
                val holder = target as ExamViewHolder
                // outer provides both the listener and the items list that adapterPosition indexes
                // into.
                val listener = (holder.outer).listener
                if (listener != null) {
                    // The item at adapterPosition must be an ExamSpecialModel or the cast throws. With no
                    // listener, the click is ignored.
                    val item = (holder.outer).items[holder.adapterPosition] as ExamSpecialModel

                    listener.onExamClick(item)
                }
            }
        }
    }
}
