/*
 * Runs a callable on a pool thread at background priority and copies its outcome into a settable
 * future.
 */
package unnamed;

import java.util.concurrent.Callable;

final class CallableResultRunner implements Runnable {
    final Callable callable;
    final SettableFuture result;

    CallableResultRunner(SettableFuture settableFuture, Callable callable) {
        this.result = settableFuture;
        this.callable = callable;
    }

    public void run() {
        try {
            android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND);
            this.result.set(this.callable.call());
        } catch (Exception e) {
            com.google.android.gms.ads.internal.ar.h().a(e, true);
            this.result.cancel(true);
        }
    }
}
