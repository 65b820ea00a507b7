/*
 * Exercises playback through the real views and the static ExoPlayer: a grid tap plays a station,
 * the play/pause button toggles it, a ringing call pauses it, and a recreated activity takes over
 * the player and the call listener. play and background are shared with other tests, and
 * releasePlayer runs after each test so the static player does not leak into the next one.
 */
package com.lordero.radio40boilerplate;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.GridView;

import com.fivejeagers.fm.sudan.R;
import com.google.android.exoplayer.ExoPlayer;

import java.lang.reflect.Method;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowTelephonyManager;

/** A tap plays the station, the play/pause button, a call pauses. */
@RunWith(RobolectricTestRunner.class)
public class PlaybackTest {

    @After
    public void releasePlayer() {
        MainActivity.releasePlayer();
    }

    /** Taps the station at position in the grid and waits until the player is ready. */
    static void play(MainActivity activity, int position) throws Exception {
        GridView grid = activity.findViewById(R.id.grid_radio);
        // performItemClick passes position as both the position and the row id; the player becomes
        // ready asynchronously, so the wait runs until it reports STATE_READY.
        grid.performItemClick(null, position, position);
        // Launcher.waitFor gives up after 250 rounds of 20 ms without throwing, so a station that
        // never becomes ready shows up as a failed assertion in the caller.
        Launcher.waitFor(() -> MainActivity.player.getPlaybackState() == ExoPlayer.STATE_READY);
    }

    /** The drawable resource a view's background was created from. */
    static int background(MainActivity activity, int id) {
        View view = activity.findViewById(id);
        // Robolectric records the resource id a drawable was created from, so the icon can be
        // compared with R.drawable.ic_play or ic_pause.
        return shadowOf(view.getBackground()).getCreatedFromResId();
    }

    @Test
    public void tapPlaysTheStationAndTheStateDrivesIconAndNotification() throws Exception {
        MainActivity activity = Launcher.launch().get();
        // Clearing the started services leaves only what the play starts, so getNextStartedService
        // returns the startforeground intent.
        shadowOf(activity).clearStartedServices();

        play(activity, 1);
        assertEquals("Blue Nile Radio", Prefs.getString(activity, "station_name"));
        assertEquals("Blue Nile Radio", activity.titleText.getText().toString());
        assertEquals(R.drawable.ic_pause, background(activity, R.id.btn_play_pause));
        assertEquals("com.lordero.radio40boilerplate.action.startforeground",
                shadowOf(activity).getNextStartedService().getAction());
    }

    @Test
    public void playPauseButtonPausesAndPlaysTheLastStationAgain() throws Exception {
        MainActivity activity = Launcher.launch().get();
        play(activity, 0);

        activity.findViewById(R.id.btn_play_pause).performClick();
        // Idling delivers the pause's state change on the main looper before the state and the
        // icon are read.
        shadowOf(getMainLooper()).idle();
        assertEquals(ExoPlayer.STATE_IDLE, MainActivity.player.getPlaybackState());
        assertEquals(R.drawable.ic_play, background(activity, R.id.btn_play_pause));

        // The second press replays the station played before, and it needs the wait because
        // becoming ready is asynchronous.
        activity.findViewById(R.id.btn_play_pause).performClick();
        Launcher.waitFor(() -> MainActivity.player.getPlaybackState() == ExoPlayer.STATE_READY);
        assertEquals(ExoPlayer.STATE_READY, MainActivity.player.getPlaybackState());
        assertEquals(R.drawable.ic_pause, background(activity, R.id.btn_play_pause));
    }

    @Test
    public void ringingCallPausesPlayback() throws Exception {
        MainActivity activity = Launcher.launch().get();
        play(activity, 0);

        TelephonyManager telephony = (TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE);
        shadowOf(telephony).setCallState(TelephonyManager.CALL_STATE_RINGING);
        shadowOf(getMainLooper()).idle();
        assertEquals(ExoPlayer.STATE_IDLE, MainActivity.player.getPlaybackState());
        assertEquals(R.drawable.ic_play, background(activity, R.id.btn_play_pause));
    }

    @Test
    public void screenRecreatedWhilePlayingLeavesTheOldOneDetached() throws Exception {
        ActivityController<MainActivity> first = Launcher.launch();
        play(first.get(), 0);
        // Destroying the first activity leaves the static player alive, so the second launch has
        // to take control of it.
        first.pause().stop().destroy();
        MainActivity second = Launcher.launch().get();

        second.findViewById(R.id.btn_play_pause).performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals(R.drawable.ic_play, background(second, R.id.btn_play_pause));
        // The destroyed activity's button keeps ic_pause, which shows that the state change
        // reached only the new activity.
        assertEquals(R.drawable.ic_pause, background(first.get(), R.id.btn_play_pause));

        TelephonyManager telephony = (TelephonyManager) second.getSystemService(Context.TELEPHONY_SERVICE);
        Method listeners = ShadowTelephonyManager.class.getDeclaredMethod("getListenersForFlags", int.class);
        listeners.setAccessible(true);
        int registered = 0;
        // getListenersForFlags is called by reflection; a count of exactly one means the destroyed
        // activity's call-state listener is not still registered next to the new one.
        for (Object listener : (Iterable<?>) listeners.invoke(shadowOf(telephony), PhoneStateListener.LISTEN_CALL_STATE)) {
            registered++;
        }
        assertEquals(1, registered);
    }
}
