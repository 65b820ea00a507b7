// Stand-in for ExoPlayer 1's player listener (ExoPlayer.Listener); called on the main thread.
package com.google.android.exoplayer;

public interface h {

    /** The state or play-when-ready changed; states: 1 idle, 2 preparing, 3 buffering, 4 ready, 5 ended. */
    void a(boolean playWhenReady, int playbackState);

    /** Playback failed; the player then goes back to idle. */
    void a(Exception error);
}
