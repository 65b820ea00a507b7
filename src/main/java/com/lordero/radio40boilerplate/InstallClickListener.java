/*
 * Opens the store page of the app named by the ad's appId, falling back from a market: link to the
 * Play web page when nothing handles the scheme.
 */
package com.lordero.radio40boilerplate;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Opens the advertised app's market page; the app exits when the ad says exit.
 */
class InstallClickListener implements View.OnClickListener {
    final MainActivity activity;
    final AdInfo adInfo;
    final boolean exit;
    final Dialog dialog;

    InstallClickListener(MainActivity activity, AdInfo adInfo, boolean exit, Dialog dialog) {
        this.activity = activity;
        this.adInfo = adInfo;
        this.exit = exit;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + adInfo.appId)));
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + adInfo.appId)));
        }
        // The dialog is closed first. Then, with exit true, the activity finishes as well; with
        // exit false only the dialog goes.
        dialog.dismiss();
        if (exit) {
            activity.finish();
        }
    }
}
