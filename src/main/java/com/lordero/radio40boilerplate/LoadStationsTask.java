/*
 * Rebuilds the activity's station and category lists, hands them to the activity and, when they
 * came from the network, starts CacheStationsTask. The cache is read when offline with a complete
 * cache, when the download gives no text, or when fetching or parsing throws. Network data is
 * decoded with Gson. Categories are collected in first-seen order after a leading "Others", and
 * stations whose stream URL is among the stored favourites are flagged. Controls stay disabled
 * until onPostExecute, and "All (N stations)" is inserted first.
 */
package com.lordero.radio40boilerplate;

import android.os.AsyncTask;

import java.util.ArrayList;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

/**
 * Loads stations from the network or, failing that, from the SQLite cache.
 * Schedules caching when the list came from the network.
 */
class LoadStationsTask extends AsyncTask<Void, Void, ArrayList<Station>> {
    /**
     * Set in doInBackground and read in onPostExecute to decide whether to cache.
     */
    private boolean fromNetwork;
    final MainActivity activity;

    LoadStationsTask(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        activity.showProgress();
        activity.disableControls();
    }

    @Override
    protected ArrayList<Station> doInBackground(Void... params) {

        // New lists replace the old ones, so a reload never appends to earlier data.
        activity.allStations = new ArrayList<>();
        activity.categories = new ArrayList<>();

        boolean isNetworkAvailable = Prefs.isNetworkAvailable(activity);
        boolean cacheSuccessful = Prefs.getBoolean(activity, "cache_radio_successful");

        // When offline without a complete cache, the download is still tried; if it yields nothing
        // or throws, the same cache read follows.
        if (!isNetworkAvailable && cacheSuccessful) {
            activity.categories.clear();
            StationDatabase db = StationDatabase.getInstance(activity);
            db.open();
            StationsResult result = db.loadStations();
            activity.allStations = result.stations;
            activity.categories.addAll(result.categories);
            db.close();
            fromNetwork = false;
        } else {
            try {
                String jsonStations = Prefs.fetchText("https://storage.example/radio_app/2016%20Radio/sudan.txt");
                if (jsonStations != null) {
                    Gson gson = new GsonBuilder().create();
                    activity.allStations = gson.fromJson(jsonStations, new StationListTypeToken(this).getType());
                    // "Others" is listed before any station is read, so stations with an empty
                    // category, renamed to it below, have a category entry.
                    activity.categories.add("Others");

                    StationDatabase db = StationDatabase.getInstance(activity);
                    db.open();
                    // Favourites are kept in the database as stream URLs and are applied to the
                    // freshly downloaded list here.
                    ArrayList<String> favouriteUrls = db.loadFavouriteUrls();
                    db.close();

                    for (Station st : activity.allStations) {
                        String cat = st.category;
                        if (cat.equals("")) {
                            cat = "Others";
                            st.category = "Others";
                        }
                        if (!activity.categories.contains(cat)) {
                            activity.categories.add(cat);
                        }

                        if (favouriteUrls.contains(st.streamUrl)) {
                            st.favourite = 1;
                        }
                    }
                    fromNetwork = true;
                } else {
                    activity.categories.clear();
                    StationDatabase db = StationDatabase.getInstance(activity);
                    db.open();
                    StationsResult result = db.loadStations();
                    activity.allStations = result.stations;
                    activity.categories.addAll(result.categories);
                    db.close();
                    fromNetwork = false;
                }
            } catch (Exception e) {
                activity.categories.clear();
                StationDatabase db = StationDatabase.getInstance(activity);
                db.open();
                StationsResult result = db.loadStations();
                activity.allStations = result.stations;
                activity.categories.addAll(result.categories);
                db.close();
                fromNetwork = false;
            }
        }

        // For example, 40 stations give "All (40 stations)" at index 0, the exact label
        // CategoryFilterTask compares against.
        activity.categories.add(0, "All (" + activity.allStations.size() + " stations)");

        return activity.allStations;
    }

    @Override
    protected void onPostExecute(ArrayList<Station> result) {
        activity.enableControls();
        activity.showStations(result);
        if (fromNetwork) {
            // THREAD_POOL_EXECUTOR runs the caching in parallel rather than on AsyncTask's default
            // serial executor.
            new CacheStationsTask(activity).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
    }
}
