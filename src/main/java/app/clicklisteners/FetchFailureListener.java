/*
 * Handles a failed Play services task in one of two ways chosen by the kind fixed at construction:
 * kind 0 shows a short toast, and any other kind passes the context and exception to
 * DynamicLinksViewModel.handleFailure.
 */
package app.clicklisteners;

import android.content.Context;
import android.widget.Toast;

import com.appx.core.activity.SplashActivity;
import com.appx.core.viewmodel.DynamicLinksViewModel;
import com.google.android.gms.tasks.OnFailureListener;

public final class FetchFailureListener implements OnFailureListener
{
    public final Context context;
    public final int kind;

    public FetchFailureListener(Context context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public void onFailure(Exception exception) {
        switch (this.kind)
        {
            case 0: {
                // Kind 0 needs a SplashActivity as its context; any other context throws
                // ClassCastException here.
                SplashActivity splashActivity = (SplashActivity) this.context;

                Toast.makeText(splashActivity, "Fetch Failed", Toast.LENGTH_SHORT).show();
                break;
            }

            default: {
                Context failedContext = this.context;

                DynamicLinksViewModel.handleFailure(failedContext, exception);
                break;
            }
        }
    }
}
