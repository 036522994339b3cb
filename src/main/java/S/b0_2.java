package S;

import app.document.Waypoint;
import app.sync.AccountNote;

/**
 * One-argument lambdas over a captured string, picked by kind. Kinds 4 and 12 are removeAll
 * predicates that drop the entry a new one replaces: 4 an account note with the same title
 * (DeviceRecordAppender), 12 a waypoint with the same name (the editor's "add waypoint").
 * Kinds 14 and 15 are semantics blocks that set the captured content description. Kind 6 is the
 * update block of WorkspaceKt.WebPanel: its preview view shows the captured html as a lesson.
 * Kind 8 puts a paragraph in a code block of the captured language (EditorActions).
 */
public final class b0_2 implements T2.c_2 {
    private final String text;
    private final int kind;

    public b0_2(String text, int kind) {
        this.text = text;
        this.kind = kind;
    }

    @Override
    public Object h(Object p1) {
        switch (kind) {
            case 4:
                return Boolean.valueOf(U2.j_2.b(((AccountNote) p1).title, text));
            case 6: {
                // As the lesson previews' update blocks load theirs (SettingsViewFactory): the view skips a reload
                // while the html stays the same.
                app.notes.model.LessonItem lesson = new app.notes.model.LessonItem("", text,
                        new app.geometry.Rect2(0.0d, 0.0d, 0.0d, 0.0d), null, null, 8 | 0x40);
                app.lesson.LessonPreviewView.loadLessonWithDefaults((app.lesson.LessonPreviewView) p1, lesson, false, null,
                        null, null, 124);
                return kotlin.Unit.INSTANCE;
            }
            case 8:
                ((com.belvalin.core.text.Paragraph) p1).anchor = text;
                return kotlin.Unit.INSTANCE;
            case 12:
                return Boolean.valueOf(U2.j_2.b(((Waypoint) p1).name, text));
            case 14:
            case 15:
                U0.v_2.c((U0.x_2) p1, text);
                return kotlin.Unit.INSTANCE;
            default:
                throw new IllegalStateException("S.b0_2 kind " + kind);
        }
    }
}
