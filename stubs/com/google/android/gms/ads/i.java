// Stand-in for the Google Mobile Ads interstitial: loads a blank ad; showing it closes it at once.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public final class i {

    private final Handler main = new Handler(Looper.getMainLooper());
    private String adUnitId;
    private a listener;
    private boolean loaded;

    public i(Context context) {
    }

    public void a(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void a(a listener) {
        this.listener = listener;
    }

    /** Loads a blank ad; the listener hears a() on the main thread. */
    public void a(d request) {
        main.post(() -> {
            loaded = true;
            if (listener != null) {
                listener.a();
            }
        });
    }

    /** Whether an ad is loaded and not yet shown. */
    public boolean a() {
        return loaded;
    }

    /** Shows the ad, which closes at once: the listener hears c() on the main thread. */
    public void b() {
        if (!loaded) {
            return;
        }
        loaded = false;
        Log.i("InterstitialAd", "shown and closed: " + adUnitId);
        main.post(() -> {
            if (listener != null) {
                listener.c();
            }
        });
    }
}
