package com.lordero.radio40boilerplate;

import android.os.AsyncTask;

/**
 * Persists station data to SQLite cache in background.
 */
class CacheStationsTask extends AsyncTask<Void, Void, Integer> {
    final MainActivity activity;

    CacheStationsTask(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        Prefs.setBoolean(activity, "cache_radio_successful", false);
    }

    @Override
    protected Integer doInBackground(Void... params) {
        int inserted = 0;
        try {
            if (activity.stations != null && activity.stations.size() != 0) {
                StationDatabase db = StationDatabase.getInstance(activity);
                db.open();
                db.beginTransaction();
                inserted = db.saveStations(activity.stations);
                db.close();
            }
        } catch (Exception e) {
            inserted = 0;
        }
        return inserted;
    }

    @Override
    protected void onPostExecute(Integer inserted) {
        if (inserted > 0) {
            if (inserted == activity.stations.size()) {
                Prefs.setBoolean(activity, "cache_radio_successful", true);
                Prefs.setString(activity, "last_update_radio", Prefs.today());
            }
        }
    }
}
