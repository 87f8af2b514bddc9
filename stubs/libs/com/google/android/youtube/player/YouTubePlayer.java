package com.google.android.youtube.player;

/**
 * Stand-in for the YouTube Android Player API's player interface, YouTubePlayer (the API is not
 * served by a registry). Its one implementation is internal.YouTubePlayerImpl.
 */
public interface YouTubePlayer {
}
