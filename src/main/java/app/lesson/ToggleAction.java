/*
 * Click handler that first clears the AI menu flag and then flips visibleState. It publishes
 * either a pair of the page at index with the lesson, or null, to resultState, and finally passes
 * the new visibility to onDone. The pages list is indexed only when the panel becomes visible.
 */
package app.lesson;

import app.editor2.NoteEditor;
import app.notes.model.LessonItem;

/** Toggles the lesson panel and publishes the selected entry together with its lesson. */
public final class ToggleAction implements T2.a_2 {
    public final NoteEditor owner;
    public final int index;
    public final LessonItem lesson;
    public final T2.c_2 onDone;
    public final W.Z_2 aiMenuOpen;
    public final W.Z_2 visibleState;
    public final W.Z_2 resultState;

    public ToggleAction(NoteEditor owner, int index, LessonItem lesson, T2.c_2 onDone, W.Z_2 aiMenuOpen,
            W.Z_2 visibleState, W.Z_2 resultState) {
        this.owner = owner;
        this.index = index;
        this.lesson = lesson;
        this.onDone = onDone;
        this.aiMenuOpen = aiMenuOpen;
        this.visibleState = visibleState;
        this.resultState = resultState;
    }

    @Override
    public final Object a() {
        AiReplyParserKt.setEnabledFlag(aiMenuOpen, false);
        W.Z_2 visible = visibleState;
        // The flip must happen before the read below, which decides between the pair and null.
        visible.setValue(!(Boolean) visible.getValue());
        F2.h_2 result;
        if ((Boolean) visible.getValue()) {
            Object entry = owner.canvasState.document.pages.get(index);
            result = new F2.h_2(entry, lesson);
        } else {
            result = null;
        }
        resultState.setValue(result);
        Boolean value = (Boolean) visible.getValue();
        value.getClass();
        // onDone receives the visibility after the toggle, which matches whether resultState holds
        // a pair or null.
        onDone.h(value);
        return kotlin.Unit.INSTANCE;
    }
}
