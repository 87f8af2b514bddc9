package com.google.android.exoplayer2.ui;

/**
 * Stand-in for an ExoPlayer UI internal (a control view's click lambda, not public in exoplayer-ui):
 * a tap shows the player controls, or hides them when shown.
 */
public final class PlayerControlToggle {
    public final PlayerControlView controls;

    public PlayerControlToggle(PlayerControlView controls) {
        this.controls = controls;
    }

    public static void toggle(PlayerControlToggle control) {
        if (control.controls.isVisible()) {
            control.controls.hide();
        } else {
            control.controls.show();
        }
    }
}
