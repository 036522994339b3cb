package app.render;

import app.pdf.PdfRenderSession;

/**
 * Runs on the PDF session's prefetch executor: reads the links of a page, then hands the tap that waited for them
 * to the action (which posts it back to the editor's view).
 */
public final class RenderTask implements Runnable {
    public final PdfRenderSession session;
    public final T2.a_2 retry;
    public final int pageIndex;

    public RenderTask(PdfRenderSession session, T2.a_2 retry, int pageIndex) {
        this.session = session;
        this.retry = retry;
        this.pageIndex = pageIndex;
    }

    @Override
    public void run() {
        session.prepareLinks(pageIndex);
        retry.a();
    }
}
