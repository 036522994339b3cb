package app.io;

import java.io.IOException;

/** A stream whose declared lengths don't fit its bounds. kind is the shrunk class's variant tag. */
public final class StreamFormatException extends IOException {
    public final int kind;

    public StreamFormatException(String message, int kind) {
        super(message);
        this.kind = kind;
    }
}
