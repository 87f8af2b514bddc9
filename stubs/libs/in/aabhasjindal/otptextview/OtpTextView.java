package in.aabhasjindal.otptextview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for the OTP entry widget of aabhasjindal's OtpTextView library (not served by a
 * registry): the app only places it in layouts and keeps it in its view bindings.
 */
public class OtpTextView extends FrameLayout {
    public OtpTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
