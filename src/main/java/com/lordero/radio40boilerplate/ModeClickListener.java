package com.lordero.radio40boilerplate;

import android.view.View;

/**
 * Switches between the grid (0) and the list (1) and rebinds the stations shown.
 */
class ModeClickListener implements View.OnClickListener {
    final MainActivity activity;

    ModeClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.layoutMode = activity.layoutMode == 0 ? 1 : 0;
        if (activity.adapter != null) {
            activity.setStationList(activity.adapter.getStations(), 1, activity.pageIndex);
        }
    }
}
