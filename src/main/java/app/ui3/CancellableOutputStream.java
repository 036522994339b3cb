/*
 * Wraps a FileOutputStream so that writing can be stopped part way. Each write first asks the
 * cancel signal and throws InterruptedIOException if it answers true; otherwise the bytes pass
 * straight to the file. Flush and close always go straight through.
 */
package app.ui3;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InterruptedIOException;
import java.io.OutputStream;

public final class CancellableOutputStream extends OutputStream {
    public final FileOutputStream file;
    public final CancelSignal cancelSignal;

    public CancellableOutputStream(FileOutputStream fileOutputStream, CancelSignal cancelSignal) {
        this.file = fileOutputStream;
        this.cancelSignal = cancelSignal;
    }

    @Override
    public final void close() throws IOException {
        file.close();
    }

    @Override
    public final void flush() throws IOException {
        file.flush();
    }

    @Override
    public final void write(int i) throws IOException {
        // The signal is checked once per call, so a cancel raised after this check lets the
        // current write finish and only stops the next one.
        if ((Boolean) cancelSignal.a()) {
            throw new InterruptedIOException();
        }
        file.write(i);
    }

    @Override
    public final void write(byte[] bArr, int i, int i2) throws IOException {
        U2.j_2.f("b", bArr);
        if ((Boolean) cancelSignal.a()) {
            throw new InterruptedIOException();
        }
        file.write(bArr, i, i2);
    }
}
