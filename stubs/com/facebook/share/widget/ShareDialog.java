// Stand-in for Facebook's share dialog: showing logs what would be shared.
package com.facebook.share.widget;

import android.app.Activity;
import android.util.Log;

import com.facebook.share.model.ShareLinkContent;

public final class ShareDialog {

    public ShareDialog(Activity activity) {
    }

    /** Shows the dialog for the content. */
    public void show(ShareLinkContent content) {
        Log.i("ShareDialog", "share: " + content.title + " | " + content.description + " | " + content.link);
    }
}
