package com.lordero.radio40boilerplate;

import android.view.View;

/**
 * Listener for the 60 minute quick sleep timer.
 * Unchecks other sleep timer options and sets 60 minutes.
 */
class SixtyMinutesClickListener implements View.OnClickListener {
    final MainActivity activity;

    SixtyMinutesClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        MainActivity.timerActive = true;
        activity.timerEnabled = true;
        activity.timerMinutes = 60;
        activity.rab10.setChecked(false);
        activity.rab20.setChecked(false);
        activity.rab30.setChecked(false);
        activity.timerToggle.setChecked(true, false);
        activity.timeText.setText("00:59'");
    }
}
