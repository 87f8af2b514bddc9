package com.google.android.youtube.player.internal;

import com.google.android.youtube.player.YouTubePlayer;

/**
 * Stand-in for the YouTube Android Player API's player (not served, and a video player is not
 * rebuilt): it holds the video it was given and the position in it; nothing plays, so the position
 * moves only when the app seeks.
 */
public final class YouTubePlayerImpl implements YouTubePlayer {
    public final String videoId;
    private int positionMillis;
    /** Whether the app asked the player to play. */
    public boolean playing;

    public YouTubePlayerImpl(String videoId) {
        this.videoId = videoId;
    }

    /** The current position, in milliseconds. */
    public int getCurrentTimeMillis() {
        return positionMillis;
    }

    /** Seeks to the position, in milliseconds. */
    public void seekToMillis(int millis) {
        positionMillis = Math.max(0, millis);
    }

    /** Plays the video. */
    public void play() {
        playing = true;
    }
}
