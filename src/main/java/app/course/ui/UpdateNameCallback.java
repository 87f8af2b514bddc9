/*
 * Handles the reply to a name update started from GeneralFragment. When the server returns data,
 * it saves the text currently in the name field to the session and shows the server's message. A
 * 401 shows the session-timeout message and logs out through the fragment, and other error codes
 * show a toast built from the error body. The progress dialog passed in is dismissed once the
 * reply or the failure has been handled.
 */
package app.course.ui;

import android.app.ProgressDialog;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.appx.core.model.UpdateNameResponse;
import com.assam.edu.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class UpdateNameCallback implements Callback<UpdateNameResponse> {

    public final GeneralFragment fragment;

    public final ProgressDialog dialog;

    @Override
    public void onResponse(@NonNull Call<UpdateNameResponse> call, @NonNull Response<UpdateNameResponse> response) {
        if (response.isSuccessful()) {
            if (response.body().getData() != null) {
                // The name is read from the fragment's name field when the reply arrives, so
                // whatever that field holds at that moment is what the session stores.
                fragment.userSession.saveName(fragment.binding.generalName.getText().toString());
                Toast.makeText(fragment.getActivity(), response.body().getMessage(), Toast.LENGTH_LONG).show();
            }
        } else {
            if (401 == response.code()) {
                androidx.appcompat.widget.a_2.j(fragment.activity, R.string.session_timeout, fragment.activity, 0);
                fragment.logout();
            } else {
                Toast.makeText(fragment.getActivity(), android.support.v4.media.c_2.g("error ").append(response.errorBody().toString()).toString(), Toast.LENGTH_SHORT).show();
            }
        }
        dialog.dismiss();
    }

    @Override
    public void onFailure(Call<UpdateNameResponse> call, Throwable th) {
        dialog.dismiss();
        Toast.makeText(fragment.getActivity(), th.getMessage(), Toast.LENGTH_SHORT).show();
    }

    public UpdateNameCallback(GeneralFragment fragment, ProgressDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }
}
