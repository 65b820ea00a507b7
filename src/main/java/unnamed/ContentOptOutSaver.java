/*
 * Writes the content URL opt-out flag under the same preferences key that the opt-out loader
 * reads.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

final class ContentOptOutSaver extends PrefsActionBase {
    final Context context;
    final boolean optedOut;

    ContentOptOutSaver(Context context, boolean optedOut) {
        this.context = context;
        this.optedOut = optedOut;
    }

    @Override
    public void execute() {
        SharedPreferences.Editor edit = PrefsStore.getPrefs(this.context).edit();
        edit.putBoolean("content_url_opted_out", this.optedOut);
        // apply() updates memory at once and writes to disk in the background, so a later read
        // sees the new value.
        edit.apply();
    }
}
