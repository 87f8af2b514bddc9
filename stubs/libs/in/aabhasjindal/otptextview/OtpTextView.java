package in.aabhasjindal.otptextview;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.FrameLayout;

/**
 * Stand-in for the OTP entry widget of aabhasjindal's OtpTextView library (not served by a
 * registry): one number field for the whole OTP, under the member names the app calls.
 */
public class OtpTextView extends FrameLayout {
    private final EditText input;

    public OtpTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        input = new EditText(context);
        input.setInputType(InputType.TYPE_CLASS_NUMBER);
        addView(input);
    }

    public String getOTP() {
        return input.getText().toString();
    }

    public void setOTP(String otp) {
        input.setText(otp);
    }

    /** Shows the error state: the OTP entered is marked as wrong. */
    public void b() {
        input.setError("Invalid OTP");
    }
}
