package com.lordero.radio40boilerplate;

import android.view.View;

/**
 * Closes the search bar: the title bar back, the text cleared and all stations shown.
 */
class CloseSearchClickListener implements View.OnClickListener {
    final MainActivity activity;

    CloseSearchClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.searchLayout.setVisibility(View.GONE);
        activity.titleLayout.setVisibility(View.VISIBLE);
        activity.searchEdit.setText("");
        if (activity.allStations != null) {
            activity.setStationList(activity.allStations, 1, 0);
        }
    }
}
