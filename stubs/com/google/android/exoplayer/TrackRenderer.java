// Stand-in for ExoPlayer 1's track renderer: the player loads its stream through these.
package com.google.android.exoplayer;

import java.io.IOException;

public abstract class TrackRenderer {

    abstract void open() throws IOException;

    /** Loads the next chunk; -1 when there is no more. */
    abstract int read() throws IOException;

    abstract void close();
}
