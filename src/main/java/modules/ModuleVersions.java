package modules;

import java.util.Map;

/**
 * The versions of the remote and the local auth module, and the versions of any other modules found.
 */
public final class ModuleVersions {
    public final int remoteVersion;
    public final int localVersion;
    public final Map<String, Integer> otherVersions;

    public ModuleVersions(int remoteVersion, int localVersion, Map<String, Integer> otherVersions) {
        this.remoteVersion = remoteVersion;
        this.localVersion = localVersion;
        this.otherVersions = otherVersions;
    }
}
