package com.lordero.radio40boilerplate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.Button;
import android.widget.GridView;

import com.fivejeagers.fm.sudan.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * Jobs 3, 4 and 19: a tap plays the station, the play/pause button, the interstitial.
 */
@RunWith(RobolectricTestRunner.class)
public class PlaybackTest {

    @After
    public void releasePlayer() {
        MainActivity.releasePlayer();
    }

    private static int icon(MainActivity activity) {
        Button button = activity.findViewById(R.id.btn_play_pause);
        return shadowOf(button.getBackground()).getCreatedFromResId();
    }

    private static void tap(MainActivity activity, int position) throws Exception {
        GridView grid = activity.findViewById(R.id.grid_radio);
        grid.performItemClick(null, position, position);
        Launcher.waitFor(() -> MainActivity.player.a() == 4);
    }

    @Test
    public void tapPlaysTheStationAndStartsTheNotification() throws Exception {
        MainActivity activity = Launcher.launch().get();
        tap(activity, 1);

        assertEquals("Blue Nile Radio", Prefs.getString(activity, "station_name"));
        assertEquals("Blue Nile Radio", activity.titleText.getText().toString());
        assertEquals(R.drawable.ic_pause, icon(activity));
        Intent started = shadowOf(activity).getNextStartedService();
        assertEquals("com.lordero.radio40boilerplate.action.startforeground", started.getAction());
    }
}
