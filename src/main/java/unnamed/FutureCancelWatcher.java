/*
 * Listener that passes cancellation of the returned future on to the executor's future,
 * interrupting the worker.
 */
package unnamed;

import java.util.concurrent.Future;

final class FutureCancelWatcher implements Runnable {
    final Future future;
    final SettableFuture result;

    FutureCancelWatcher(SettableFuture settableFuture, Future future) {
        this.result = settableFuture;
        this.future = future;
    }

    public void run() {
        // Any other completion leaves the executor future alone.
        if (this.result.isCancelled()) {
            this.future.cancel(true);
        }
    }
}
