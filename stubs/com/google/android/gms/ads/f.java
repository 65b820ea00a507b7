// Stand-in for the Google Mobile Ads ad request builder.
package com.google.android.gms.ads;

public final class f {

    /** Builds the request. */
    public d a() {
        return new d();
    }
}
