/*
 * Covers where the stations come from at start: the served list, the SQLite cache filled after a
 * good fetch, and the messages shown when neither yields stations. Launcher.setOnline switches the
 * shadow connectivity state between launches.
 */
package com.lordero.radio40boilerplate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.fivejeagers.fm.sudan.R;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import storage.StorageServer;

/** The start loads the stations, from the network or from the SQLite cache. */
@RunWith(RobolectricTestRunner.class)
public class LoadStationsTest {

    @Test
    public void startFillsTheGridBuildsCategoriesAndShowsTheBanner() throws Exception {
        MainActivity activity = Launcher.launch().get();

        assertEquals("Sudan FM Radio", activity.titleText.getText().toString());
        assertEquals(7, ((GridView) activity.findViewById(R.id.grid_radio)).getAdapter().getCount());
        // The first category carries the station count; from the network, the remaining categories
        // come in the order asserted here, with Others second.
        assertEquals(Arrays.asList("All (7 stations)", "Others", "Music", "News", "Talk"), activity.categories);
        assertEquals(View.VISIBLE, activity.categoryButton.getVisibility());
        Launcher.waitFor(() -> activity.adBanner.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, activity.adBanner.getVisibility());
    }

    @Test
    public void titleIsTheLastPlayedStation() throws Exception {
        // The saved station_name replaces the default title, so it is written before the launch.
        Prefs.putString(RuntimeEnvironment.getApplication(), "station_name", "Nile FM");
        assertEquals("Nile FM", Launcher.launch().get().titleText.getText().toString());
    }

    @Test
    public void emptyResultShowsServerErrorOnlineAndNoNetworkOffline() throws Exception {
        // The /missing path gives an empty result. Online, that is reported as a server error;
        // offline, it is reported as no network, both in the message view and in a toast.
        MainActivity online = Launcher.launch(StorageServer.start() + "/missing").get();
        assertEquals(online.getString(R.string.server_error), message(online));

        Launcher.setOnline(false);
        MainActivity offline = Launcher.launch(StorageServer.start() + "/missing").get();
        assertEquals(offline.getString(R.string.no_network_connection_message), message(offline));
        assertEquals(offline.getString(R.string.no_network_connection_toast), Launcher.toastText());
    }

    @Test
    public void networkLoadIsCachedAndLoadedOfflineOrWhenTheFetchFails() throws Exception {
        Launcher.launch();
        // The cache is filled in the background, so the test waits for the cache_radio_successful
        // flag before the failing launches rely on it.
        Launcher.waitFor(() -> Prefs.getBoolean(RuntimeEnvironment.getApplication(), "cache_radio_successful"));

        MainActivity failed = Launcher.launch(StorageServer.start() + "/missing").get();
        assertEquals(7, failed.allStations.size());

        Launcher.setOnline(false);
        MainActivity offline = Launcher.launch(StorageServer.start() + "/missing").get();
        assertEquals(7, offline.adapter.getCount());
        assertEquals("Community Radio", offline.adapter.getStation(6).name);
        // Loaded from the cache, the categories come out with Others last, unlike the network
        // order above.
        assertEquals(Arrays.asList("All (7 stations)", "Music", "News", "Talk", "Others"), offline.categories);
        assertTrue(message(offline).isEmpty());
    }

    /**
     * Gives an empty string when the message view is hidden, so a passing isEmpty check means no
     * message was shown.
     */
    private static String message(MainActivity activity) {
        TextView message = activity.findViewById(R.id.txt_message);
        return message.getVisibility() == View.VISIBLE ? message.getText().toString() : "";
    }
}
