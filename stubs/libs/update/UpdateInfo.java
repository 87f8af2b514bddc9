package update;

/** Stand-in for the app store's update information (not rebuilt): whether an update is available. */
public final class UpdateInfo {
    private final boolean updateAvailable;

    public UpdateInfo(boolean updateAvailable) {
        this.updateAvailable = updateAvailable;
    }

    public boolean isUpdateAvailable() {
        return updateAvailable;
    }

    /** Hears the answer of an update check. */
    public interface Listener {
        void onUpdateInfo(UpdateInfo info);
    }
}
