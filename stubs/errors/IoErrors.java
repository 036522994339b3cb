// Stand-in for the IOException helper that a BouncyCastle caller uses, under a later name.
package errors;

import java.io.IOException;

public final class IoErrors {
    private IoErrors() {
    }

    public static IOException wrap(Throwable cause, String message) {
        return new IOException(message, cause);
    }
}
