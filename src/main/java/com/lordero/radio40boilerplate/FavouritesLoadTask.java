/*
 * Collects the stations flagged as favourite from the activity's in-memory list. It either
 * switches the screen to a favourites view or, when there are none, shows a dialog explaining how
 * to add one. Progress is shown before the scan and hidden first thing in onPostExecute in both
 * outcomes.
 */
package com.lordero.radio40boilerplate;

import android.app.AlertDialog;
import android.os.AsyncTask;
import android.view.View;

import java.util.ArrayList;

/**
 * Loads favourites asynchronously and shows the favourites view.
 */
class FavouritesLoadTask extends AsyncTask<Void, Void, ArrayList<Station>> {
    final MainActivity activity;

    FavouritesLoadTask(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        activity.showProgress();
    }

    @Override
    protected ArrayList<Station> doInBackground(Void... params) {
        ArrayList<Station> favStations = new ArrayList<>();
        if (activity.allStations != null) {
            for (Station st : activity.allStations) {
                // The flag is set by LoadStationsTask from the stored favourite URLs or by
                // ToggleFavouriteTask; only 1 counts.
                if (st.favourite == 1) {
                    favStations.add(st);
                }
            }
        }
        return favStations;
    }

    @Override
    protected void onPostExecute(ArrayList<Station> favStations) {
        activity.hideProgress();
        // The list is empty both when nothing is flagged and when allStations is still null.
        if (favStations.size() == 0) {
            AlertDialog.Builder b = new AlertDialog.Builder(activity);
            b.setTitle("Favourite");
            b.setPositiveButton(android.R.string.yes, new FavouritesEmptyDialogListener(this));
            b.setMessage("PRESS and HOLD on Radio Station to add or remove it to/from your Favourite.");
            b.show();
        } else {
            // The changed title, hidden category button and visible back button make up the
            // favourites screen. Here the third setStationList argument is 1, while the category
            // and RSS lists pass 0.
            activity.titleText.setText("Favourite");
            activity.categoryButton.setVisibility(View.GONE);
            activity.backButton.setVisibility(View.VISIBLE);
            activity.setStationList(favStations, 1, 1);
        }
    }
}
