/*
 * Puts the main screen back to its all-stations state. The title shows the last played station's
 * stored name, or the app name when none is stored. The header buttons are reset, and the full
 * station list is bound again.
 */
package com.lordero.radio40boilerplate;

import android.view.View;

import com.fivejeagers.fm.sudan.R;

/**
 * Back from a feed, the favourites or a category to all stations, with the header as at start.
 */
class BackClickListener implements View.OnClickListener {
    final MainActivity activity;

    BackClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        String station_name = Prefs.getString(activity, "station_name");
        if (station_name != null) {
            activity.titleText.setText(station_name);
        } else {
            activity.titleText.setText(activity.getString(R.string.app_name));
        }

        // The category button shows only when there are more than two categories, so a null list
        // or one with one or two entries keeps it hidden.
        if (activity.categories != null && activity.categories.size() > 2) {
            activity.categoryButton.setVisibility(View.VISIBLE);
        } else {
            activity.categoryButton.setVisibility(View.GONE);
        }
        activity.backButton.setVisibility(View.GONE);
        activity.searchLayout.setVisibility(View.GONE);
        activity.titleLayout.setVisibility(View.VISIBLE);
        activity.searchButton.setVisibility(View.VISIBLE);
        activity.favouriteButton.setVisibility(View.VISIBLE);

        // With allStations still null, the header is reset but the list shown is left as it is.
        if (activity.allStations != null) {
            activity.setStationList(activity.allStations, 1, 0);
        }
    }
}
