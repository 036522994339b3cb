package app.mapping;

import app.notes.model.LessonItem;

/**
 * The state that the tool preview's remove button hands its callback for a lesson item
 * (ActionLambda2 kind 8). No file builds the tool preview, so no item reaches it: the item is
 * handed on as it is.
 */
public final class NoteStateMapper {
    private NoteStateMapper() {
    }

    public static Object toNoteState(LessonItem item) {
        return item;
    }
}
