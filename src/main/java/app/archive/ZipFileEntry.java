package app.archive;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.nio.channels.WritableByteChannel;

/**
 * A channel that writes into a file channel from a given position on, advancing past each write,
 * so that transferTo can copy into the middle of an archive without moving the file's position.
 */
public final class ZipFileEntry implements WritableByteChannel {
    private final FileChannel channel;
    private long position;

    public ZipFileEntry(FileChannel channel, long position) {
        this.channel = channel;
        this.position = position;
    }

    @Override
    public int write(ByteBuffer source) throws IOException {
        int written = channel.write(source, position);
        position += written;
        return written;
    }

    @Override
    public boolean isOpen() {
        return channel.isOpen();
    }

    @Override
    public void close() {
        // The file channel belongs to the caller and stays open.
    }
}
