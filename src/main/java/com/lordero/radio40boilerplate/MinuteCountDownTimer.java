/*
 * Runs the sleep countdown for CountDownService. Each tick stores the minutes left and broadcasts
 * the service's intent. At the end it asks NotificationService to leave the foreground, clears the
 * timer flag, broadcasts once more and stops the service.
 */
package com.lordero.radio40boilerplate;

import android.content.Intent;
import android.os.CountDownTimer;

/**
 * CountDownService's timer: stores the minutes left on each tick and stops playback at the end.
 */
class MinuteCountDownTimer extends CountDownTimer {
    final CountDownService service;

    MinuteCountDownTimer(CountDownService service, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.service = service;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division floors, so 119999 ms left stores 1 and anything under 60000 stores 0.
        Prefs.putInt(service, "countdown_remaining", (int) (millisUntilFinished / 60000));
        service.sendBroadcast(service.broadcastIntent);
    }

    @Override
    public void onFinish() {
        Intent stopIntent = new Intent(service, NotificationService.class);
        stopIntent.setAction("com.lordero.radio40boilerplate.action.stopforeground");
        service.startService(stopIntent);
        // Cleared before the final broadcast, so CountDownReceiver sees timerActive false and
        // shows the play icon.
        MainActivity.setTimerActive(false);
        service.sendBroadcast(service.broadcastIntent);
        service.stopSelf();
    }
}
