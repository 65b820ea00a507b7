package com.lordero.radio40boilerplate;

import android.content.DialogInterface;

/**
 * Simple dismiss listener for the favourites empty dialog.
 */
class FavouritesEmptyDialogListener implements DialogInterface.OnClickListener {
    @SuppressWarnings("unused")
    final FavouritesLoadTask parent;

    FavouritesEmptyDialogListener(FavouritesLoadTask parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // no-op, just dismiss
    }
}
