package com.lordero.radio40boilerplate;

import android.view.View;

class BannerAdListener extends com.google.android.gms.ads.a {

    final MainActivity browser;

    BannerAdListener(MainActivity browser) {
        this.browser = browser;
    }

    /**
     * The banner becomes visible only on a(); a(int) hides it, and onResume then sends a new
     * request.
     */
    @Override
    public void a() {
        super.a();
        browser.adBanner.setVisibility(View.VISIBLE);
    }

    @Override
    public void a(int i) {
        browser.adBanner.setVisibility(View.GONE);
    }
}
