/*
 * Wraps an output stream, counts each byte written through it and reports progress to a listener
 * as writing advances. Each write override forwards to the wrapped stream first, then adds the
 * byte count, then calls reportProgress. reportProgress notifies the listener only when the
 * per-mille value changes.
 */
package app.pdf;

import java.io.IOException;
import java.io.OutputStream;

import app.util.MathUtils;
import progress.ProgressListener;
import U2.NullChecks;

public final class ProgressOutputStream extends OutputStream {
    public long bytesWritten;
    public final ProgressListener listener;
    public int lastPercent;
    public final OutputStream out;
    public final long totalBytes;

    public ProgressOutputStream(OutputStream outputStream, long totalBytes, ProgressListener progressListener) {
        NullChecks.checkParameter("out", outputStream);
        this.out = outputStream;
        this.totalBytes = totalBytes;
        this.listener = progressListener;
        // Starting at -1 makes sure the first report reaches the listener, even when it is 0.
        this.lastPercent = -1;
    }

    // Reports progress in tenths of a percent (0..999)
    public final void reportProgress() {
        // totalBytes must be nonzero, since the long division would throw ArithmeticException. 250
        // of 1000 bytes gives 250, and the value is capped at 999 even when every byte is written.
        int progress = MathUtils.clamp((int) ((this.bytesWritten * 1000) / this.totalBytes), 0, 999);
        if (progress != this.lastPercent) {
            this.lastPercent = progress;
            this.listener.onProgress(progress);
        }
    }

    @Override // java.io.OutputStream
    public final void close() throws IOException {
        // close and flush only delegate and report no progress.
        this.out.close();
    }

    @Override // java.io.OutputStream
    public final void flush() throws IOException {
        this.out.flush();
    }

    @Override // java.io.OutputStream
    public final void write(int b) throws IOException {
        this.out.write(b);
        this.bytesWritten++;
        reportProgress();
    }

    @Override // java.io.OutputStream
    public final void write(byte[] bytes, int offset, int length) throws IOException {
        NullChecks.checkParameter("b", bytes);
        this.out.write(bytes, offset, length);
        this.bytesWritten += length;
        reportProgress();
    }
}
