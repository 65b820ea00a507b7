package com.lordero.radio40boilerplate;

import android.view.View;

import com.google.android.gms.ads.AdListener;

class BannerAdListener extends AdListener {

    final MainActivity browser;

    BannerAdListener(MainActivity browser) {
        this.browser = browser;
    }

    /**
     * The banner becomes visible only on onAdLoaded; onAdFailedToLoad hides it, and onResume then
     * sends a new request.
     */
    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
        browser.adBanner.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        browser.adBanner.setVisibility(View.GONE);
    }
}
