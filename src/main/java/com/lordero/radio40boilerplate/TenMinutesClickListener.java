package com.lordero.radio40boilerplate;

import android.view.View;

/**
 * Listener for the 10 minute quick sleep timer.
 * Unchecks other sleep timer options and sets 10 minutes.
 */
class TenMinutesClickListener implements View.OnClickListener {
    final MainActivity activity;

    TenMinutesClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        MainActivity.timerActive = true;
        activity.timerEnabled = true;
        activity.timerMinutes = 10;
        activity.rab20.setChecked(false);
        activity.rab30.setChecked(false);
        activity.rab60.setChecked(false);
        activity.timerToggle.setChecked(true, false);
        activity.timeText.setText("00:09'");
    }
}
