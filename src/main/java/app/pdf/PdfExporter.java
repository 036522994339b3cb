/*
 * Exports a note document as a PDF written to an output stream. For each page it draws the
 * background, a rendered source page when the page references one, the layer hook, the path hook's
 * painting and the page's items. export first tries to open the document's backing file with
 * PDFBox. If that file exists but will not load, every page is drawn through Android's PdfDocument
 * instead. Otherwise writeDocument either overlays the loaded source in place or builds a new
 * PDDocument, choosing per page between drawPage, drawRasterPage and drawBackgroundPage; drawPage
 * and drawBackgroundPage both end in drawItems. Progress is reported as (done, total), and
 * cancellation is polled before each page and before saving, returning without writing to out.
 */
package app.pdf;

import functions.Action;
import functions.Callback;
import T2.Function2;
import T2.Function3;
import U2.Intrinsics;
import bitmaps.EntryResult;
import maths.MathExtensions;
import a.ErrorLogger;
import app.editor.LayerState;
import app.notes.model.Color2;
import app.notes.model.Document;
import app.notes.model.InkStroke;
import app.notes.model.CanvasItem;
import app.notes.model.ItemGroup;
import app.notes.model.PageInsets;
import app.render2.RenderUtils;
import app.util.CloseHelper;
import app.util.MathUtils;
import app.util.GraphicsUtils;
import app.geometry.Rect2;
import progress.ProgressListener;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.tom_roush.pdfbox.android.PDFBoxResourceLoader;
import com.tom_roush.pdfbox.io.MemoryUsageSetting;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.pdmodel.PDPage;
import com.tom_roush.pdfbox.pdmodel.PDPageContentStream;
import com.tom_roush.pdfbox.pdmodel.common.PDRectangle;
import com.tom_roush.pdfbox.pdmodel.graphics.image.JPEGFactory;

import java.io.File;
import java.io.OutputStream;
import java.util.List;

public abstract class PdfExporter {
    /**
     * backgroundFallback yields a page's Color2, drawLayerItem draws a page's layer onto the given
     * canvas, onProgress receives (done, total) and isCanceled is polled as a Boolean. When doc
     * has no file, nothing is loaded and writeDocument gets a null source.
     */
    public static void export(Context context, final Document doc, PdfRenderSession session,
                              OutputStream out, Callback backgroundFallback,
                              Function2 drawLayerItem,
                              Function2 onProgress, kotlin.jvm.functions.Function0 isCanceled,
                              PathTextMeasurer flow) {
        try {
            Intrinsics.checkNotNullParameter("context", context);
            Intrinsics.checkNotNullParameter("out", out);
            Intrinsics.checkNotNullParameter("onProgress", onProgress);
            Intrinsics.checkNotNullParameter("isCancelled", isCanceled);
            Intrinsics.checkNotNullParameter("flow", flow);
            final File file = doc.file;
            // Mixed main-memory / temp-file buffering for PDFBox, spilling into the cache directory.
            MemoryUsageSetting memory = MemoryUsageSetting.setupMixed(32L * 1024 * 1024)
                    .setTempDir(context.getCacheDir());
            PDDocument source = null;
            // PDFBox's Android resource loader is initialised before the load. Any Throwable from
            // init or load, out-of-memory errors included, leaves source null.
            if (file != null) { try {
                PDFBoxResourceLoader.init(context.getApplicationContext());
                source = PDDocument.load(file, memory);
            } catch (Throwable e) { source = null; }}
            // A null file skips this branch, so documents without a backing file always go through
            // writeDocument.
            if (file != null && source == null) {
                // The source PDF could not be loaded by PDFBox: draw every page through Android's PdfDocument.
                android.graphics.pdf.PdfDocument out2 = new android.graphics.pdf.PdfDocument();
                // Document units become PDF points at 72 per inch, so at 144 dpi the scale is 0.5.
                final float scale = (float) (72.0 / doc.dpi);
                final Paint bmpPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
                final List<ItemGroup> pages = doc.pages;
                final int total = pages.size();
                int number = 0;
                try {
                    int exported = 0;
                    onProgress.invoke(0, total);
                    for (final ItemGroup page : pages) {
                        // Cancelling returns before writeTo, so nothing reaches out, and the
                        // finally block still closes the PdfDocument.
                        if ((Boolean) isCanceled.invoke()) { return; }
                        number++;
                        // The insets let the exported page extend beyond the page's own width and
                        // height; computeBounds turns them into a rectangle whose origin is
                        // (-left, -top).
                        PageInsets insets = GraphicsUtils.computeClipRect(doc, page);
                        final List<CanvasItem> items = page.items;
                        double width = page.width;
                        double height = page.height;
                        Rect2 bounds = computeBounds(page, insets);
                        // The page size is in points, rounded and kept at least 1: a bounds 1000
                        // units wide at 144 dpi gives round(1000 / 144 * 72) = 500.
                        int w = MathExtensions.roundToInt(bounds.width / doc.dpi * 72);
                        if (w < 1) { w = 1; }
                        int h = MathExtensions.roundToInt(bounds.height / doc.dpi * 72);
                        if (h < 1) { h = 1; }
                        android.graphics.pdf.PdfDocument.Page info =
                                out2.startPage(new android.graphics.pdf.PdfDocument.PageInfo.Builder(w, h, number).create());

                        Canvas pageCanvas = info.getCanvas();
                        // The background is filled before any transform, so the inset margins are
                        // covered too.
                        pageCanvas.drawColor(((Color2) backgroundFallback.invoke(page)).toArgb());
                        // Scaling and then translating by the negated bounds origin puts document
                        // point (-left, -top) at the page's top-left, so content at (0, 0) lands
                        // inside the left and top margins.
                        pageCanvas.scale(scale, scale);
                        pageCanvas.translate((float) (-bounds.x), (float) (-bounds.y));
                        Integer columns = page.columns;
                        if (columns != null && session != null) {
                            // The referenced source page is rendered at the page's own width and
                            // height, insets excluded, and stretched over (0, 0)–(width, height).
                            // Its bitmap is recycled right after drawing. A null session or null
                            // columns skips this step.
                            PageBitmap rendered = session.renderPage(columns, (int) width, (int) height, LayerState.EMPTY);
                            if (rendered != null) {
                                pageCanvas.drawBitmap(rendered.bitmap, null, new RectF(0, 0, (float) width, (float) height), bmpPaint);
                                rendered.recycle();
                            }
                        }
                        CanvasRenderer canvas = new CanvasRenderer(pageCanvas);
                        // This order sets the stacking: layer hook, then the path hook's paint
                        // over bounds, then the items in list order.
                        drawLayerItem.invoke(page, canvas);
                        ((Function3) flow.paint).invoke(page, canvas, bounds);
                        for (CanvasItem it : items) { it.draw(canvas); }

                        out2.finishPage(info);
                        // flushRibbon runs on each InkStroke only after the page has been
                        // finished.
                        for (CanvasItem it : items) {
                            Intrinsics.checkNotNullParameter("item", it);
                            if (it instanceof InkStroke) {
                                ((InkStroke) it).flushRibbon();
                            }
                        }
                        // Progress counts finished pages, for example (3, 10) after the third of
                        // ten.
                        exported = number;
                        onProgress.invoke(exported, total);
                    }
                    if ((Boolean) isCanceled.invoke()) { return; }
                    out2.writeTo(out);
                    return;
                } finally {
                    // Runs on every exit, including cancel and exceptions.
                    out2.close();
                }
            }
            try {
                // Here source is null only when doc has no file.
                writeDocument(doc, source, session, out, backgroundFallback, drawLayerItem, onProgress, isCanceled, memory, flow);
            } finally {
                // The source is closed only after writeDocument returns. Close failures are logged
                // rather than thrown, so an earlier exception from writeDocument is not replaced.
                if (source != null) { try {
                    source.close();
                } catch (Throwable e) { ErrorLogger.logFailure(e); }}
            }
        } catch (Throwable t) {
            // Every throwable, checked or not, leaves unchanged through sneakyThrow.
            throw sneakyThrow(t);
        }
    }

    /**
     * Overlays grp onto an existing PDF page in place. fontScale is the document-to-point factor,
     * which writeDocument passes as 72 / dpi.
     */
    public static void drawPage(PDDocument doc, PDPage page, ItemGroup grp,
                                PageInsets insets, double fontScale,
                                Function2 drawLayerItem, PathTextMeasurer flow) {
        try {
            PDRectangle box = page.getCropBox();
            // The drawing origin is the crop box's top-left in PDF space, where y grows upward: a
            // box with lower-left (0, 0) and height 792 gives cropTop 792. Both values are read
            // before the boxes grow, so document point (0, 0) stays at the original corner and
            // inset content lands in the new margin.
            double cropLeft = box.getLowerLeftX();
            double cropTop = box.getLowerLeftY() + box.getHeight();

            // Grow the media and crop boxes by the page insets.
            if (!insets.isZero()) {
                // Each side moves outward by its inset in points: at 144 dpi a left inset of 144
                // units extends the box 72 points to the left. Both media and crop box are
                // replaced so the margin becomes part of the visible page.
                PDRectangle grown = new PDRectangle(
                        box.getLowerLeftX() - (float)(insets.left * fontScale),
                        box.getLowerLeftY() - (float)(insets.bottom * fontScale),
                        box.getWidth() + (float)((insets.left + insets.right) * fontScale),
                        box.getHeight() + (float)((insets.top + insets.bottom) * fontScale));
                page.setMediaBox(grown);
                page.setCropBox(grown);
            }
            // APPEND keeps the page's existing content underneath. The two true flags compress the
            // new stream and reset the graphics state left by the original content, so its
            // transforms do not distort the overlay.
            PDPageContentStream stream = new PDPageContentStream(doc, page,
                    PDPageContentStream.AppendMode.APPEND, true, true);
            try {
                drawItems(stream, doc, grp, insets, cropLeft, cropTop, fontScale,
                        drawLayerItem, flow);
            } catch (Throwable e) {
                // The stream is closed with any close error added as suppressed, and the original
                // exception is rethrown.
                CloseHelper.closeSuppressed(stream, e);
                throw e;
            }
            stream.close();
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Draws {@code grp}'s layer, its override bitmap and its items into an open {@code stream}.
     */
    public static void drawItems(PDPageContentStream stream, PDDocument doc, ItemGroup grp,
                                 PageInsets insets, double cropLeft, double cropTop,
                                 double fontScale, Function2 drawLayerItem, PathTextMeasurer flow) {
        // All drawing below goes through this one canvas, built from the caller's origin and
        // scale.
        PdfCanvas canvas = new PdfCanvas(stream, doc, cropLeft, cropTop, fontScale);
        // The bounds include the insets and are passed to both bitmap renderers below.
        Rect2 bounds = computeBounds(grp, insets);
        drawLayerItem.invoke(grp, canvas);
        // A non-null Rect2 from overrideBounds makes the group render through the hook's paint into
        // one bitmap. That bitmap is drawn at the returned rectangle and recycled straight away.
        Rect2 replaced = (Rect2) ((Callback) flow.path).invoke(grp);
        EntryResult bend = replaced == null ? null : RenderUtils.renderToBitmap(
                replaced, bounds, false, (r, crop) -> { ((Function3) flow.paint).invoke(grp, r, crop); return kotlin.Unit.INSTANCE; });
        if (bend != null) {
            Bitmap bendBmp = (Bitmap) bend.first;
            canvas.drawBitmap(bendBmp, (Rect2) bend.second, false);
            bendBmp.recycle();
        }
        List<CanvasItem> items = grp.items;
        for (CanvasItem item : items) {
            // Items accepted by isFullyOpaque are rasterized into their own bitmap and placed at
            // the returned rectangle along with its opaque flag, and a null result skips the item.
            // All other items draw directly on the PDF canvas.
            if (RenderUtils.isFullyOpaque(item)) {
                EntryResult piece = RenderUtils.renderItemBitmap(item, bounds);
                if (piece == null) { continue; }
                Bitmap itemBmp = (Bitmap) piece.first;
                canvas.drawBitmap(itemBmp, (Rect2) piece.second, piece.opaque);
                // Recycling each bitmap before the next item keeps only one item bitmap alive at a
                // time.
                itemBmp.recycle();
            } else {
                item.draw(canvas);
            }
        }
    }

    /**
     * Appends a new page holding one JPEG image of the whole page, insets included. writeDocument
     * uses it for pages whose referenced source page is rotated.
     */
    public static void drawRasterPage(PDDocument doc,
                                      ItemGroup grp, PageInsets insets,
                                      PdfRenderSession session, Callback backgroundFallback,
                                      double scale,
                                      Function2 drawLayerItem,
                                      PathTextMeasurer flow) {
        try {
            Bitmap bmp;
            CanvasRenderer canvasRenderer;
            PDPageContentStream content;
            Rect2 itemsRect = computeBounds(grp, insets);
            double width = grp.width;
            double height = grp.height;
            double maxDim = 4096.0;
            // The ratio only shrinks and never enlarges. An 8192 × 4096 bounds gives min(1, 0.5,
            // 1) = 0.5 and a 4096 × 2048 bitmap, while 1000 × 800 keeps ratio 1. Clamping keeps
            // each side within 1..4096, even for empty bounds.
            double ratio = Math.min(1.0, Math.min(maxDim / itemsRect.width, maxDim / itemsRect.height));
            int w = MathUtils.clamp((int) Math.ceil(itemsRect.width * ratio), 1, 4096);
            int h = MathUtils.clamp((int) Math.ceil(itemsRect.height * ratio), 1, 4096);
            bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            Intrinsics.checkNotNullExpressionValue("createBitmap(...)", bmp);
            Canvas bmpCanvas = new Canvas(bmp);
            bmpCanvas.drawColor(((Color2) backgroundFallback.invoke(grp)).toArgb());
            // This is the same transform as the fallback path in export, with ratio in place of 72
            // / dpi.
            bmpCanvas.scale((float) ratio, (float) ratio);
            bmpCanvas.translate((float) (-itemsRect.x), (float) (-itemsRect.y));
            Integer columns = grp.columns;
            if (columns != null && session != null) {
                // The session renders at the page size times ratio, insets excluded. Because the
                // canvas is already scaled, the bitmap is drawn into the document-unit rectangle
                // (0, 0)–(width, height).
                int bmpWidth = MathUtils.clamp((int) (width * ratio), 1, 4096);
                int bmpHeight = MathUtils.clamp((int) (height * ratio), 1, 4096);
                PageBitmap rendered = session.renderPage(columns, bmpWidth, bmpHeight, LayerState.EMPTY);
                if (rendered != null) {
                    bmpCanvas.drawBitmap(rendered.bitmap, null, new RectF(0, 0, (float) width, (float) height), new Paint(Paint.FILTER_BITMAP_FLAG));
                    rendered.recycle();
                }
            }
            canvasRenderer = new CanvasRenderer(bmpCanvas);
            drawLayerItem.invoke(grp, canvasRenderer);
            ((Function3) flow.paint).invoke(grp, canvasRenderer, itemsRect);
            for (CanvasItem it : (List<CanvasItem>) grp.items) {
                it.draw(canvasRenderer);
            }
            // The PDF page is sized in points from the unscaled bounds, independent of ratio, so a
            // reduced bitmap is stretched to fill it.
            float pageWidth = (float) (itemsRect.width * scale);
            if (pageWidth < 1.0f) { pageWidth = 1.0f; }
            float pageHeight = (float) (itemsRect.height * scale);
            if (pageHeight < 1.0f) { pageHeight = 1.0f; }
            PDPage page = new PDPage(new PDRectangle(pageWidth, pageHeight));
            doc.addPage(page);
            content = new PDPageContentStream(doc, page);
            try {
                // The JPEG is encoded at quality 0.8 and drawn over the whole page from its
                // lower-left corner.
                content.drawImage(JPEGFactory.createFromImage(doc, bmp, 0.8f), 0.0f, 0.0f, pageWidth, pageHeight);
            } catch (Throwable e) {
                CloseHelper.closeSuppressed(content, e);
                throw e;
            }
            content.close();
            bmp.recycle();
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Appends a new page sized to grp plus its insets, fills it with the background colour and
     * draws grp's content on top with drawItems.
     */
    public static void drawBackgroundPage(PDDocument doc,
                                          ItemGroup grp, PageInsets insets,
                                          double scale, Callback backgroundFallback,
                                          Function2 drawLayerItem,
                                          PathTextMeasurer flow) {
        try {
            // For example, width 800 with left and right insets of 10 at 144 dpi gives (10 + 800 +
            // 10) × 0.5 = 410 points; the result is never below 1.
            float pageWidth = (float) ((insets.left + grp.width + insets.right) * scale);
            if (pageWidth < 1.0f) { pageWidth = 1.0f; }
            float pageHeight = (float) ((insets.top + grp.height + insets.bottom) * scale);
            if (pageHeight < 1.0f) { pageHeight = 1.0f; }
            PDPage page = new PDPage(new PDRectangle(pageWidth, pageHeight));
            doc.addPage(page);
            PDPageContentStream content = new PDPageContentStream(doc, page);
            try {
                Color2 color = (Color2) (backgroundFallback.invoke(grp));
                // Only red, green and blue go into the fill, each divided into PDF's 0–1 range.
                content.setNonStrokingColor(color.red / 255.0f, color.green / 255.0f, color.blue / 255.0f);
                content.addRect(0.0f, 0.0f, pageWidth, pageHeight);
                content.fill();
                // The origin sits insets.left in from the left and insets.top down from the top,
                // measured in PDF's upward y: a 792-point page with a 36-point top inset gives
                // cropTop 756.
                drawItems(content, doc, grp, insets,
                        insets.left * scale, pageHeight - insets.top * scale,
                        scale, drawLayerItem, flow);
            } catch (Throwable e) {
                CloseHelper.closeSuppressed(content, e);
                throw e;
            }
            content.close();
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Covers the page plus its insets in document units, with origin (-left, -top): an 800 × 600
     * page with every inset 10 gives (-10, -10, 820, 620).
     */
    public static Rect2 computeBounds(ItemGroup pg, PageInsets insets) {
        double leftIns = insets.left;
        double topIns = insets.top;
        double w = (leftIns + pg.width) + insets.right;
        double h = (topIns + pg.height) + insets.bottom;
        return new Rect2(-leftIns, -topIns, w, h);
    }

    public static void writeDocument(Document doc, PDDocument source,
                                     PdfRenderSession session, OutputStream out,
                                     Callback backgroundFallback,
                                     Function2 drawLayerItem,
                                     Function2 onProgress, kotlin.jvm.functions.Function0 isCanceled,
                                     MemoryUsageSetting memory, PathTextMeasurer flow) {
        try {
            double scale = 72.0 / doc.dpi;
            List<ItemGroup> pages = doc.pages;
            int total = pages.size();
            onProgress.invoke(0, total);

            PDDocument dest = null;
            int exported = 0;
            // In-place editing needs every source page at its own index and unrotated, meaning
            // pages[i].columns equals i for each source page, and no later page may reference the
            // source. For a 3-page source, columns [0, 1, 2, null] qualifies, while [1, 0, 2], a
            // rotated page or fewer entries than source pages falls back to building a new
            // document.
            if (source != null && pages.size() >= source.getNumberOfPages()) {
                boolean identityOk = true;
                for (int i = 0; i < source.getNumberOfPages(); i++) {
                    ItemGroup grp1 = pages.get(i);
                    if (grp1.columns != null) {
                        if (grp1.columns == i) {
                            if (source.getPage(i).getRotation() % 360 != 0) {
                                identityOk = false;
                                break;
                            }
                        } else {
                            identityOk = false;
                            break;
                        }
                    } else {
                        identityOk = false;
                        break;
                    }
                }
                if (identityOk) {
                    boolean hasExtra = false;
                    for (int i2 = source.getNumberOfPages(); i2 < pages.size(); i2++) {
                        if (pages.get(i2).columns != null) {
                            hasExtra = true;
                            break;
                        }
                    }
                    if (!hasExtra) {
                        int number = source.getNumberOfPages();
                        for (ItemGroup pageItem : pages) {
                            exported++;
                            if ((Boolean) isCanceled.invoke()) { return; }
                            PageInsets insets = GraphicsUtils.computeClipRect(doc, pageItem);
                            List<CanvasItem> items = pageItem.items;
                            // The first n entries overlay their matching source page, and later
                            // entries are appended to the source as new background pages.
                            if ((exported - 1) < number) {
                                // Pages without items, override bitmap or insets are left untouched.
                                boolean blank = items.isEmpty();
                                if (!(blank && ((Callback) flow.path).invoke(pageItem) == null && insets.isZero())) {
                                    PDPage page = source.getPage(exported - 1);
                                    Intrinsics.checkNotNullExpressionValue("getPage(...)", page);
                                    drawPage(source, page, pageItem, insets, scale, drawLayerItem, flow);
                                }
                            } else {
                                drawBackgroundPage(source, pageItem, insets, scale,
                                        backgroundFallback, drawLayerItem, flow);
                            }
                            for (CanvasItem it : items) {
                                Intrinsics.checkNotNullParameter("item", it);
                                if (it instanceof InkStroke) {
                                    ((InkStroke) it).flushRibbon();
                                }
                            }
                            onProgress.invoke(exported, total);
                        }
                        if ((Boolean) isCanceled.invoke()) { return; }
                        File file = doc.file;
                        // The source file's length serves as the expected byte count while saving,
                        // and progress then reports through ProgressOutputStream after a (0, -1)
                        // call. A length of 0 skips the wrapper.
                        long expected = file == null ? 0L : file.length();
                        if (expected > 0) {
                            onProgress.invoke(0, -1);
                            out = (OutputStream) new ProgressOutputStream(out, expected,
                                    new ProgressListener(1, onProgress));
                        }
                        source.save(out);
                        return;
                    }
                }
            }

            // In the fallback path, every page is imported, rasterized or drawn fresh into a new
            // document that uses the same memory setting.
            dest = new PDDocument(memory);
            try {
                for (ItemGroup pageItem : pages) {
                    exported++;
                    if ((Boolean) isCanceled.invoke()) { return; }
                    Integer columns = pageItem.columns;
                    PageInsets insets = GraphicsUtils.computeClipRect(doc, pageItem);
                    boolean inSource = false;
                    boolean imported = false;
                    // A page uses the source only when columns is a valid index into it. Unrotated
                    // source pages are imported and overlaid with drawPage, rotated ones (for
                    // example 90, since 90 % 360 != 0) are rasterized through the session, and all
                    // remaining pages become background pages.
                    if (columns != null && source != null) {
                        int n = source.getNumberOfPages();
                        if (0 <= columns && columns < n) {
                            inSource = true;
                            if (source.getPage(columns).getRotation() % 360 == 0) {
                                PDPage it2 = source.getPage(columns);
                                PDPage importedPage = dest.importPage(it2);
                                Intrinsics.checkNotNullExpressionValue("importPage(...)", importedPage);
                                drawPage(dest, importedPage, pageItem, insets, scale, drawLayerItem, flow);
                                imported = true;
                            }
                        }
                    }
                    if (!imported) {
                        if (inSource) {
                            drawRasterPage(dest, pageItem, insets, session,
                                    backgroundFallback, scale, drawLayerItem, flow);
                        } else {
                            drawBackgroundPage(dest, pageItem, insets, scale,
                                    backgroundFallback, drawLayerItem, flow);
                        }
                    }
                    for (CanvasItem it3 : (List<CanvasItem>) pageItem.items) {
                        Intrinsics.checkNotNullParameter("item", it3);
                        if (it3 instanceof InkStroke) {
                            ((InkStroke) it3).flushRibbon();
                        }
                    }
                    onProgress.invoke(exported, total);
                }
                if ((Boolean) isCanceled.invoke()) { return; }
                dest.save(out);
            } finally {
                // dest is closed on every exit, cancel included, and close failures are logged so
                // they do not replace an earlier exception.
                try {
                    dest.close();
                } catch (Throwable e) {
                    ErrorLogger.logFailure(e);
                }
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /** Rethrows {@code thrown} unchanged without declaring it as a checked exception. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable propagates unchanged. The
        // RuntimeException return type lets callers write throw sneakyThrow(t), so the compiler
        // treats that branch as ending.
        throw (T) thrown;
    }

}
