/*
 * An IOException with no message, thrown by LimitedInputStream when a read goes past its byte
 * limit.
 */
package app.editor2;

import java.io.IOException;

public final class SizeLimitException extends IOException {
    public SizeLimitException() {
    }
}
