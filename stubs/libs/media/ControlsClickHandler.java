package media;

import android.view.View;

import com.google.android.exoplayer2.Player;

/**
 * Stand-in for a media-controls library's click handler (an internal lambda): a tap on the
 * play/pause control plays the player, or pauses it when it plays.
 */
public final class ControlsClickHandler {
    public final Player player;

    public ControlsClickHandler(Player player) {
        this.player = player;
    }

    public static void onControlClicked(ControlsClickHandler handler, View control) {
        handler.player.setPlayWhenReady(!handler.player.getPlayWhenReady());
    }
}
