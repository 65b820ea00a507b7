package unnamed;

import java.util.concurrent.Future;

/**
 * A Future that runs listeners once it is done.
 */
public interface ListenableFuture<V> extends Future<V> {
    /**
     * Runs the listener once this future is done, at once if it already is.
     */
    void addListener(Runnable listener);
}
