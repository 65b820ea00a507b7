package com.lordero.radio40boilerplate;

class InterstitialListener extends com.google.android.gms.ads.a {

    final MainActivity textBlockDatumA;

    InterstitialListener(MainActivity textBlockDatum) {
        textBlockDatumA = textBlockDatum;
    }

    /**
     * Requests another interstitial through loadInterstitial each time this callback fires.
     */
    @Override
    public void c() {
        textBlockDatumA.loadInterstitial();
    }
}
