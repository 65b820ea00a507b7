package unnamed;

import android.os.Bundle;

/**
 * Receives a prefs loader's result, on the pool thread that read it.
 */
public interface BundleCallback {
    void onResult(Bundle bundle);
}
