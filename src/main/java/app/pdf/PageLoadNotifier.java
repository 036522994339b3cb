/*
 * Runnable with two jobs, chosen by mode. Mode 0 loads a PdfRenderSession's rectangles for one
 * page if they are not yet cached. It then reports that page through eventHandler, and the cached
 * page count against the total through pageCallback. Any other mode copies the two ints into a
 * NoteEditor's state holders.
 */
package app.pdf;

import T2.c_2;
import app.editor2.NoteEditor;
import T2.e_2;

public final class PageLoadNotifier implements Runnable {

    public final int mode;
    public final Object target;
    public final int index;
    public final int count;

    /**
     * The argument order differs from the field order: index comes before count.
     */
    public PageLoadNotifier(Object target, int index, int count, int mode) {
        this.mode = mode;
        this.target = target;
        this.index = index;
        this.count = count;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                PdfRenderSession session = (PdfRenderSession) target;
                int total = count;
                int page = index;
                if (!session.closed) {
                    if (!session.pageRects.containsKey(page)) {
                        try {
                            session.loadPageRects(page);
                        } catch (Throwable e) {
                            a.a_2.q(e);
                        }

                        // closed is checked again after the load, so a session closed during
                        // loadPageRects gets no callbacks.
                        if (!session.closed) {
                            c_2 handler = session.eventHandler;
                            if (handler != null) {
                                handler.invoke(page);
                            }
                        }
                    }

                    if (!session.closed) {
                        e_2 results = session.pageCallback;
                        if (results != null) {
                            // Example: 4 pages cached out of a total of 10 passes 4 and 10. This
                            // callback also runs when the page was already cached.
                            results.invoke(session.pageRects.size(), total);
                        }
                    }
                }
            } break;

            default: {
                NoteEditor editor = (NoteEditor) target;
                int total = count;
                int page = index;
                if (editor.pdfDocument != null && editor.hasPendingChanges()) {
                    editor.baselineStore.setValue(page);
                    editor.attachmentState.setValue(total);
                    // This is true when count is below index. For example, count 2 and index 5
                    // give true.
                    editor.canLoadMoreState.setValue(total < page);
                }
            } break;
        }
    }
}
