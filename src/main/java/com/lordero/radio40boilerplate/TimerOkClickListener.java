/*
 * Applies the sleep timer dialog when its done button is pressed. Typed minutes override any quick
 * choice, but must parse and lie from 10 to 300; otherwise a toast shows and the dialog stays
 * open. After that, an active timer with a pending choice stores the minutes and starts the
 * countdown. An inactive one stops the countdown and clears the shown time.
 */
package com.lordero.radio40boilerplate;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

/**
 * Listener for the sleep timer done button in the sleep timer dialog.
 * Applies the selected timer configuration and updates the UI.
 */
class TimerOkClickListener implements View.OnClickListener {
    final MainActivity activity;
    final Dialog dialog;

    TimerOkClickListener(MainActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // An empty field skips parsing and keeps whatever the quick buttons or the toggle chose.
        if (activity.minutesEdit.getText().toString() != null && !activity.minutesEdit.getText().toString().equals("")) {
            try {
                // Text such as 12a, or a number past int range, throws here and gets the same
                // toast.
                int minutes = Integer.valueOf(activity.minutesEdit.getText().toString());
                // For example, 5 or 301 is refused, while 10 and 300 pass.
                if (minutes < 10 || minutes > 300) {
                    activity.showToast("Oh, enter minutes from 10 to 300", Toast.LENGTH_SHORT);
                    return;
                } else {
                    MainActivity.timerActive = true;
                    activity.timerEnabled = true;
                    activity.timerMinutes = minutes;
                }
            } catch (Exception e) {
                activity.showToast("Oh, enter minutes from 10 to 300", Toast.LENGTH_SHORT);
                return;
            }
        }

        if (MainActivity.timerActive) {
            // timerEnabled false means no new choice since the last apply, so a countdown already
            // running is left alone.
            if (activity.timerEnabled) {
                // Seeds the remaining minutes before the countdown starts; MinuteCountDownTimer
                // overwrites this on each tick.
                Prefs.putInt(activity, "countdown_remaining", activity.timerMinutes);
                activity.startCountDown(activity.timerMinutes);
                activity.timerEnabled = false;
                activity.updateClockIcon();
            }
        } else {
            activity.timerEnabled = false;
            activity.timerMinutes = 0;
            activity.stopCountDown();
            activity.timeText.setText("");
            activity.updateClockIcon();
        }
        dialog.dismiss();
    }
}
