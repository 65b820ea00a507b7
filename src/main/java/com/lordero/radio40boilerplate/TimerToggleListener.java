/*
 * Turns the sleep timer on or off from the toggle. On picks a pending 60 minute timer and checks
 * only the 60 option. Off clears timerActive and every option but leaves timerMinutes and
 * timerEnabled as they are. TimerOkClickListener then sees timerActive off and stops the
 * countdown.
 */
package com.lordero.radio40boilerplate;

import android.widget.CompoundButton;

/**
 * Listener for the sleep timer on/off toggle; on selects 60 minutes.
 * Unchecks other sleep timer options when this is selected.
 */
class TimerToggleListener implements CompoundButton.OnCheckedChangeListener {
    final MainActivity activity;

    TimerToggleListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            MainActivity.timerActive = true;
            activity.timerEnabled = true;
            activity.timerMinutes = 60;
            activity.rab10.setChecked(false);
            activity.rab20.setChecked(false);
            activity.rab30.setChecked(false);
            activity.rab60.setChecked(true);
            // The shown time is one minute less than the choice, as with the quick buttons: 60
            // shows 00:59'.
            activity.timeText.setText("00:59'");

        } else {
            MainActivity.timerActive = false;
            activity.rab10.setChecked(false);
            activity.rab20.setChecked(false);
            activity.rab30.setChecked(false);
            activity.rab60.setChecked(false);
            activity.timeText.setText("");
        }
    }
}
