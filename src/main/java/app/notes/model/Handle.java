package app.notes.model;

/**
 * A saved edit state of an item that a HandleProvider hands out and takes back, as undo does.
 */
public interface Handle {
}
