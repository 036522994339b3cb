package model;

/**
 * The owner of a note: DispatchFunction1 kind 18 turns its id into the "note:" key.
 */
public class NoteOwner {
    public String id;
}
