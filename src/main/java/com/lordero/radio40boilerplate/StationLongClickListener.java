/*
 * Turns a long press on a station row into the activity's favourite dialog for that station,
 * taking the item from the adapter at the pressed position. Returning true marks the long press as
 * handled.
 */
package com.lordero.radio40boilerplate;

import android.view.View;
import android.widget.AdapterView;

/**
 * Handles long clicks on station list items.
 */
class StationLongClickListener implements AdapterView.OnItemLongClickListener {
    final MainActivity activity;

    StationLongClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view,
                                   int position, long id) {
        Station station = (Station) parent.getItemAtPosition(position);
        activity.showFavouriteDialog(station);
        return true;
    }
}
