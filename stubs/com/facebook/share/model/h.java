// Stand-in for Facebook's share link content, built by i.
package com.facebook.share.model;

import android.net.Uri;

public final class h {

    public final String title;
    public final String description;
    public final Uri link;

    h(String title, String description, Uri link) {
        this.title = title;
        this.description = description;
        this.link = link;
    }
}
