package com.lordero.radio40boilerplate;

import android.app.Dialog;

import com.squareup.picasso.Callback;

/**
 * Shows the ad dialog once its icon has loaded, or failed to.
 */
class AdIconCallback implements Callback {
    final MainActivity activity;
    final Dialog dialog;

    AdIconCallback(MainActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onSuccess() {
        dialog.show();
    }

    @Override
    public void onError() {
        dialog.show();
    }
}
