package com.lordero.radio40boilerplate;

import android.view.View;

/**
 * Listener for the 20 minute quick sleep timer.
 * Unchecks other sleep timer options and sets 20 minutes.
 */
class TwentyMinutesClickListener implements View.OnClickListener {
    final MainActivity activity;

    TwentyMinutesClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        MainActivity.timerActive = true;
        activity.timerEnabled = true;
        activity.timerMinutes = 20;
        activity.rab10.setChecked(false);
        activity.rab30.setChecked(false);
        activity.rab60.setChecked(false);
        activity.timerToggle.setChecked(true, false);
        activity.timeText.setText("00:19'");
    }
}
