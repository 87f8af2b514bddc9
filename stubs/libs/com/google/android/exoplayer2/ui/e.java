package com.google.android.exoplayer2.ui;

/**
 * Stand-in for an ExoPlayer UI internal (a control view's click lambda, not public in exoplayer-ui),
 * under the short name the app uses: a tap shows the player controls, or hides them when shown.
 */
public final class e {
    public final PlayerControlView controls;

    public e(PlayerControlView controls) {
        this.controls = controls;
    }

    public static void a(e control) {
        if (control.controls.isVisible()) {
            control.controls.hide();
        } else {
            control.controls.show();
        }
    }
}
