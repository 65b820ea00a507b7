// Stand-in for ExoPlayer 1's buffer allocator: hands out buffers of one size.
package unnamed;

public final class BufferAllocator {

    private final int size;

    public BufferAllocator(int size) {
        this.size = size;
    }

    public byte[] allocate() {
        return new byte[size];
    }
}
