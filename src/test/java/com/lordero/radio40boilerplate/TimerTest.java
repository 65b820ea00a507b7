/*
 * Tests the sleep timer opened from img_clock: the preset and typed minutes it accepts, the
 * countdown_minutes extra it starts CountDownService with, and the remaining time it shows. The
 * countdown test builds the service itself from the captured start intent. It then advances the
 * main looper clock to check the stored countdown_remaining and the stop at zero. Timer state and
 * the player are static on MainActivity, so clearTimer resets both after each test to keep tests
 * independent.
 */
package com.lordero.radio40boilerplate;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import com.fivejeagers.fm.sudan.R;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The sleep timer, its typed minutes and its remaining-time text. */
@RunWith(RobolectricTestRunner.class)
public class TimerTest {

    @After
    public void clearTimer() {
        MainActivity.setTimerActive(false);
        MainActivity.releasePlayer();
    }

    private static Dialog openTimer(MainActivity activity) {
        // Opening the dialog also refreshes timeText from the stored remaining minutes, which the
        // later checks rely on.
        activity.findViewById(R.id.img_clock).performClick();
        return ShadowDialog.getLatestDialog();
    }

    /** Opens the timer dialog, types text as the minutes and presses OK. */
    private static Dialog typeMinutes(MainActivity activity, String text) {
        Dialog dialog = openTimer(activity);
        activity.minutesEdit.setText(text);
        dialog.findViewById(R.id.btn_ok).performClick();
        return dialog;
    }

    @Test
    public void tenMinutesCountDownAndStopPlaybackAtZero() throws Exception {
        MainActivity activity = Launcher.launch().get();
        PlaybackTest.play(activity, 0);
        // Clears the services started by playing, so the next started service is the one the timer
        // starts.
        shadowOf(activity).clearStartedServices();

        Dialog dialog = openTimer(activity);
        dialog.findViewById(R.id.rab10).performClick();
        // Picking a preset turns the toggle on and shows a time before OK is pressed.
        assertEquals("00:09'", activity.timeText.getText().toString());
        assertTrue(activity.timerToggle.isChecked());
        dialog.findViewById(R.id.btn_ok).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(R.drawable.ic_clock_yellow, PlaybackTest.background(activity, R.id.img_clock));

        Intent start = shadowOf(activity).getNextStartedService();
        // The start intent carries the chosen minutes as countdown_minutes.
        assertEquals(10, start.getIntExtra("countdown_minutes", 0));
        // startCommand(0, 1) delivers that intent as start id 1; the service then counts down on
        // the main looper, which idleFor advances.
        CountDownService service = Robolectric.buildService(CountDownService.class, start).create().startCommand(0, 1).get();
        shadowOf(getMainLooper()).idleFor(Duration.ofMinutes(5));
        // After 5 of the 10 minutes, the service has stored 5 as countdown_remaining, and the
        // reopened dialog shows it as 00:05'.
        assertEquals(5, Prefs.getInt(activity, "countdown_remaining"));
        openTimer(activity);
        assertEquals("00:05'", activity.timeText.getText().toString());

        shadowOf(getMainLooper()).idleFor(Duration.ofMinutes(5));
        // At zero the timer flag drops, a stopforeground action is sent, the countdown service
        // stops itself, and both the clock and play buttons return to their idle icons.
        assertFalse(MainActivity.timerActive);
        assertEquals("com.lordero.radio40boilerplate.action.stopforeground",
                shadowOf(activity).getNextStartedService().getAction());
        assertTrue(shadowOf(service).isStoppedBySelf());
        assertEquals(R.drawable.ic_clock, PlaybackTest.background(activity, R.id.img_clock));
        assertEquals(R.drawable.ic_play, PlaybackTest.background(activity, R.id.btn_play_pause));
    }

    @Test
    public void typedMinutesFrom10To300AreTakenAndOthersRefused() throws Exception {
        MainActivity activity = Launcher.launch().get();
        shadowOf(activity).clearStartedServices();

        // 5 and 301 lie outside 10 to 300, and ten is not a number; each keeps the dialog open,
        // shows the range toast and starts no service.
        for (String text : new String[] {"5", "301", "ten"}) {
            // Toasts are reset each round, so each check sees only the current input's toast.
            ShadowToast.reset();
            assertTrue(text, typeMinutes(activity, text).isShowing());
            assertEquals("Oh, enter minutes from 10 to 300", Launcher.toastText());
            assertNull(shadowOf(activity).getNextStartedService());
        }
        // Both ends of the range are accepted: the dialog closes and the typed value is sent as
        // countdown_minutes.
        for (String text : new String[] {"10", "300"}) {
            assertFalse(text, typeMinutes(activity, text).isShowing());
            assertEquals(Integer.parseInt(text), shadowOf(activity).getNextStartedService().getIntExtra("countdown_minutes", 0));
        }

        // Empty minutes leave the picked option in force.
        MainActivity.setTimerActive(false);
        Dialog dialog = openTimer(activity);
        dialog.findViewById(R.id.rab20).performClick();
        dialog.findViewById(R.id.btn_ok).performClick();
        assertEquals(20, shadowOf(activity).getNextStartedService().getIntExtra("countdown_minutes", 0));
    }

    @Test
    public void remainingTimeShowsAsHoursAndMinutes() throws Exception {
        MainActivity activity = Launcher.launch().get();
        // With the flag set, opening the dialog reads countdown_remaining from Prefs without any
        // service running.
        MainActivity.setTimerActive(true);
        // Minutes are split into two-digit hours and minutes: 125 gives 2 hours 5 minutes, shown
        // as 02:05'.
        int[] remaining = {7, 45, 125};
        String[] shown = {"00:07'", "00:45'", "02:05'"};
        for (int i = 0; i < remaining.length; i++) {
            Prefs.putInt(activity, "countdown_remaining", remaining[i]);
            openTimer(activity);
            assertEquals(shown[i], activity.timeText.getText().toString());
        }
    }

    @Test
    public void stickyRestartWithNoIntentEndsAtOnce() {
        CountDownService service = Robolectric.buildService(CountDownService.class).create().get();
        // A null intent, as a sticky restart delivers, carries no minutes, so the service stops
        // itself once its posted work runs.
        service.onStartCommand(null, 0, 1);
        shadowOf(getMainLooper()).idle();
        assertTrue(shadowOf(service).isStoppedBySelf());
    }
}
