// Stand-in for ExoPlayer 1's URI data source: opens an HTTP stream with the given user agent.
package unnamed;

import android.content.Context;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public final class StreamDataSource {

    private final String userAgent;
    private volatile HttpURLConnection connection;

    /** The transfer listener is not used: callers pass null. */
    public StreamDataSource(Context context, Object listener, String userAgent) {
        this.userAgent = userAgent;
    }

    public InputStream open(Uri uri) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(uri.toString()).openConnection();
        c.setRequestProperty("User-Agent", userAgent);
        connection = c;
        return c.getInputStream();
    }

    /** Drops the connection; safe from another thread and more than once. */
    public void close() {
        HttpURLConnection c = connection;
        if (c != null) {
            c.disconnect();
        }
    }
}
