/*
 * List-mode counterpart of the grid click handler: the Station at the tapped row goes to
 * MainActivity.playStation to be played.
 */
package com.lordero.radio40boilerplate;

import android.view.View;
import android.widget.AdapterView;

class ListItemClickListener implements AdapterView.OnItemClickListener {

    final MainActivity activity;

    ListItemClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Station station = (Station) parent.getItemAtPosition(position);
        activity.playStation(station);
    }
}
