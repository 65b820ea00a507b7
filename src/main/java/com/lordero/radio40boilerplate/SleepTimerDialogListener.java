package com.lordero.radio40boilerplate;

import android.app.Dialog;
import android.view.View;

/**
 * Listener for the sleep timer done button in the sleep timer dialog.
 * Applies the selected timer configuration and updates the UI.
 */
class SleepTimerDialogListener implements View.OnClickListener {
    final MainActivity activity;
    final Dialog dialog;

    SleepTimerDialogListener(MainActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (activity.sleepInput.getText().toString() != null && !activity.sleepInput.getText().toString().equals("")) {
            try {
                int min = Integer.valueOf(activity.sleepInput.getText().toString());
                if (min < 10 || min > 300) {
                    MainActivity.showMessage(activity, "Oh, enter minutes from 10 to 300", 0);
                    return;
                } else {
                    MainActivity.sleepTimerEnabled = true;
                    activity.sleepTimerActive = true;
                    activity.sleepMinutes = min;
                }
            } catch (Exception e) {
                MainActivity.showMessage(activity, "Oh, enter minutes from 10 to 300", 0);
                return;
            }
        }

        if (MainActivity.sleepTimerEnabled) {
            if (activity.sleepTimerActive) {
                Prefs.setInt(activity, "countdown_remaining", activity.sleepMinutes);
                activity.startSleepTimer(activity.sleepMinutes);
                activity.sleepTimerActive = false;
                activity.refreshSleepTimer();
            }
        } else {
            activity.sleepTimerActive = false;
            activity.sleepMinutes = 0;
            activity.clearSleepTimer();
            activity.sleepLabel.setText("");
            activity.refreshSleepTimer();
        }
        dialog.dismiss();
    }
}
