package unnamed;

import android.util.Log;

/**
 * Writes the library's warnings to the Android log.
 */
final class Logger {
    private static final String TAG = "unnamed";

    private Logger() {
    }

    static void warn(String message, Throwable throwable) {
        Log.w(TAG, message, throwable);
    }
}
