/*
 * Starts a new FavouritesLoadTask for the activity on each click; the listener itself keeps no
 * list of favourites.
 */
package com.lordero.radio40boilerplate;

import android.view.View;

/**
 * Lists the favourites through FavouritesLoadTask.
 */
class FavouriteClickListener implements View.OnClickListener {
    final MainActivity activity;

    FavouriteClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        new FavouritesLoadTask(activity).execute();
    }
}
