package app.zone;

/**
 * A region of the text editor's page that reacts to touch; the editor holds the current one, if
 * any.
 */
public final class HotZone {
}
