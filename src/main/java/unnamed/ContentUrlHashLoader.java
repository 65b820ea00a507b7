/*
 * Reads the stored content URL hashes string from shared preferences and passes it in a Bundle to
 * an optional callback.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

final class ContentUrlHashLoader extends PrefsActionBase {
    final BundleCallback callback;
    final Context context;

    ContentUrlHashLoader(Context context, BundleCallback bundleCallback) {
        this.context = context;
        this.callback = bundleCallback;
    }

    @Override
    public void execute() {
        Bundle bundle = new Bundle();
        // An unset entry yields an empty string, not null.
        bundle.putString("content_url_hashes", PrefsStore.getPrefs(this.context).getString("content_url_hashes", ""));
        if (this.callback != null) {
            this.callback.onResult(bundle);
        }
    }
}
