package com.google.android.youtube.player.internal;

import com.google.android.youtube.player.a_2;

/**
 * Stand-in for the YouTube Android Player API's player (not served, and a video player is not
 * rebuilt): it holds the video it was given and the position in it; nothing plays, so the position
 * moves only when the app seeks.
 */
public final class k_2 implements a_2 {
    public final String videoId;
    private int positionMillis;
    /** Whether the app asked the player to play. */
    public boolean playing;

    public k_2(String videoId) {
        this.videoId = videoId;
    }

    /** The current position, in milliseconds (getCurrentTimeMillis). */
    public int a() {
        return positionMillis;
    }

    /** Seeks to the position, in milliseconds (seekToMillis). */
    public void d(int millis) {
        positionMillis = Math.max(0, millis);
    }

    /** Plays the video (play). */
    public void c() {
        playing = true;
    }
}
