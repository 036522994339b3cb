package app.mapping;

import app.notes.model.LessonItem;

/**
 * The value that the tool preview's remove button (ActionLambda2 kind 8) hands its callback for a lesson item: the
 * teaching-aid library's export (LessonToolPanel's onCollect) takes a list of titled tools, as its rows' menu hands it.
 */
public final class NoteStateMapper {
    private NoteStateMapper() {
    }

    public static Object toNoteState(LessonItem item) {
        return java.util.Collections.singletonList(item);
    }
}
