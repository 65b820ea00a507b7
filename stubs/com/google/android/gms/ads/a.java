// Stand-in for the Google Mobile Ads ad listener: a() loaded, a(int) failed, c() closed.
package com.google.android.gms.ads;

public abstract class a {

    public void a() {
    }

    public void a(int errorCode) {
    }

    public void c() {
    }
}
