package app.clicklisteners;

import android.widget.Toast;

import com.appx.core.activity.PDFNotesDynamicActivity;
import com.appx.core.model.PaymentResponse;

import network.ApiCall;
import network.ApiCallback;
import network.ApiResponse;

/**
 * Reports payment call failures to the user as a long toast.
 */
public final class PaymentResponseCallback implements ApiCallback<PaymentResponse> {
    public final PDFNotesDynamicActivity activity;

    public PaymentResponseCallback(PDFNotesDynamicActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(final ApiCall<PaymentResponse> call, final ApiResponse<PaymentResponse> response) {
    }

    @Override
    public void onFailure(final ApiCall<PaymentResponse> call, final Throwable t) {
        Toast.makeText(this.activity, t.getMessage(), Toast.LENGTH_LONG).show();
    }
}
