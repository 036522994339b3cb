package app.render3;

import U2.j_2;

/**
 * Checked exception, so every render failure must be caught or declared.
 */
public final class RenderException extends Exception {
    public RenderException(String message) {
        super(message);
        j_2.f("message", message);
    }

    // Same as above, without the check on the message.
    public RenderException(String message, int marker) {
        super(message);
    }
}
