/*
 * Writes the activity's station list into the SQLite cache in the background and marks the cache
 * usable only when every station was inserted. The flag is cleared before writing, so a partial or
 * failed run leaves it false and LoadStationsTask won't rely on the cache when offline.
 */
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
        // Cleared before the write starts so a half-written cache is never marked usable.
        Prefs.putBoolean(activity, "cache_radio_successful", false);
    }

    @Override
    protected Integer doInBackground(Void... params) {
        int inserted = 0;
        try {
            if (activity.allStations != null && activity.allStations.size() != 0) {
                StationDatabase db = StationDatabase.getInstance(activity);
                db.open();
                db.beginTransaction();
                inserted = db.saveStations(activity.allStations);
                db.close();
            }
        } catch (Exception e) {
            // Any failure counts as nothing inserted, which keeps the flag false.
            inserted = 0;
        }
        return inserted;
    }

    @Override
    protected void onPostExecute(Integer inserted) {
        if (inserted > 0) {
            // With 120 stations, 120 inserted sets the flag and stores today's date, while 119
            // leaves the flag false.
            if (inserted == activity.allStations.size()) {
                Prefs.putBoolean(activity, "cache_radio_successful", true);
                Prefs.putString(activity, "last_update_radio", Prefs.today());
            }
        }
    }
}
