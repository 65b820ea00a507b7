// Stand-in for ExoPlayer 1's player: loads the stream off the main thread; no decoding, no sound.
package com.google.android.exoplayer;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ExoPlayer {

    public static final int STATE_IDLE = 1;
    public static final int STATE_PREPARING = 2;
    public static final int STATE_BUFFERING = 3;
    public static final int STATE_READY = 4;
    public static final int STATE_ENDED = 5;

    public static final class Factory {

        public static ExoPlayer newInstance(int rendererCount) {
            return new ExoPlayer();
        }
    }

    /** Called on the main thread. */
    public interface Listener {

        void onPlayerStateChanged(boolean playWhenReady, int playbackState);

        /** Playback failed; the player then goes back to idle. */
        void onPlayerError(Exception error);
    }

    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<Listener> listeners = new CopyOnWriteArrayList<>();
    private volatile int state = STATE_IDLE;
    private volatile boolean playWhenReady;
    private Thread loader;
    private TrackRenderer renderer;

    ExoPlayer() {
    }

    public void addListener(Listener listener) {
        listeners.add(listener);
    }

    public void removeListener(Listener listener) {
        listeners.remove(listener);
    }

    /** Prepares: a background thread loads the first renderer's stream; ready once bytes arrive. */
    public synchronized void prepare(TrackRenderer... renderers) {
        endLoading();
        final TrackRenderer r = renderers[0];
        renderer = r;
        loader = new Thread(() -> load(r), "player-loader");
        setState(STATE_PREPARING);
        loader.start();
    }

    public synchronized void setPlayWhenReady(boolean playWhenReady) {
        if (this.playWhenReady != playWhenReady) {
            this.playWhenReady = playWhenReady;
            notifyState();
        }
    }

    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    /** Stops: the loading thread ends and the state goes back to idle. */
    public synchronized void stop() {
        endLoading();
        setState(STATE_IDLE);
    }

    /** Releases: ends loading and drops the listeners. */
    public synchronized void release() {
        endLoading();
        listeners.clear();
    }

    public int getPlaybackState() {
        return state;
    }

    private void load(TrackRenderer r) {
        try {
            r.open();
            if (!update(STATE_BUFFERING)) {
                return;
            }
            // With nothing to play out, the state stays ready after the last chunk.
            while (r.read() != -1) {
                if (!update(STATE_READY)) {
                    return;
                }
            }
        } catch (IOException e) {
            synchronized (this) {
                if (loader == Thread.currentThread()) {
                    loader = null;
                    main.post(() -> {
                        for (Listener listener : listeners) {
                            listener.onPlayerError(e);
                        }
                    });
                    setState(STATE_IDLE);
                }
            }
        } finally {
            r.close();
        }
    }

    /** Sets the state while the calling thread is still the current loader; false once it is not. */
    private synchronized boolean update(int newState) {
        if (loader != Thread.currentThread()) {
            return false;
        }
        setState(newState);
        return true;
    }

    private void endLoading() {
        if (loader != null) {
            loader = null;
            renderer.close();
        }
    }

    private void setState(int newState) {
        if (state != newState) {
            state = newState;
            notifyState();
        }
    }

    private void notifyState() {
        final boolean ready = playWhenReady;
        final int s = state;
        main.post(() -> {
            for (Listener listener : listeners) {
                listener.onPlayerStateChanged(ready, s);
            }
        });
    }
}
