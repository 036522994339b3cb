package app.sync;

/**
 * Carries an integer code alongside the message.
 */
public final class ErrorCodeException extends Exception {
    public final int code;

    public ErrorCodeException(int i, String str) {
        super(str);
        this.code = i;
    }

    /** code, as the Kotlin callers read it (statusCode). */
    public int getStatusCode() {
        return code;
    }
}
