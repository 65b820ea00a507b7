/*
 * Drives MainActivity's ad-config handling under Robolectric. Real launches cover the first and
 * second start. After that, AdConfigTask.onPostExecute is called directly with a hand-built
 * AdInfo. This pins down how the repeat value, the ads_repeated counter, the app_outdated flag and
 * an installed advertised package choose between no dialog, the ad dialog and the exit alert.
 */
package com.lordero.radio40boilerplate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.widget.Button;
import android.widget.TextView;

import com.fivejeagers.fm.sudan.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import storage.StorageServer;

/** From the second start on, the ad config decides on the ad or the outdated-app dialog. */
@RunWith(RobolectricTestRunner.class)
public class AdConfigTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void secondStartShowsTheAdDialogFromTheAdConfig() throws Exception {
        Launcher.launch();
        assertEquals(1, Prefs.getInt(context, "app_open_count"));
        assertNull(ShadowDialog.getLatestDialog());

        // The second launch gets its config in the background, so the test waits for a dialog
        // before reading its name and button; showing the dialog counts once in ads_repeated.
        Launcher.launch();
        Launcher.waitFor(() -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Other App", ((TextView) dialog.findViewById(R.id.txt_name)).getText().toString());
        assertEquals("Later", ((Button) dialog.findViewById(R.id.btn_later)).getText().toString());
        assertEquals(1, Prefs.getInt(context, "ads_repeated"));
    }

    @Test
    public void repeatRule() throws Exception {
        MainActivity activity = Launcher.launch().get();

        post(activity, -1);
        assertEquals("Later", laterButtonText());
        assertFalse(Prefs.getBoolean(context, "app_outdated"));

        // The icon is in Picasso's memory cache now, so a dialog would show at once.
        post(activity, 0);
        assertNull(ShadowDialog.getLatestDialog());

        post(activity, -2);
        assertEquals("Exit", laterButtonText());
        assertTrue(Prefs.getBoolean(context, "app_outdated"));

        // A positive repeat caps ads_repeated. Starting from 1 with repeat 2, the dialog shows and
        // the counter becomes 2; the next post finds 2, which is not below 2, and shows nothing.
        Prefs.putInt(context, "ads_repeated", 1);
        post(activity, 2);
        assertEquals("Later", laterButtonText());
        assertEquals(2, Prefs.getInt(context, "ads_repeated"));
        post(activity, 2);
        assertEquals(2, Prefs.getInt(context, "ads_repeated"));
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void installedAdvertisedAppOrMissingConfigWithOutdatedFlagShowsTheExitDialog() throws Exception {
        MainActivity activity = Launcher.launch().get();
        PackageInfo installed = new PackageInfo();
        installed.packageName = "com.example.otherapp";
        // Installing the advertised package id makes the config point at an app already on the
        // device. With it installed, repeat -1 shows no dialog and resets ads_repeated from 1 to
        // 0.
        shadowOf(context.getPackageManager()).installPackage(installed);
        Prefs.putInt(context, "ads_repeated", 1);

        post(activity, -1);
        assertEquals(0, Prefs.getInt(context, "ads_repeated"));
        assertNull(ShadowDialog.getLatestDialog());

        Prefs.putBoolean(context, "app_outdated", true);
        // Passing null takes the missing-config path; with app_outdated already true, the exit
        // alert is shown instead of the ad dialog.
        new AdConfigTask(activity).onPostExecute(null);
        assertEquals("Sorry, we are no longer supporting this app.",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    /** Runs AdConfigTask's rule on the served ad config with the given repeat value. */
    private static void post(MainActivity activity, int repeat) throws Exception {
        AdInfo adInfo = new AdInfo();
        adInfo.name = "Other App";
        adInfo.description = "";
        adInfo.appId = "com.example.otherapp";
        // StorageServer.start() gives the base URL the served files sit under, so the icon loads
        // from the test's own server.
        adInfo.iconUrl = StorageServer.start() + "/radio_app/ads/ad_logo.png";
        adInfo.repeat = repeat;
        new AdConfigTask(activity).onPostExecute(adInfo);
    }

    /** Waits for the ad dialog and gives its later button's text. */
    private static String laterButtonText() throws Exception {
        Launcher.waitFor(() -> ShadowDialog.getLatestDialog() != null);
        String text = ((Button) ShadowDialog.getLatestDialog().findViewById(R.id.btn_later)).getText().toString();
        // Resetting clears the latest dialog, so the next laterButtonText waits for a new one, and
        // the later assertNull checks see only dialogs built after this point.
        ShadowDialog.reset();
        return text;
    }
}
