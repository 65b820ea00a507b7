// Stand-in for Facebook's share link content.
package com.facebook.share.model;

import android.net.Uri;

public final class ShareLinkContent {

    /**
     * This stub has public fields, whereas the SDK's ShareLinkContent exposes its values through
     * getter methods.
     */
    public final String title;
    public final String description;
    public final Uri link;

    ShareLinkContent(String title, String description, Uri link) {
        this.title = title;
        this.description = description;
        this.link = link;
    }

    public static final class Builder {

        private String title;
        private String description;
        private Uri link;

        public Builder setContentTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setContentDescription(String description) {
            this.description = description;
            return this;
        }

        public Builder setContentUrl(Uri link) {
            this.link = link;
            return this;
        }

        public ShareLinkContent build() {
            return new ShareLinkContent(title, description, link);
        }
    }
}
