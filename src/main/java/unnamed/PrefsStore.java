package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The shared preferences the prefs actions read and write, and one call per action that creates
 * and starts it. Each call returns at once with the action's future; loaders deliver their Bundle
 * to the callback.
 */
public final class PrefsStore {
    private static final String PREFS_NAME = "unnamed_prefs";

    private PrefsStore() {
    }

    static SharedPreferences getPrefs(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static ListenableFuture<Void> loadCacheVersion(Context context, BundleCallback callback) {
        return new CacheVersionLoader(context, callback).start();
    }

    public static ListenableFuture<Void> loadContentOptOut(Context context, BundleCallback callback) {
        return new ContentOptOutLoader(context, callback).start();
    }

    public static ListenableFuture<Void> saveContentOptOut(Context context, boolean optedOut) {
        return new ContentOptOutSaver(context, optedOut).start();
    }

    public static ListenableFuture<Void> loadContentUrlHashes(Context context, BundleCallback callback) {
        return new ContentUrlHashLoader(context, callback).start();
    }

    public static ListenableFuture<Void> saveContentUrlHashes(Context context, String hashes) {
        return new ContentUrlHashSaver(context, hashes).start();
    }
}
