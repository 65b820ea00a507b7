/*
 * Once an interstitial is closed, asks MainActivity to load the next one, so an ad is ready for
 * the next show.
 */
package com.lordero.radio40boilerplate;

import com.google.android.gms.ads.AdListener;

class InterstitialListener extends AdListener {

    final MainActivity activity;

    InterstitialListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        activity.loadInterstitial();
    }
}
