/*
 * Runnable that either closes a PdfRenderSession's document or drives link preparation for it,
 * chosen by mode: 0 closes, and any other value prepares. Both paths do nothing further once the
 * session is closed. The prepare path reads lastRenderedPage and pageLinks on each pass, and it
 * clears prefetchActive when it exits.
 */
package app.pdf;

import com.tom_roush.pdfbox.pdmodel.PDDocument;

public final class DocumentCloseOrRenderTask implements Runnable {
    public final int mode;
    public final PdfRenderSession owner;

    public DocumentCloseOrRenderTask(PdfRenderSession owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                // Closes the document under the page lock.
                PdfRenderSession session = owner;
                if (!session.closed) {
                    // Closing and nulling happen under pageLock, so code that takes the same lock
                    // sees either the open document or null with documentDisabled set.
                    synchronized (session.pageLock) {
                        try {
                            PDDocument document = session.document;
                            if (document != null) {
                                document.close();
                            }
                        } catch (Throwable e) {
                            // A failing close goes to a.a_2.q, and the document is still dropped
                            // and disabled below.
                            a.a_2.q(e);
                        }
                        session.document = null;
                        session.documentDisabled = true;
                    }
                }
                return;
            }
            default: {
                // Prepares links until the prepared page matches the last requested page.
                PdfRenderSession session = owner;
                try {
                    // This loops because the requested page can change during prepareLinks. For
                    // example, page 3 is requested and prepared, the request then moves to 5, and
                    // the next pass prepares 5.
                    while (!session.closed) {
                        int page = session.lastRenderedPage;
                        if (page < 0) {
                            return;
                        }
                        PageResult links = session.pageLinks;
                        if (links != null && links.pageIndex == page) {
                            return;
                        }
                        session.prepareLinks(page);
                    }
                    return;
                } finally {
                    // The flag is cleared before the re-check. A page requested after the loop's
                    // last check, or left unprepared by an exception, then goes to
                    // schedulePrefetch rather than being lost.
                    session.prefetchActive.set(false);
                    int page = session.lastRenderedPage;
                    if (!session.closed && page >= 0) {
                        PageResult links = session.pageLinks;
                        if (links == null || links.pageIndex != page) {
                            session.schedulePrefetch();
                        }
                    }
                }
            }
        }
    }
}
