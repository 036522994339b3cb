/*
 * A no-argument action that posts a ToolPointerTask, built from the editor, the render session,
 * f$2, f$3 and f$4, to the editor's view. The task therefore runs later rather than during a(),
 * which returns Unit at once.
 */
package app.editor2;

import app.pdf.PdfRenderSession;

public final class PostLayoutAction implements T2.a_2 {
    public final NoteEditor f$0;
    public final PdfRenderSession f$1;
    public final int f$2;
    public final float f$3;
    public final float f$4;

    public PostLayoutAction(NoteEditor noteEditor, PdfRenderSession pdfRenderSession, int i, float f, float f2) {
        this.f$0 = noteEditor;
        this.f$1 = pdfRenderSession;
        this.f$2 = i;
        this.f$3 = f;
        this.f$4 = f2;
    }

    @Override
    public final Object a() {
        NoteEditor noteEditor = this.f$0;
        noteEditor.view.post(new ToolPointerTask(noteEditor, this.f$1, this.f$2, this.f$3, this.f$4));
        return kotlin.Unit.INSTANCE;
    }
}
