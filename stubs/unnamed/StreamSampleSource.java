// Stand-in for ExoPlayer 1's extractor sample source: loads the stream into an allocator buffer, unparsed.
package unnamed;

import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;

public final class StreamSampleSource {

    private final Uri uri;
    private final StreamDataSource dataSource;
    private final BufferAllocator allocator;
    private final int bufferSize;
    private InputStream in;
    private byte[] buffer;
    private long loaded;

    public StreamSampleSource(Uri uri, StreamDataSource dataSource, BufferAllocator allocator, int bufferSize) {
        this.uri = uri;
        this.dataSource = dataSource;
        this.allocator = allocator;
        this.bufferSize = bufferSize;
    }

    public void open() throws IOException {
        buffer = allocator.allocate();
        in = dataSource.open(uri);
    }

    /** Reads the next chunk into the buffer; -1 at the end of the stream or once bufferSize bytes are loaded. */
    public int read() throws IOException {
        if (loaded >= bufferSize) {
            return -1;
        }
        int n = in.read(buffer);
        if (n > 0) {
            loaded += n;
        }
        return n;
    }

    public void close() {
        dataSource.close();
    }
}
