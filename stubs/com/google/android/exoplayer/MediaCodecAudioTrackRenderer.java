// Stand-in for ExoPlayer 1's audio track renderer: loads its sample source, no decoding, no sound.
package com.google.android.exoplayer;

import java.io.IOException;

import unnamed.StreamSampleSource;

public final class MediaCodecAudioTrackRenderer extends TrackRenderer {

    private final StreamSampleSource source;

    public MediaCodecAudioTrackRenderer(StreamSampleSource source, MediaCodecSelector codecSelector) {
        this.source = source;
    }

    @Override
    void open() throws IOException {
        source.open();
    }

    @Override
    int read() throws IOException {
        return source.read();
    }

    @Override
    void close() {
        source.close();
    }
}
