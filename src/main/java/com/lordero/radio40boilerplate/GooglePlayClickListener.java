/*
 * Opens this app's own store page through a market: link, or through the Play web page when no
 * activity handles that scheme. The dialog is dismissed either way.
 */
package com.lordero.radio40boilerplate;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Listener for the Rate This App action.
 */
class GooglePlayClickListener implements View.OnClickListener {
    final MainActivity activity;
    final Dialog dialog;

    GooglePlayClickListener(MainActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        try {
            // The package name comes from the running app, so the link always points at whichever
            // package this build is installed as.
            Uri uri = Uri.parse("market://details?id=" + activity.getApplicationContext().getPackageName());
            Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, uri);
            activity.startActivity(myAppLinkToMarket);
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getApplicationContext().getPackageName())));
        }
        dialog.dismiss();
    }
}
