package youtube;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayerBridge;

/**
 * Stand-in for android-youtube-player's YouTubePlayerBridge, whose player owner is private in the
 * library: the bridge from the player's web page to the owner's listeners.
 */
public final class PlayerBridge {
    public final YouTubePlayerBridge.YouTubePlayerBridgeCallbacks owner;

    public PlayerBridge(YouTubePlayerBridge.YouTubePlayerBridgeCallbacks owner) {
        this.owner = owner;
    }
}
