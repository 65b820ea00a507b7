/*
 * Long-pressing a grid cell opens the favourite add/remove dialog for the Station there; returning
 * true consumes the press, so no ordinary click follows.
 */
package com.lordero.radio40boilerplate;

import android.view.View;
import android.widget.AdapterView;

class GridLongClickListener implements AdapterView.OnItemLongClickListener {

    final MainActivity activity;

    GridLongClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        Station station = (Station) parent.getItemAtPosition(position);
        activity.showFavouriteDialog(station);
        return true;
    }
}
