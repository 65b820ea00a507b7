package unnamed;

/**
 * One piece of prefs work. start runs execute and then onFinish on AsyncTasks' default pool.
 */
abstract class PrefsAction {
    public abstract void execute();

    public abstract void onFinish();

    /**
     * Returns at once with the future of the run; cancelling it interrupts the work.
     */
    final ListenableFuture<Void> start() {
        return AsyncTasks.submit(() -> {
            execute();
            onFinish();
        });
    }
}
