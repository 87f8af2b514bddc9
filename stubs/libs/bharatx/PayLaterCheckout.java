package bharatx;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the BharatX pay-later checkout (its SDK is not served by a registry, and a payment
 * service is not rebuilt): it takes the payment and always answers that it was not paid.
 */
public final class PayLaterCheckout {
    public interface Listener {
        void onResult(boolean paid, String message);
    }

    private PayLaterCheckout() {
    }

    /**
     * Starts a pay-later payment of the amount for the phone number, under the merchant's
     * reference; the answer comes on the main thread.
     */
    public static void start(Activity activity, long amount, String phone, String reference, Listener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onResult(false, "Payment " + reference + " of " + amount + " not completed"));
    }
}
