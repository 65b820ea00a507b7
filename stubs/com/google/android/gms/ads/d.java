// Stand-in for the Google Mobile Ads ad request; built by f.
package com.google.android.gms.ads;

public final class d {

    d() {
    }
}
