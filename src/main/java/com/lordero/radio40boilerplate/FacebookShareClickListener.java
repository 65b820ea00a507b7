/*
 * Runs the activity's shareApp and then dismisses the dialog it was given; the sharing itself is
 * left to the activity.
 */
package com.lordero.radio40boilerplate;

import android.app.Dialog;
import android.view.View;

/**
 * Shares the app through shareApp and dismisses the dialog.
 */
class FacebookShareClickListener implements View.OnClickListener {
    final MainActivity activity;
    final Dialog dialog;

    FacebookShareClickListener(MainActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        activity.shareApp();
        dialog.dismiss();
    }
}
