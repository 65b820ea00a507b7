/*
 * Stores the content URL hashes string under the key the hash loader reads, replacing any earlier
 * value.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

final class ContentUrlHashSaver extends PrefsActionBase {
    final Context context;
    final String hashes;

    ContentUrlHashSaver(Context context, String hashes) {
        this.context = context;
        this.hashes = hashes;
    }

    @Override
    public void execute() {
        SharedPreferences.Editor edit = PrefsStore.getPrefs(this.context).edit();
        edit.putString("content_url_hashes", this.hashes);
        // apply() writes to disk in the background and reports no failure to the caller.
        edit.apply();
    }
}
