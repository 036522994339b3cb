/*
 * Declares a single no-argument cancel operation that implementers provide.
 */
package app.lesson;

public interface Cancellable {
    void cancel();
}
