/*
 * Feeds MainActivity.onRequestPermissionsResult with request code 17 for READ_PHONE_STATE. It
 * checks that the stations reload whether the permission is granted or denied, with a toast only
 * on denial.
 */
package com.lordero.radio40boilerplate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.pm.PackageManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The permission result 17. */
@RunWith(RobolectricTestRunner.class)
public class PermissionTest {

    private static void answer(MainActivity activity, int result) throws Exception {
        // Clearing allStations first makes the wait pass only once this answer has loaded the list
        // again.
        activity.allStations = null;
        activity.onRequestPermissionsResult(17, new String[] {"android.permission.READ_PHONE_STATE"}, new int[] {result});
        Launcher.waitFor(() -> activity.allStations != null && activity.allStations.size() == 7);
        assertEquals(7, activity.allStations.size());
    }

    @Test
    public void denialShowsAToastAndStationsLoadEitherWay() throws Exception {
        MainActivity activity = Launcher.launch().get();
        // Clears the toasts left from the launch, so the granted case can assert that none was
        // shown.
        ShadowToast.reset();

        answer(activity, PackageManager.PERMISSION_GRANTED);
        assertNull(ShadowToast.getLatestToast());

        answer(activity, PackageManager.PERMISSION_DENIED);
        assertEquals("Permission denied. Cannot load RADIO LOGO", Launcher.toastText());
    }
}
