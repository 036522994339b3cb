package app.editor;

/**
 * The locks offered on a rotation handle: keep the angle, or keep the position.
 */
public enum LockType {
    LOCK_ANGLE,
    LOCK_POS
}
