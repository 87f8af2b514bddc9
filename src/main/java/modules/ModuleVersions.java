package modules;

import java.util.Map;

/**
 * The versions of the remote and the local auth module; the versions of other modules that its
 * creator passes are not kept.
 */
public final class ModuleVersions {
    public final int remoteVersion;
    public final int localVersion;

    public ModuleVersions(int remoteVersion, int localVersion, Map<String, Integer> otherVersions) {
        this.remoteVersion = remoteVersion;
        this.localVersion = localVersion;
    }
}
