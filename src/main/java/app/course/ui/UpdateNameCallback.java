package app.course.ui;

import android.app.ProgressDialog;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.appx.core.model.UpdateNameResponse;
import com.assam.edu.R;

public final class UpdateNameCallback implements xl.d_2<UpdateNameResponse> {

    public final GeneralFragment fragment;

    public final ProgressDialog dialog;

    @Override
    public void onResponse(@NonNull xl.b_2<UpdateNameResponse> call, @NonNull xl.x_2<UpdateNameResponse> response) {
        if (response.a()) {
            if (response.b.getData() != null) {
                fragment.userSession.saveName(fragment.binding.generalName.getText().toString());
                Toast.makeText(fragment.getActivity(), response.b.getMessage(), 1).show();
            }
        } else {
            if (401 == response.a.z) {
                androidx.appcompat.widget.a_2.j(fragment.activity, R.string.session_timeout, fragment.activity, 0);
                fragment.logout();
            } else {
                Toast.makeText(fragment.getActivity(), android.support.v4.media.c_2.g("error ").append(response.c.toString()).toString(), 0).show();
            }
        }
        dialog.dismiss();
    }

    @Override
    public void onFailure(xl.b_2<UpdateNameResponse> call, Throwable th) {
        dialog.dismiss();
        Toast.makeText(fragment.getActivity(), th.getMessage(), 0).show();
    }

    public UpdateNameCallback(GeneralFragment fragment, ProgressDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }
}
