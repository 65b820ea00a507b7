package com.lordero.radio40boilerplate;

import android.view.View;

import com.google.android.gms.ads.AdListener;

class BannerAdListener extends AdListener {

    final MainActivity activity;

    BannerAdListener(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * The banner becomes visible only on onAdLoaded; onAdFailedToLoad hides it, and onResume then
     * sends a new request.
     */
    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
        activity.adBanner.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        activity.adBanner.setVisibility(View.GONE);
    }
}
