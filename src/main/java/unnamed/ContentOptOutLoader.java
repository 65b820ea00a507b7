/*
 * Reads the content URL opt-out flag from shared preferences and passes it in a Bundle to an
 * optional callback.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

final class ContentOptOutLoader extends PrefsActionBase {
    final BundleCallback callback;
    final Context context;

    ContentOptOutLoader(Context context, BundleCallback bundleCallback) {
        this.context = context;
        this.callback = bundleCallback;
    }

    @Override
    public void execute() {
        Bundle bundle = new Bundle();
        // An unset flag reads as true, so absent data reports opted out.
        bundle.putBoolean("content_url_opted_out", PrefsStore.getPrefs(this.context).getBoolean("content_url_opted_out", true));
        if (this.callback != null) {
            this.callback.onResult(bundle);
        }
    }
}
