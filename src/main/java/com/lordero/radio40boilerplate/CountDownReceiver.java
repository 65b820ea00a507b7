package com.lordero.radio40boilerplate;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Receives the countdown broadcast: the clock icon follows it, and the play icon shows once the
 * countdown has ended.
 */
class CountDownReceiver extends BroadcastReceiver {
    final MainActivity activity;

    CountDownReceiver(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        activity.updateClockIcon();
        if (!MainActivity.timerActive) {
            activity.setPlayPauseIcon(false);
        }
    }
}
