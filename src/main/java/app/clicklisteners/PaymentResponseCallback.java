/*
 * Retrofit callback for a payment request made from a PDFNotesDynamicActivity. When the call
 * fails, it shows the throwable's message as a long toast on that activity.
 */
package app.clicklisteners;

import android.widget.Toast;

import com.appx.core.activity.PDFNotesDynamicActivity;
import com.appx.core.model.PaymentResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class PaymentResponseCallback implements Callback<PaymentResponse> {
    public final PDFNotesDynamicActivity activity;

    public PaymentResponseCallback(PDFNotesDynamicActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(final Call<PaymentResponse> call, final Response<PaymentResponse> response) {
    }

    @Override
    public void onFailure(final Call<PaymentResponse> call, final Throwable t) {
        Toast.makeText(this.activity, t.getMessage(), Toast.LENGTH_LONG).show();
    }
}
