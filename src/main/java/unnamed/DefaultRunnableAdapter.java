/*
 * Wraps a runnable as a Void callable for the default pool, returning null once it has run.
 */
package unnamed;

import java.util.concurrent.Callable;

final class DefaultRunnableAdapter implements Callable<Void> {
    final Runnable runnable;

    DefaultRunnableAdapter(Runnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public Void call() {
        this.runnable.run();
        return null;
    }
}
