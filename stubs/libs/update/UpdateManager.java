package update;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the app store's in-app update manager (not rebuilt): it always reports that no
 * update is available, on the main thread, and so never changes the install state.
 */
public class UpdateManager {
    /** Install state reported once an update has been downloaded. */
    public static final int DOWNLOADED = 11;

    private final Handler mainThread = new Handler(Looper.getMainLooper());
    private final List<InstallStateListener> listeners = new ArrayList<>();

    public UpdateManager(Context context) {
    }

    /** Asks the store whether an update is available; the request's listeners get the answer. */
    public UpdateRequest getUpdateInfo() {
        UpdateRequest request = new UpdateRequest();
        mainThread.post(() -> request.deliver(new UpdateInfo(false)));
        return request;
    }

    public void registerListener(InstallStateListener listener) {
        listeners.add(listener);
    }

    /** Hears the install state of an update being downloaded. */
    public interface InstallStateListener {
        void onStateUpdate(int installStatus);
    }

    /** A pending update check. */
    public static final class UpdateRequest {
        private final List<UpdateInfo.Listener> listeners = new ArrayList<>();

        public UpdateRequest addListener(UpdateInfo.Listener listener) {
            listeners.add(listener);
            return this;
        }

        void deliver(UpdateInfo info) {
            for (UpdateInfo.Listener listener : listeners) {
                listener.onUpdateInfo(info);
            }
        }
    }
}
