/*
 * Runs work on one of two fixed thread pools and returns a settable future that the worker fills
 * in. Runnables are wrapped as Void callables, and each task runs through a runner that sets or
 * cancels the result. A listener links cancelling the returned future to cancelling the pool's own
 * future.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ThreadFactory;

@Keep
public final class AsyncTasks {
    /**
     * Both pools are created when the class loads and nothing here shuts them down.
     */
    private static final ExecutorService defaultExecutor = Executors.newFixedThreadPool(10, newThreadFactory("Default"));
    private static final ExecutorService loaderExecutor = Executors.newFixedThreadPool(5, newThreadFactory("Loader"));

    public static ListenableFuture<Void> submit(Runnable runnable) {
        return submitToPool(0, runnable);
    }

    public static <T> ListenableFuture<T> submitCallable(Callable<T> callable) {
        return submitOn(defaultExecutor, callable);
    }

    // 1 selects the loader pool, anything else the default pool.
    public static ListenableFuture<Void> submitToPool(int pool, Runnable runnable) {
        return pool == 1
                ? submitOn(loaderExecutor, new LoaderRunnableAdapter(runnable))
                : submitOn(defaultExecutor, new DefaultRunnableAdapter(runnable));
    }

    public static <T> ListenableFuture<T> submitOn(ExecutorService executorService, Callable<T> callable) {
        SettableFuture<T> settableFuture = new SettableFuture<>();
        try {
            // The executor's Future is kept so the watcher can interrupt the running task when the
            // caller cancels.
            Future submit = executorService.submit(new CallableResultRunner(settableFuture, callable));
            settableFuture.addListener(new FutureCancelWatcher(settableFuture, submit));
            return settableFuture;
        } catch (RejectedExecutionException e) {
            Logger.warn("Thread execution is rejected.", e);
            settableFuture.cancel(true);
            return settableFuture;
        }
    }

    private static ThreadFactory newThreadFactory(String name) {
        return new NamedThreadFactory(name);
    }
}
