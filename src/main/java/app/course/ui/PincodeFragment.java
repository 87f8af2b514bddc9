/*
 * Binds the pincode input and result views, creates a fragment-scoped PincodeViewModel and wires
 * the check button to SwitchClickListener 22. onPincodeVerified receives the looked-up place and
 * writes the result text. A null place shows the no-delivery message; any other place shows its
 * district and state through the delivery_to format.
 */
package app.course.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.appx.core.model.PincodeModel;
import com.appx.core.viewmodel.PincodeViewModel;
import com.assam.edu.R;

import app.clicklisteners.SwitchClickListener;

/**
 * Whether the app delivers to a pincode: the check button sends a six-character pincode to the web
 * API (SwitchClickListener 22) and shows where it is, or that there is no delivery there.
 */
public class PincodeFragment extends BaseFragment {
    public Binding binding;
    public PincodeViewModel pincodeViewModel;

    public static final class Binding {
        public final View rootView;
        public final EditText pincodeInput;
        final TextView result;

        Binding(View view) {
            rootView = view;
            pincodeInput = view.findViewById(R.id.pincode_input);
            result = view.findViewById(R.id.pincode_result);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_pincode, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding = new Binding(view);
        // Scoped to this fragment, so the view model lives only as long as this screen and is not
        // shared with other fragments.
        pincodeViewModel = new ViewModelProvider(this).get(PincodeViewModel.class);
        view.findViewById(R.id.check_pincode).setOnClickListener(new SwitchClickListener(this, 22));
    }

    public void onPincodeVerified(PincodeModel place) {
        // The reply may come after the fragment is detached. isAdded guards getString, which needs
        // an attached host, and writing to a result view that may already be gone.
        if (isAdded()) {
            binding.result.setText(place == null ? getString(R.string.no_delivery)
                    : getString(R.string.delivery_to, place.getDistrict(), place.getState()));
        }
    }
}
