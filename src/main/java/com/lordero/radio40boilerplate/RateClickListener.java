/*
 * Forwards a click to the activity's showShareDialog, which opens the rate and share dialog; holds
 * no other state.
 */
package com.lordero.radio40boilerplate;

import android.view.View;

/**
 * Opens the rate and share dialog.
 */
class RateClickListener implements View.OnClickListener {
    final MainActivity activity;

    RateClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showShareDialog();
    }
}
