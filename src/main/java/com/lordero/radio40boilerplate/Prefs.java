/*
 * Static helpers over one private SharedPreferences file named radio, plus a connectivity check, a
 * blocking HTTP text fetch and today's date as text. Reads fall back to a fixed default for unset
 * keys, and writes go through apply.
 */
package com.lordero.radio40boilerplate;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The app's SharedPreferences helpers, the network check and the plain HTTP fetch.
 */
public final class Prefs {

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("radio", Context.MODE_PRIVATE);
    }

    // null when unset
    public static String getString(Context context, String key) {
        return prefs(context).getString(key, null);
    }

    /**
     * Returns 0 when unset, so a stored 0 and a missing key look the same.
     */
    public static int getInt(Context context, String key) {
        return prefs(context).getInt(key, 0);
    }

    /**
     * Returns false when unset, so a stored false and a missing key look the same.
     */
    public static boolean getBoolean(Context context, String key) {
        return prefs(context).getBoolean(key, false);
    }

    public static void putString(Context context, String key, String value) {
        // apply updates the in-memory values at once and writes to disk in the background, so a
        // get right after already sees the new value.
        prefs(context).edit().putString(key, value).apply();
    }

    public static void putInt(Context context, String key, int value) {
        prefs(context).edit().putInt(key, value).apply();
    }

    public static void putBoolean(Context context, String key, boolean value) {
        prefs(context).edit().putBoolean(key, value).apply();
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        // No active network, or one that exists but is not connected, both count as unavailable.
        return info != null && info.isConnected();
    }

    /**
     * The body of url as text, or null on any failure. Where the system property storage.url is
     * set, it stands in place of https://storage.example.
     */
    public static String fetchText(String url) {
        String storage = System.getProperty("storage.url");
        if (storage != null) {
            url = url.replace("https://storage.example", storage);
        }
        try {
            // The connection does blocking network I/O; on Android's main thread that throws, and
            // the catch below turns it into null.
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                // Copies 8 KB chunks until read returns -1 at the end of the stream.
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
                // The bytes are decoded only once they are all collected, so a multi-byte UTF-8
                // character split across two chunks still decodes whole.
                return out.toString("UTF-8");
            } finally {
                connection.disconnect();
            }
        } catch (Exception e) {
            // Any failure gives null, including a bad URL or an HTTP error status, which makes
            // getInputStream throw; callers must check for null.
            return null;
        }
    }

    public static String today() {
        // Locale.US keeps the text in yyyy-MM-dd form with ASCII digits whatever the device
        // language.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
    }
}
