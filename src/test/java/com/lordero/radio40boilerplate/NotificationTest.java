/*
 * Drives NotificationService directly with its action intents while MainActivity plays a served
 * station. It checks the station name in the foreground notification, and what the close action
 * does to the static player depending on whether the activity still exists.
 */
package com.lordero.radio40boilerplate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.fivejeagers.fm.sudan.R;
import com.google.android.exoplayer.ExoPlayer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The notification and its close button, with the app on screen and away. */
@RunWith(RobolectricTestRunner.class)
public class NotificationTest {

    @After
    public void releasePlayer() {
        MainActivity.releasePlayer();
    }

    /**
     * Builds the service under Robolectric and delivers one start command whose action is the
     * shared prefix plus the given suffix, then returns the service for shadow checks.
     */
    private static NotificationService run(String action) {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(context, NotificationService.class).setAction("com.lordero.radio40boilerplate.action." + action);
        return Robolectric.buildService(NotificationService.class, intent).create().startCommand(0, 1).get();
    }

    @Test
    public void notificationShowsThePlayingStation() throws Exception {
        MainActivity activity = Launcher.launch().get();
        PlaybackTest.play(activity, 2);

        Notification notification = shadowOf(run("startforeground")).getLastForegroundNotification();
        // The notification's contentView is a RemoteViews layout, so its text is read by inflating
        // it against the activity.
        TextView name = notification.contentView.apply(activity, null).findViewById(R.id.txt_name_noti);
        assertEquals("Khartoum News", name.getText().toString());
    }

    @Test
    public void closePausesWhileTheAppIsOnScreenAndReleasesOtherwise() throws Exception {
        ActivityController<MainActivity> controller = Launcher.launch();
        PlaybackTest.play(controller.get(), 0);

        // While the activity is alive, the close action stops the service but only stops playback:
        // the player stays, idle.
        NotificationService service = run("stopforeground");
        assertTrue(shadowOf(service).isStoppedBySelf());
        assertNotNull(MainActivity.player);
        assertEquals(ExoPlayer.STATE_IDLE, MainActivity.player.getPlaybackState());

        PlaybackTest.play(controller.get(), 0);
        // Once the activity is destroyed, the player survives until the close action, which then
        // releases it and clears the static field.
        controller.pause().stop().destroy();
        assertNotNull(MainActivity.player);
        run("stopforeground");
        assertNull(MainActivity.player);
    }
}
