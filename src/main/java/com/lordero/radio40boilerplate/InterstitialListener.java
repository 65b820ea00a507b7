package com.lordero.radio40boilerplate;

import com.google.android.gms.ads.AdListener;

class InterstitialListener extends AdListener {

    final MainActivity textBlockDatumA;

    InterstitialListener(MainActivity textBlockDatum) {
        textBlockDatumA = textBlockDatum;
    }

    /**
     * Requests another interstitial through loadInterstitial each time this callback fires.
     */
    @Override
    public void onAdClosed() {
        textBlockDatumA.loadInterstitial();
    }
}
