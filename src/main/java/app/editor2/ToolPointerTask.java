/*
 * Runnable that looks up the PDF link at a point for a pointer and opens it in the editor. It acts
 * only when the editor's current pdfDocument is the same session the task was built with. A
 * replaced session, or no link at the point, leaves the editor unchanged.
 */
package app.editor2;

import app.pdf.PdfRenderSession;
import app.pdf.PdfLink;

public final class ToolPointerTask implements Runnable {
    public final NoteEditor $viewModel;
    public final float $x;
    public final float $y;
    public final int $pointer;
    public final PdfRenderSession $this_linkAt;

    public ToolPointerTask(NoteEditor noteEditor, PdfRenderSession pdfRenderSession, int i, float f, float f2) {
        this.$viewModel = noteEditor;
        this.$this_linkAt = pdfRenderSession;
        this.$pointer = i;
        this.$x = f;
        this.$y = f2;
    }

    @Override
    public final void run() {
        NoteEditor noteEditor = this.$viewModel;
        PdfRenderSession pdfRenderSession = noteEditor.pdfDocument;
        PdfRenderSession pdfRenderSession2 = this.$this_linkAt;
        // The sessions are compared by reference, so an equal but different session object counts
        // as replaced.
        if (pdfRenderSession == pdfRenderSession2) {
            PdfLink pdfLinkLinkAt = pdfRenderSession2.linkAt(this.$x, this.$y, this.$pointer);
            if (pdfLinkLinkAt != null) {
                noteEditor.openLink(pdfLinkLinkAt);
            }
        }
    }
}
