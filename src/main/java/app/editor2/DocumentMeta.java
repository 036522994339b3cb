package app.editor2;

/**
 * The bundle's clear action under the name its readers use: release() runs the action (the drawer
 * hands a lambda that clears the prompt).
 */
public interface DocumentMeta extends functions.Action {
    default void release() {
        a();
    }
}
