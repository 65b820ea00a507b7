package com.lordero.radio40boilerplate;

/**
 * Follows the player's state: the progress bar while preparing or buffering, the pause icon and
 * the notification once ready and playing, the play icon otherwise.
 */
class PlayerStateListener implements com.google.android.exoplayer.h {
    final MainActivity activity;

    PlayerStateListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(boolean playWhenReady, int playbackState) {
        if (playbackState == 2 || playbackState == 3) {
            activity.showProgress();
        } else {
            activity.hideProgress();
            if (playbackState == 4 && playWhenReady) {
                activity.setPlayPauseIcon(true);
                activity.startNotification();
            } else {
                activity.setPlayPauseIcon(false);
            }
        }
    }

    @Override
    public void a(Exception error) {
        activity.hideProgress();
        activity.setPlayPauseIcon(false);
    }
}
