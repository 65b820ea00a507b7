/*
 * Wraps a runnable as a Void callable for the loader pool, returning null once it has run.
 */
package unnamed;

import java.util.concurrent.Callable;

final class LoaderRunnableAdapter implements Callable<Void> {
    final Runnable runnable;

    LoaderRunnableAdapter(Runnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public Void call() {
        this.runnable.run();
        return null;
    }
}
