package app.lesson;

/**
 * Receives the outcome of an update that BackgroundTask (app.ui3, kind 7) runs: an empty string when the selection
 * layout was rebuilt, otherwise the error text to show.
 */
public interface MessageReporter {
    void report(String message);
}
