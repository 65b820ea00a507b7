/*
 * Flips one station's favourite state in the database and in the activity's in-memory list, then
 * reports the change with a toast. doInBackground picks the direction from the station's current
 * flag and writes both the favourite URL entry and the stored flag. It then updates the first
 * station in allStations with the same stream URL. When a favourite is removed while pageIndex is
 * 1, it rebuilds the favourites list that onPostExecute shows.
 */
package com.lordero.radio40boilerplate;

import android.os.AsyncTask;
import android.widget.Toast;

import java.util.ArrayList;

/**
 * Toggles favourite state in SQLite in background and updates UI.
 */
class ToggleFavouriteTask extends AsyncTask<Void, Void, Integer> {
    final MainActivity activity;
    private Station station;
    /**
     * Built only when a favourite is removed with pageIndex 1; otherwise it stays null and
     * onPostExecute doesn't use it.
     */
    private ArrayList<Station> favourites;

    public ToggleFavouriteTask(MainActivity activity, Station station) {
        this.activity = activity;
        this.station = station;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        activity.showProgress();
    }

    @Override
    protected Integer doInBackground(Void... params) {
        int favourite;

        StationDatabase db = StationDatabase.getInstance(activity);
        db.open();

        // The direction comes from the passed station's own flag: 0 adds it, any other value
        // removes it.
        if (station.favourite == 0) {
            db.addFavourite(station.streamUrl);
            favourite = 1;
        } else {
            db.removeFavourite(station.streamUrl);
            favourite = 0;
        }
        db.setFavouriteState(station.streamUrl, favourite);
        db.close();

        // Matching is by stream URL and stops at the first match, so later stations with the same
        // URL keep their old flag.
        for (int i = 0; i < activity.allStations.size(); i++) {
            if (activity.allStations.get(i).streamUrl.equals(station.streamUrl)) {
                activity.allStations.get(i).favourite = favourite;
                break;
            }
        }

        // For example, removing a favourite while the favourites page is open rebuilds that page's
        // list without it, here on the background thread, so onPostExecute only passes it on.
        if (favourite == 0 && activity.pageIndex == 1) {
            favourites = new ArrayList<>();
            for (Station st : activity.allStations) {
                if (st.favourite == 1) {
                    favourites.add(st);
                }
            }
        }

        return favourite;
    }

    @Override
    protected void onPostExecute(Integer favourite) {
        activity.hideProgress();
        if (favourite == 0) {
            activity.showToast("Removed " + station.name + " from Favourite", Toast.LENGTH_SHORT);
            if (activity.pageIndex == 1) {
                activity.setStationList(favourites, 1, 1);
            }
        } else {
            activity.showToast("Added " + station.name + " to Favourite", Toast.LENGTH_SHORT);
        }
    }
}
