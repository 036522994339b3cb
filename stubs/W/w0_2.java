// Stand-in for the app's own one-argument lambdas with nine captures that the shrinker put in W. Their uses: case 1,
// the fifth activity-result callback of app.ui3.NoteScreenContent; case 2, the move action of a library row
// (app.editor2.DrawerKt): the selection when the row is in it, else the row alone, goes to DrawerKt.loadNotesIntoState,
// whose parameters its captures are (staged in the move sheet under import mode 0, else run at once); case 4, the update block of the lesson host's AndroidView
// (app.lesson.LessonHostContent on the infinite canvas): the view is kept in the map of shown lesson views, a stroke
// drawn over it becomes the block's annotation (app.editor2.DispatchLambda kind 8) and it shows the block. Case 1 is the
// library entry's PDF export (FileActionSet.exportFilePdf, the action sheet's third command): its captures are those of
// PanelContent kind 0, whose export it runs on the pages of the entry's archive (read by the editor's archiver, not
// opened), so the PDF is written and the fifth launcher asks for the document it is saved as, named after the entry.
package W;

public final class w0_2 implements T2.c_2 {
    public final Object[] a;
    public final int b;

    public w0_2(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, int kind) {
        this.a = new Object[] {p0, p1, p2, p3, p4, p5, p6, p7, p8};
        this.b = kind;
    }

    public w0_2(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8) {
        this(p0, p1, p2, p3, p4, p5, p6, p7, p8, -1);
    }

    @Override
    public Object h(Object value) {
        if (b == 2) {
            java.util.List selection = (java.util.List) a[1];
            app.editor2.DrawerKt.loadNotesIntoState((Z_2) a[0], (k0.r) a[1], (e3.u_2) a[2], (Z_2) a[3], (Z_2) a[4],
                    (android.content.Context) a[5], (app.editor2.NoteEditor) a[6], (String) a[7], (f0_2) a[8],
                    selection.contains(value) ? new java.util.ArrayList(selection) : java.util.Collections.singletonList(value));
        }
        if (b == 1) {
            app.editor2.NoteEditor editor = (app.editor2.NoteEditor) a[1];
            // PanelContent kind 0's export and TempFileCallback kind 2's pick, under the entry's own name (theirs is the
            // open note's)
            String name = app.render2.FileNameHelpers.extractFileBaseName(value.toString());
            try (java.io.InputStream in = ((android.content.ContentResolver) a[0]).openInputStream(android.net.Uri.parse(value.toString()))) {
                app.ui3.WorkspaceScreenKt.loadDocumentWithProgress((e3.u_2) a[4], (Z_2) a[5], (Z_2) a[6], (Z_2) a[7],
                        (android.content.Context) a[8], editor, name, false, "page",
                        new app.ui3.StreamWriter(editor, editor.archiver.load(in, null, null, null).pages, 1), file -> {
                            ((Z_2) a[3]).setValue(file);
                            ((c.k_2) a[2]).I(name + ".pdf");
                            return kotlin.Unit.INSTANCE;
                        });
            } catch (java.io.IOException e) {
                // nothing to export
            }
        }
        if (b == 4) {
            app.lesson.LessonPreviewView host = (app.lesson.LessonPreviewView) value;
            app.notes.model.LessonItem lesson = (app.notes.model.LessonItem) a[1];
            ((java.util.IdentityHashMap) a[0]).put(lesson, host);
            app.editor2.DispatchLambda stroke = new app.editor2.DispatchLambda(8, a[2], lesson);
            host.setOnStroke((T2.e_2) stroke::invoke);
            if (host.inkCanvas.page != lesson) {
                app.lesson.LessonPreviewView.loadLessonWithDefaults(host, lesson, false, null, null, null, 124);
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
