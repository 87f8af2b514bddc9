package app.binding;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.assam.edu.R;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import instanceid.FirebaseInstanceId;
import instanceid.StoredToken;
import instanceid.TokenResult;
import ne.TokenStore;

// Shared holder for several layouts and for the token-saving continuation; kind tells which one it is.
public final class ToolbarBinding implements SuccessContinuation {
    /**
     * Only the Toolbar constructor fixes kind, at 8. Every other value comes from the caller.
     */
    public final int kind;

    public final Object first;

    public final Object second;

    public final Object third;

    public final Object fourth;

    public ToolbarBinding(Object first, Object second, Object third, Object fourth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Every branch casts first to LinearLayout. For kind 8, first holds a Toolbar, which is not a
     * LinearLayout, so this must not be called then.
     */
    public final LinearLayout getContainer() {
        switch (this.kind) {
            default:
                return (LinearLayout)this.first;
            case 2:
                return (LinearLayout)this.first;
            case 3:
                return (LinearLayout)this.first;
            case 4:
                return (LinearLayout)this.first;
            case 5:
                return (LinearLayout)this.first;
            case 0:
                break;
        } 
        return (LinearLayout)this.first;
    }

    /** The free folder-course list's root (kind 4 keeps it in first). */
    public final LinearLayout getRoot() {
        return getContainer();
    }

    /** The free folder-course list (kind 4 keeps it in second). */
    public final Object getRecyclerView() {
        return second;
    }

    /** The free folder-course list's empty state (kind 4 keeps it in third). */
    public final Object getEmptyState() {
        return third;
    }

    /** The free folder-course list's title (kind 4 keeps it in fourth). */
    public final Object getTitle() {
        return fourth;
    }

    /**
     * When built by bind(), rootView and toolbar are the same object, so first and third both
     * refer to the root.
     */
    public ToolbarBinding(Toolbar rootView, Toolbar toolbar,
            TextView toolbarText, ImageView tvHeaderTitle) {
        this.kind = 8;
        this.third = rootView;
        this.first = toolbar;
        this.second = toolbarText;
        this.fourth = tvHeaderTitle;
    }

    /**
     * rootView must itself be a Toolbar, or the first cast throws ClassCastException.
     */
    public static ToolbarBinding bind(View rootView) {
        Toolbar toolbar = (Toolbar)rootView;
        int id = R.id.toolbar_text;
        TextView toolbarText = (TextView)com.paytm.pgsdk.e.K(rootView, R.id.toolbar_text);
        if (toolbarText != null) {
            id = R.id.tv_header_title;
            ImageView tvHeaderTitle = (ImageView)com.paytm.pgsdk.e.K(rootView, R.id.tv_header_title);
            if (tvHeaderTitle != null)
                return new ToolbarBinding(toolbar, toolbar, toolbarText, tvHeaderTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Stores the received token for the key built from second and third, then returns it as a finished task.
    @Override
    public final Task then(Object taskResult) {
        // Expects an instance built with first as a FirebaseInstanceId and second and third as
        // Strings. kind is not checked.
        FirebaseInstanceId instanceId = (FirebaseInstanceId)this.first;
        String senderId = (String)this.second;
        String scope = (String)this.third;
        String token = (String)taskResult;
        TokenStore store = FirebaseInstanceId.store;
        String appVersion = instanceId.metadata.getAppVersionCode();
        // Encoding and writing happen under the store's lock, so saves synchronizing on the same
        // store do not interleave.
        synchronized (store) {
            String entry = StoredToken.encode(token, appVersion, System.currentTimeMillis());
            // When encode yields null nothing is stored, but the token is still returned below.
            if (entry != null) {
                SharedPreferences.Editor editor = store.prefs.edit();
                editor.putString(TokenStore.createKey(senderId, scope), entry);
                // commit() writes synchronously, so the lock is held until the write finishes.
                editor.commit();
            }
        }
        return Tasks.forResult(new TokenResult(token));
    }
}
