package com.lordero.radio40boilerplate;

import android.widget.CompoundButton;

/**
 * Listener for the 60 minute sleep timer checkbox.
 * Unchecks other sleep timer options when this is selected.
 */
class SleepTimer60CheckListener implements CompoundButton.OnCheckedChangeListener {
    final MainActivity activity;

    SleepTimer60CheckListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            MainActivity.sleepTimerEnabled = true;
            activity.sleepTimerActive = true;
            activity.sleepMinutes = 60;
            activity.sleepOption30.setChecked(false);
            activity.sleepOption45.setChecked(false);
            activity.sleepOption90.setChecked(false);
            activity.sleepOption60.setChecked(true);
            activity.sleepLabel.setText("00:59'");

        } else {
            MainActivity.sleepTimerEnabled = false;
            activity.sleepOption30.setChecked(false);
            activity.sleepOption45.setChecked(false);
            activity.sleepOption90.setChecked(false);
            activity.sleepOption60.setChecked(false);
            activity.sleepLabel.setText("");
        }
    }
}
