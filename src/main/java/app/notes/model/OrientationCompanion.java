package app.notes.model;

/**
 * The companion object of Orientation; it holds no members of its own.
 */
public final class OrientationCompanion {
}
