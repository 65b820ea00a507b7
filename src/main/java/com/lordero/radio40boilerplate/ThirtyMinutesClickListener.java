package com.lordero.radio40boilerplate;

import android.view.View;

/**
 * Listener for the 30 minute quick sleep timer.
 * Unchecks other sleep timer options and sets 30 minutes.
 */
class ThirtyMinutesClickListener implements View.OnClickListener {
    final MainActivity activity;

    ThirtyMinutesClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        MainActivity.timerActive = true;
        activity.timerEnabled = true;
        activity.timerMinutes = 30;
        activity.rab10.setChecked(false);
        activity.rab20.setChecked(false);
        activity.rab60.setChecked(false);
        activity.timerToggle.setChecked(true, false);
        activity.timeText.setText("00:29'");
    }
}
