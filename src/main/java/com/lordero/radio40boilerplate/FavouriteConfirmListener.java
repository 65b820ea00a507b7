/*
 * When a button of the confirmation dialog is clicked, starts a ToggleFavouriteTask for the
 * station given at construction; the button index in which is not checked.
 */
package com.lordero.radio40boilerplate;

import android.content.DialogInterface;

/**
 * Confirmation listener for adding/removing favourites from long press dialog.
 */
class FavouriteConfirmListener implements DialogInterface.OnClickListener {
    final MainActivity activity;
    final Station station;

    FavouriteConfirmListener(MainActivity activity, Station station) {
        this.activity = activity;
        this.station = station;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        new ToggleFavouriteTask(activity, station).execute();
    }
}
