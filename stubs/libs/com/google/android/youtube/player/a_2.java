package com.google.android.youtube.player;

/**
 * Stand-in for the YouTube Android Player API's player interface (YouTubePlayer, under the short
 * name the app uses; the API is not served by a registry). Its one implementation is internal.k_2.
 */
public interface a_2 {
}
