package app.course.ui;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.appx.core.activity.CourseActivity;
import com.appx.core.activity.MainActivity;
import com.appx.core.model.ConfigurationModel;
import com.appx.core.model.DiscountModel;
import com.appx.core.utils.UserSession;
import com.appx.core.viewmodel.DashboardViewModel;
import com.appx.core.viewmodel.PaymentViewModel;
import com.assam.edu.R;

import app.binding.PaymentBinding;
import config.FeatureFlags;

/** Base of the app's screens (fragments): the home data and payments they share, the session and reloading. */
public abstract class BaseFragment extends Fragment {
    /** Shared by the screens of one activity, so data loaded once is there for the next screen. */
    public DashboardViewModel dashboardViewModel;
    /** The activity's payments, shared with the activity that runs them. */
    public PaymentViewModel paymentViewModel;
    /** The activity this screen is attached to. */
    public Context context;
    /** The app's preferences, where the session and the loaded configuration are kept. */
    public SharedPreferences sharedPreferences;
    public UserSession userSession;
    /** The progress a payment request shows while it runs, or null. */
    public ProgressDialog paymentProgress;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        userSession = new UserSession(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dashboardViewModel = new ViewModelProvider(requireActivity()).get(DashboardViewModel.class);
        paymentViewModel = new ViewModelProvider(requireActivity()).get(PaymentViewModel.class);
    }

    /** The switches of the app's configuration. */
    public ConfigurationModel.BasicConfiguration getSettings() {
        return FeatureFlags.basic();
    }

    /** Builds this screen's view again, which loads its data again. */
    public void refreshData() {
        getParentFragmentManager().beginTransaction().detach(this).commitNow();
        getParentFragmentManager().beginTransaction().attach(this).commitNow();
    }

    /** Ends the session: forgets the signed-in user and starts the app again. */
    public void logout() {
        sharedPreferences.edit().clear().apply();
        startActivity(new Intent(context, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
    }

    public void dismissPaymentDialog() {
        if (paymentProgress != null) {
            paymentProgress.dismiss();
        }
    }

    /** Charges the price the coupon gives for the order of the payment sheet, and shows it there. */
    public void applyDiscount(PaymentBinding binding, DiscountModel discount) {
        paymentViewModel.currentOrderModel.setPrice(discount.getPrice());
        binding.itemPrice.setText(getString(R.string.price_format, discount.getPrice()));
    }

    /** Opens the page of the course of the id. */
    public void showCourse(String courseId) {
        startActivity(new Intent(context, CourseActivity.class).putExtra("id", courseId));
    }
}
