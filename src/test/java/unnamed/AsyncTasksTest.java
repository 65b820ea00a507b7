/*
 * Tests AsyncTasks, which runs work on thread pools and returns ListenableFuture results. The
 * checks cover which pool runs the work, judged by thread name prefix, and that cancel(true)
 * interrupts a running task. They also check that rejected or failing work yields a cancelled
 * future, and that a listener added after completion runs straight away.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AsyncTasksTest {

    @Test
    public void runsWorkOnTheChosenPool() throws Exception {
        assertEquals("done", AsyncTasks.submitCallable(() -> "done").get(5, TimeUnit.SECONDS));

        AtomicReference<String> thread = new AtomicReference<>();
        AsyncTasks.submitToPool(1, () -> thread.set(Thread.currentThread().getName())).get(5, TimeUnit.SECONDS);
        // Pool 1 runs on threads whose names start with Loader, while plain submit uses threads
        // starting with Default.
        assertTrue(thread.get(), thread.get().startsWith("Loader"));
        AsyncTasks.submit(() -> thread.set(Thread.currentThread().getName())).get(5, TimeUnit.SECONDS);
        assertTrue(thread.get(), thread.get().startsWith("Default"));
    }

    @Test
    public void cancellingTheFutureInterruptsTheRunningTask() throws Exception {
        CountDownLatch started = new CountDownLatch(1);
        CountDownLatch interrupted = new CountDownLatch(1);
        ListenableFuture<Void> future = AsyncTasks.submit(() -> {
            started.countDown();
            try {
                Thread.sleep(10_000);
            } catch (InterruptedException e) {
                interrupted.countDown();
            }
        });
        // Waiting for started makes cancel hit a running task, so the interrupt reaches the sleep
        // rather than stopping the task before it begins.
        assertTrue(started.await(5, TimeUnit.SECONDS));
        future.cancel(true);
        assertTrue(future.isCancelled());
        assertTrue(interrupted.await(5, TimeUnit.SECONDS));
    }

    @Test
    public void rejectedOrFailingWorkComesBackCancelled() throws Exception {
        ExecutorService closed = Executors.newSingleThreadExecutor();
        closed.shutdown();
        // A shut-down executor rejects the task, and submitOn reports this as an already cancelled
        // future instead of throwing.
        assertTrue(AsyncTasks.submitOn(closed, () -> "never").isCancelled());

        ListenableFuture<String> failing = AsyncTasks.submitCallable(() -> {
            throw new IllegalStateException("boom");
        });
        try {
            // The thrown exception does not surface as ExecutionException; get throws
            // CancellationException instead.
            failing.get(5, TimeUnit.SECONDS);
            fail("a failing task must cancel its future");
        } catch (CancellationException expected) {
            assertTrue(failing.isCancelled());
        }
    }

    @Test
    public void listenerAddedAfterCompletionRunsAtOnce() throws Exception {
        ListenableFuture<String> future = AsyncTasks.submitCallable(() -> "done");
        future.get(5, TimeUnit.SECONDS);
        AtomicBoolean ran = new AtomicBoolean();
        // The future is already done, so the listener runs during addListener and ran is true
        // without waiting.
        future.addListener(() -> ran.set(true));
        assertTrue(ran.get());
    }
}
