// Stand-in for ExoPlayer 1's player factory.
package com.google.android.exoplayer;

public final class i {

    public static g a(int rendererCount) {
        return new g();
    }
}
