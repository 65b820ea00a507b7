package com.lordero.radio40boilerplate;

import android.os.AsyncTask;

import java.util.ArrayList;

import unnamed.aoo;
import unnamed.aov;

/**
 * Loads stations from the network or, failing that, from the SQLite cache.
 * Schedules caching when the list came from the network.
 */
class LoadStationsTask extends AsyncTask<Void, Void, ArrayList<Station>> {
    private boolean fromNetwork;
    final MainActivity activity;

    LoadStationsTask(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        activity.showLoading();
        activity.resetStationView();
    }

    @Override
    protected ArrayList<Station> doInBackground(Void... params) {

        activity.stations = new ArrayList<>();
        activity.categories = new ArrayList<>();

        boolean isNetworkAvailable = Prefs.isNetworkAvailable(activity);
        boolean cacheSuccessful = Prefs.getBoolean(activity, "cache_radio_successful");

        if (!isNetworkAvailable && cacheSuccessful) {
            activity.categories.clear();
            StationDatabase db = StationDatabase.getInstance(activity);
            db.open();
            StationsResult result = db.loadStations();
            activity.stations = result.stations;
            activity.categories.addAll(result.categories);
            db.close();
            fromNetwork = false;
        } else {
            try {
                String jsonStations = Prefs.fetchText("https://storage.example/radio_app/2016%20Radio/sudan.txt");
                if (jsonStations != null) {
                    aoo gson = new aov().a();
                    activity.stations = (ArrayList<Station>) gson.a(jsonStations, new StationListTypeToken(this).b());
                    activity.categories.add("Others");

                    StationDatabase db = StationDatabase.getInstance(activity);
                    db.open();
                    ArrayList<String> favouriteUrls = db.loadFavouriteUrls();
                    db.close();

                    for (Station st : activity.stations) {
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
                    activity.stations = result.stations;
                    activity.categories.addAll(result.categories);
                    db.close();
                    fromNetwork = false;
                }
            } catch (Exception e) {
                activity.categories.clear();
                StationDatabase db = StationDatabase.getInstance(activity);
                db.open();
                StationsResult result = db.loadStations();
                activity.stations = result.stations;
                activity.categories.addAll(result.categories);
                db.close();
                fromNetwork = false;
            }
        }

        activity.categories.add(0, "All (" + activity.stations.size() + " stations)");

        return activity.stations;
    }

    @Override
    protected void onPostExecute(ArrayList<Station> result) {
        activity.finishLoading();
        MainActivity.showStations(activity, result);
        if (fromNetwork) {
            new CacheStationsTask(activity).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
    }
}
