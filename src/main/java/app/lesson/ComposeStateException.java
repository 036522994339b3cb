/*
 * An IllegalStateException that carries only the message it is given.
 */
package app.lesson;

public final class ComposeStateException extends IllegalStateException {
    public ComposeStateException(String str) {
        super(str);
    }
}
