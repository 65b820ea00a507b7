/*
 * Forwards a click to the activity's showTimerDialog; the sleep timer state itself lives in the
 * activity.
 */
package com.lordero.radio40boilerplate;

import android.view.View;

/**
 * Opens the sleep timer dialog.
 */
class ClockClickListener implements View.OnClickListener {
    final MainActivity activity;

    ClockClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showTimerDialog();
    }
}
