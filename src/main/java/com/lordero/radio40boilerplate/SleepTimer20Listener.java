package com.lordero.radio40boilerplate;

import android.view.View;

/**
 * Listener for the 20 minute quick sleep timer.
 * Unchecks other sleep timer options and sets 20 minutes.
 */
class SleepTimer20Listener implements View.OnClickListener {
    final MainActivity activity;

    SleepTimer20Listener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        MainActivity.sleepTimerEnabled = true;
        activity.sleepTimerActive = true;
        activity.sleepMinutes = 20;
        activity.sleepOption30.setChecked(false);
        activity.sleepOption90.setChecked(false);
        activity.sleepOption60.setChecked(false);
        activity.sleepOptionQuick.setChecked(true, false);
        activity.sleepLabel.setText("00:19'");
    }
}
