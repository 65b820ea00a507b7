/*
 * Builds, off the UI thread, the subset of the activity's stations in one category and hands it to
 * the list, with progress shown meanwhile. The "All (N stations)" label is the one
 * LoadStationsTask puts at index 0 of the categories.
 */
package com.lordero.radio40boilerplate;

import android.os.AsyncTask;

import java.util.ArrayList;

/**
 * Filters stations in the background by selected category.
 */
class CategoryFilterTask extends AsyncTask<Void, Void, ArrayList<Station>> {
    final MainActivity activity;
    String category;
    int filterMode;

    public CategoryFilterTask(MainActivity activity, String cat, int mode) {
        this.activity = activity;
        category = cat;
        filterMode = mode;
    }

    @Override
    protected void onPreExecute() {
        activity.showProgress();
    }

    @Override
    protected ArrayList<Station> doInBackground(Void... arg) {
        ArrayList<Station> fullResult = new ArrayList<Station>();
        if (activity.allStations != null) {
            // The label must match the current count exactly. With 57 stations only "All (57
            // stations)" returns the full list; any other string is compared with each station's
            // category.
            if (category.equals("All (" + activity.allStations.size() + " stations)")) {
                fullResult.addAll(activity.allStations);
            } else {
                for (Station st : activity.allStations) {
                    if (st.category.equals(category)) {
                        fullResult.add(st);
                    }
                }
            }
        }
        // The list is empty when stations aren't loaded yet or when no category matches.
        return fullResult;
    }

    @Override
    protected void onPostExecute(ArrayList<Station> result) {
        activity.hideProgress();
        activity.setStationList(result, 1, 0);
    }
}
