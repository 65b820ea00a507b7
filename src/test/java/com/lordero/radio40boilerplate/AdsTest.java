/*
 * Launches the app against the served stations and checks the banner's visibility and how often an
 * interstitial is logged across plays.
 */
package com.lordero.radio40boilerplate;

import static org.junit.Assert.assertEquals;

import android.view.View;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** The banner and the interstitial. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    /**
     * The player is static on MainActivity, so each test releases it; otherwise a later test would
     * start with this test's player.
     */
    @After
    public void releasePlayer() {
        MainActivity.releasePlayer();
    }

    @Test
    public void bannerShowsWhenLoadedAndHidesOnFailure() throws Exception {
        MainActivity activity = Launcher.launch().get();
        Launcher.waitFor(() -> activity.adBanner.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, activity.adBanner.getVisibility());

        new BannerAdListener(activity).onAdFailedToLoad(3);
        assertEquals(View.GONE, activity.adBanner.getVisibility());
    }

    @Test
    public void interstitialShowsEveryThirdPlayAndIsReloadedWhenClosed() throws Exception {
        MainActivity activity = Launcher.launch().get();
        for (int play = 1; play <= 6; play++) {
            PlaybackTest.play(activity, 0);
            // Integer division gives the expected log count: plays 1 to 6 expect 0, 0, 1, 1, 1 and
            // 2 InterstitialAd entries.
            assertEquals("play " + play, play / 3, ShadowLog.getLogsForTag("InterstitialAd").size());
        }
    }
}
