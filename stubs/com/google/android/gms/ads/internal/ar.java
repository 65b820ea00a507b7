// Stand-in for the Google Mobile Ads internal error reporter: logs what it is given.
package com.google.android.gms.ads.internal;

import android.util.Log;

public final class ar {

    private static final ar INSTANCE = new ar();

    public static ar h() {
        return INSTANCE;
    }

    /** Reports a failure of a background task. */
    public void a(Throwable error, boolean fromTask) {
        Log.w("ar", "background task failed", error);
    }
}
