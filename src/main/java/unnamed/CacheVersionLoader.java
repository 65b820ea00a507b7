/*
 * Reads the stored WebView cache version from shared preferences and passes it in a Bundle, under
 * the same key, to an optional callback.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

final class CacheVersionLoader extends PrefsActionBase {
    final BundleCallback callback;
    final Context context;

    CacheVersionLoader(Context context, BundleCallback bundleCallback) {
        this.context = context;
        this.callback = bundleCallback;
    }

    @Override
    public void execute() {
        Bundle bundle = new Bundle();
        // A missing entry reads as 0; with a null callback the value is read and dropped.
        bundle.putInt("webview_cache_version", PrefsStore.getPrefs(this.context).getInt("webview_cache_version", 0));
        if (this.callback != null) {
            this.callback.onResult(bundle);
        }
    }
}
