/*
 * Holds one process-wide helper over radio.db with two tables: stations, a cached copy of the
 * station list, and favourites, a set of stream URLs. open must run before the other instance
 * methods, since they all use the db field it sets. Saving takes beginTransaction then
 * saveStations, which deletes, reinserts and commits together. Loading returns rows in insert
 * order along with their distinct categories. Favourites are kept in two places: the favourites
 * table and the stations table's favourite column, which setFavouriteState updates.
 */
package com.lordero.radio40boilerplate;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

/**
 * The SQLite cache of the station list, and the favourite stream URLs.
 */
class StationDatabase extends SQLiteOpenHelper {
    private static StationDatabase instance;
    private SQLiteDatabase db;

    private StationDatabase(Context context) {
        super(context, "radio.db", null, 1);
    }

    /**
     * synchronized, so two threads calling at once cannot build two helpers.
     */
    static synchronized StationDatabase getInstance(Context context) {
        if (instance == null) {
            // The application context is kept, not the caller's, so the singleton does not hold on
            // to an activity.
            instance = new StationDatabase(context.getApplicationContext());
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE stations (name TEXT, stream_url TEXT, logo_url TEXT, category TEXT, type INTEGER, favourite INTEGER)");
        // url is the primary key, so each URL appears at most once.
        db.execSQL("CREATE TABLE favourites (url TEXT PRIMARY KEY)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    void open() {
        db = getWritableDatabase();
    }

    void beginTransaction() {
        db.beginTransaction();
    }

    /**
     * Replaces the stored stations and commits the transaction that beginTransaction opened.
     * Returns how many rows it wrote.
     */
    int saveStations(ArrayList<Station> stations) {
        int inserted = 0;
        try {
            // The delete runs inside the open transaction, so if anything throws, endTransaction
            // without success rolls back to the old rows.
            db.delete("stations", null, null);
            for (Station st : stations) {
                ContentValues values = new ContentValues();
                values.put("name", st.name);
                values.put("stream_url", st.streamUrl);
                values.put("logo_url", st.logoUrl);
                values.put("category", st.category);
                values.put("type", st.type);
                values.put("favourite", st.favourite);
                // insert returns -1 instead of throwing; such a row is not counted, yet the
                // transaction still commits.
                if (db.insert("stations", null, values) != -1) {
                    inserted++;
                }
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        return inserted;
    }

    StationsResult loadStations() {
        StationsResult result = new StationsResult();
        // Ordering by rowid returns stations in the order saveStations inserted them.
        try (Cursor c = db.rawQuery("SELECT name, stream_url, logo_url, category, type, favourite FROM stations ORDER BY rowid", null)) {
            while (c.moveToNext()) {
                Station st = new Station();
                st.name = c.getString(0);
                st.streamUrl = c.getString(1);
                st.logoUrl = c.getString(2);
                st.category = c.getString(3);
                st.type = c.getInt(4);
                st.favourite = c.getInt(5);
                result.stations.add(st);
                // Keeps categories in first-seen order without duplicates; the empty string counts
                // as one category too.
                if (!result.categories.contains(st.category)) {
                    result.categories.add(st.category);
                }
            }
        }
        return result;
    }

    ArrayList<String> loadFavouriteUrls() {
        ArrayList<String> urls = new ArrayList<>();
        try (Cursor c = db.rawQuery("SELECT url FROM favourites", null)) {
            while (c.moveToNext()) {
                urls.add(c.getString(0));
            }
        }
        return urls;
    }

    void addFavourite(String url) {
        ContentValues values = new ContentValues();
        values.put("url", url);
        // CONFLICT_IGNORE makes adding a URL that is already stored a no-op rather than an error.
        db.insertWithOnConflict("favourites", null, values, SQLiteDatabase.CONFLICT_IGNORE);
    }

    void removeFavourite(String url) {
        db.delete("favourites", "url = ?", new String[]{url});
    }

    void setFavouriteState(String url, int favourite) {
        ContentValues values = new ContentValues();
        values.put("favourite", favourite);
        // Updates every stations row with that stream URL; with no match nothing changes.
        db.update("stations", values, "stream_url = ?", new String[]{url});
    }
}
