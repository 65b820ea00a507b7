package com.lordero.radio40boilerplate;

import com.google.android.exoplayer.ExoPlayer;

/**
 * Follows the player's state: the progress bar while preparing or buffering, the pause icon and
 * the notification once ready and playing, the play icon otherwise.
 */
class PlayerStateListener implements ExoPlayer.Listener {
    final MainActivity activity;

    PlayerStateListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        if (playbackState == ExoPlayer.STATE_PREPARING || playbackState == ExoPlayer.STATE_BUFFERING) {
            activity.showProgress();
        } else {
            activity.hideProgress();
            if (playbackState == ExoPlayer.STATE_READY && playWhenReady) {
                activity.setPlayPauseIcon(true);
                activity.startNotification();
            } else {
                activity.setPlayPauseIcon(false);
            }
        }
    }

    @Override
    public void onPlayerError(Exception error) {
        activity.hideProgress();
        activity.setPlayPauseIcon(false);
    }
}
