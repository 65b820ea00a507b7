/*
 * set and cancel each flip completed under the object's lock, and only the call that finds it
 * still false stores a value or the cancelled flag. finish then opens the latch that get blocks on
 * and drains the listener list, so both waiters and listeners see the final state.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * A future completed from outside, by set or cancel; only the first completion counts. Listeners
 * run on the thread that completes it.
 */
final class SettableFuture<T> implements ListenableFuture<T> {
    private final CountDownLatch done = new CountDownLatch(1);
    private final List<Runnable> listeners = new ArrayList<>();
    private boolean completed;
    private boolean cancelled;
    private T value;

    void set(T value) {
        synchronized (this) {
            if (completed) {
                return;
            }
            this.value = value;
            completed = true;
        }
        // finish runs after the lock is released, so listeners never run while this object's
        // monitor is held and may call back into isDone or get.
        finish();
    }

    /**
     * mayInterruptIfRunning is ignored; cancel only marks the future, and it returns false if set
     * or cancel came first.
     */
    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        synchronized (this) {
            if (completed) {
                return false;
            }
            cancelled = true;
            completed = true;
        }
        finish();
        return true;
    }

    @Override
    public void addListener(Runnable listener) {
        synchronized (this) {
            // A listener added before completion is already in the list when finish takes its
            // snapshot, because completed is set under the same lock first. One added after
            // completion runs at once on the caller's thread, so no listener is lost or run twice.
            if (!completed) {
                listeners.add(listener);
                return;
            }
        }
        listener.run();
    }

    @Override
    public synchronized boolean isCancelled() {
        return cancelled;
    }

    @Override
    public synchronized boolean isDone() {
        return completed;
    }

    @Override
    public T get() throws InterruptedException {
        done.await();
        return result();
    }

    @Override
    public T get(long timeout, TimeUnit unit) throws InterruptedException, TimeoutException {
        if (!done.await(timeout, unit)) {
            throw new TimeoutException();
        }
        return result();
    }

    private synchronized T result() {
        // After cancel, get throws CancellationException rather than returning the unset null
        // value.
        if (cancelled) {
            throw new CancellationException();
        }
        return value;
    }

    private void finish() {
        // The latch opens before listeners run, so a listener that throws still leaves get
        // unblocked. The later listeners in the snapshot are then skipped, and the exception
        // reaches the caller of set or cancel.
        done.countDown();
        List<Runnable> toRun;
        synchronized (this) {
            toRun = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (Runnable listener : toRun) {
            listener.run();
        }
    }
}
