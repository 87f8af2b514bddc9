package app.course.ui;

import android.view.View;
import android.widget.Toast;

import com.assam.edu.R;
import com.theartofdev.edmodo.cropper.d_2;

/** 10: the doubt panel's gallery button: the crop screen lets the user pick a photo, then crop it. */
public final class SharedClickListener implements View.OnClickListener {
    public final VideoDoubtFragment fragment;
    public final int kind;

    public SharedClickListener(VideoDoubtFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (fragment.isNotPurchased()) {
            Toast.makeText(fragment.context, R.string.purchase_to_post_doubts, Toast.LENGTH_SHORT).show();
        } else {
            fragment.startActivityForResult(d_2.activity(fragment.requireContext(), null), d_2.CROP_IMAGE_ACTIVITY_REQUEST_CODE);
        }
    }
}
