// Stand-in for ExoPlayer 1's codec selector; a is the default one.
package com.google.android.exoplayer;

public final class t {

    public static final t a = new t();

    private t() {
    }
}
