package com.lordero.radio40boilerplate;

import android.app.Dialog;
import android.view.View;

/**
 * Dismisses the ad dialog; the app exits when the ad says exit.
 */
class LaterClickListener implements View.OnClickListener {
    final MainActivity activity;
    final boolean exit;
    final Dialog dialog;

    LaterClickListener(MainActivity activity, boolean exit, Dialog dialog) {
        this.activity = activity;
        this.exit = exit;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        if (exit) {
            activity.finish();
        }
    }
}
