/*
 * Wraps another stream and counts each byte it hands out in bytesRead, checking the count against
 * limit after every read. close goes straight to the wrapped stream.
 */
package app.editor2;

import java.io.IOException;
import java.io.InputStream;

// Fails with SizeLimitException once more than 64 MiB have been read.
public final class LimitedInputStream extends InputStream {
    /**
     * Grows only when bytes are actually returned; end of stream and zero-length requests leave it
     * unchanged.
     */
    public long bytesRead;
    public final InputStream input;
    public final long limit;

    public LimitedInputStream(InputStream input) {
        this.input = input;
        this.limit = 67108864L;
    }

    @Override
    public final void close() throws IOException {
        this.input.close();
    }

    @Override
    public final int read() throws IOException {
        int byte_ = this.input.read();
        // A negative result means end of stream and is passed on without being counted.
        if (byte_ < 0) {
            return byte_;
        } else {
            ++this.bytesRead;
            if (this.bytesRead > this.limit) {
                throw new SizeLimitException();
            } else {
                return byte_;
            }
        }
    }

    @Override
    public final int read(byte[] bytes, int offset, int length) throws IOException {
        U2.j_2.f("bytes", bytes);
        // A zero-length request returns 0 without calling the wrapped stream.
        if (length == 0) {
            return 0;
        } else {
            long alreadyRead = this.bytesRead;
            long max = this.limit;
            // one byte past the limit is requested so that overflow is detected
            int toRead = (int) Math.min((long)length, max - alreadyRead + 1L);
            // Example: with 67108860 bytes already read and 100 asked for, toRead is min(100, 5) =
            // 5. If all 5 arrive, the count reaches 67108865 and the throw fires. The min fits in
            // an int because length is an int.
            int input = this.input.read(bytes, offset, toRead);
            if (input > 0) {
                this.bytesRead += (long)input;
                // The bytes past the limit are already in the caller's buffer when this throws,
                // but the caller receives only the exception.
                if (this.bytesRead > max) {
                    throw new SizeLimitException();
                }
            }
            return input;
        }
    }
}
