/*
 * Sends the app's Play web link as plain text through the system chooser, so the user picks the
 * target app, then closes the dialog.
 */
package com.lordero.radio40boilerplate;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

/**
 * Shares the app's Play link to other apps, then dismisses the dialog.
 */
class ShareMoreClickListener implements View.OnClickListener {
    final MainActivity activity;
    final Dialog dialog;

    ShareMoreClickListener(MainActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        Intent sendIntent = new Intent(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        // The link is built from the installed package name, the same way the rate listener builds
        // it.
        sendIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + activity.getApplicationContext().getPackageName());
        // createChooser shows the picker every time instead of using a remembered default app.
        activity.startActivity(Intent.createChooser(sendIntent, "Share via"));
        dialog.dismiss();
    }
}
