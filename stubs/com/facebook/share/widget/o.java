// Stand-in for Facebook's share dialog: showing logs what would be shared.
package com.facebook.share.widget;

import android.app.Activity;
import android.util.Log;

import com.facebook.share.model.h;

public final class o {

    public o(Activity activity) {
    }

    /** Shows the dialog for the content. */
    public void b(h content) {
        Log.i("ShareDialog", "share: " + content.title + " | " + content.description + " | " + content.link);
    }
}
