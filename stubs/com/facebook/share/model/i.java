// Stand-in for Facebook's share link content builder.
package com.facebook.share.model;

import android.net.Uri;

public final class i {

    private String title;
    private String description;
    private Uri link;

    public i b(String title) {
        this.title = title;
        return this;
    }

    public i a(String description) {
        this.description = description;
        return this;
    }

    public i a(Uri link) {
        this.link = link;
        return this;
    }

    public h a() {
        return new h(title, description, link);
    }
}
