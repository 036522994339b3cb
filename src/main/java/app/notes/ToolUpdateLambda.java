package app.notes;

import app.editor2.NoteEditor;
import app.lesson.LessonPreviewView;
import app.notes.model.LessonItem;

/**
 * The floating teaching-aid panel's view update (app.lesson.NoteListItemContent mode 1, kind 17): the view shows the
 * aid; while the toolbar state is on (批注) a finger draws on it, else it operates the aid, and a locked panel takes
 * no input.
 */
public final class ToolUpdateLambda implements T2.c_2 {
    public final NoteEditor editor;
    public final LessonItem item;
    public final androidx.compose.runtime.State locked;
    public final W.Z_2 annotating;
    public final int kind;

    public ToolUpdateLambda(NoteEditor editor, LessonItem item, androidx.compose.runtime.State locked, W.Z_2 annotating, int kind) {
        this.editor = editor;
        this.item = item;
        this.locked = locked;
        this.annotating = annotating;
        this.kind = kind;
    }

    @Override
    public final Object h(Object view) {
        LessonPreviewView lessonView = (LessonPreviewView) view;
        LessonPreviewView.loadLessonWithDefaults(lessonView, this.item, (Boolean) this.annotating.getValue(), null, null,
                null, 0);
        lessonView.setEnabled(!(Boolean) this.locked.getValue());
        return kotlin.Unit.INSTANCE;
    }
}
