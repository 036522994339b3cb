package app.notes.model;

/**
 * The saved state of a canvas item that restoreSnapshot puts back, as undo does after a move or
 * restyle. Each kind of item has its own.
 */
public interface SnapTarget {
}
