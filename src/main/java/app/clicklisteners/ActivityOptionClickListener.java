package app.clicklisteners;

import android.view.View;

import com.appx.core.activity.MainActivity;

/**
 * A click on an option of an activity; kind picks the branch, which casts the activity. 4: the
 * other ways to pay on MainActivity's payment sheet close the sheet and show the app's contacts.
 */
public final class ActivityOptionClickListener implements View.OnClickListener {
    public final Object activity;
    public final int kind;

    public ActivityOptionClickListener(Object activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 4: {
                MainActivity main = (MainActivity) activity;
                main.paymentsDialog.dismiss();
                main.showContactOptions();
                break;
            }
        }
    }
}
