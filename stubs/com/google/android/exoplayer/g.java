// Stand-in for ExoPlayer 1's player: loads the stream off the main thread; no decoding, no sound.
package com.google.android.exoplayer;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class g {

    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<h> listeners = new CopyOnWriteArrayList<>();
    private volatile int state = 1;
    private volatile boolean playWhenReady;
    private Thread loader;
    private aq renderer;

    g() {
    }

    public void a(h listener) {
        listeners.add(listener);
    }

    public void b(h listener) {
        listeners.remove(listener);
    }

    /** Prepares: a background thread loads the first renderer's stream; ready once bytes arrive. */
    public synchronized void a(aq[] renderers) {
        endLoading();
        final aq r = renderers[0];
        renderer = r;
        loader = new Thread(() -> load(r), "player-loader");
        setState(2);
        loader.start();
    }

    public synchronized void a(boolean playWhenReady) {
        if (this.playWhenReady != playWhenReady) {
            this.playWhenReady = playWhenReady;
            notifyState();
        }
    }

    public boolean b() {
        return playWhenReady;
    }

    /** Stops: the loading thread ends and the state goes back to idle. */
    public synchronized void c() {
        endLoading();
        setState(1);
    }

    /** Releases: ends loading and drops the listeners. */
    public synchronized void d() {
        endLoading();
        listeners.clear();
    }

    public int a() {
        return state;
    }

    private void load(aq r) {
        try {
            r.open();
            if (!update(3)) {
                return;
            }
            // With nothing to play out, the state stays ready after the last chunk.
            while (r.read() != -1) {
                if (!update(4)) {
                    return;
                }
            }
        } catch (IOException e) {
            synchronized (this) {
                if (loader == Thread.currentThread()) {
                    loader = null;
                    main.post(() -> {
                        for (h listener : listeners) {
                            listener.a(e);
                        }
                    });
                    setState(1);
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
            for (h listener : listeners) {
                listener.a(ready, s);
            }
        });
    }
}
