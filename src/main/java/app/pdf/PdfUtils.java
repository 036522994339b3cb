/*
 * Helpers for PDF and text layout. collectOutline flattens a PDFBox outline tree into (title, page
 * index, depth) entries. measureText and measureFontMetrics size text with an Android TextPaint
 * set up the same way for a given style. getImageSize reads an image's dimensions without decoding
 * its pixels, using SvgRenderer when SvgRenderer.fileExists accepts the path, and
 * createBlankBitmap supplies an ARGB bitmap of at least 1 × 1.
 */
package app.pdf;

import X1.u0_2;
import F2.Failure;
import a.ErrorLogger;
import app.text.StringUtils;
import fonts.Attachment;
import geometry.SizeInfo;
import layout.TextMetrics;
import U2.Intrinsics;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Paint;
import android.text.TextPaint;

import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.pdmodel.PDPage;
import com.tom_roush.pdfbox.pdmodel.PDPageTree;
import com.tom_roush.pdfbox.pdmodel.interactive.documentnavigation.outline.PDOutlineItem;
import com.tom_roush.pdfbox.pdmodel.interactive.documentnavigation.outline.PDOutlineNode;

import java.util.ArrayList;
import java.util.Iterator;

public final class PdfUtils {
    // Upper bound on the number of collected outline entries.
    private static final int OUTLINE_MAX = 2000;

    /** Builds a flat, document-order outline with nesting depth. */
    public static void collectOutline(ArrayList<Drawable2> acc, PDDocument document,
                                      PDPageTree tree, PDOutlineNode node, int depth) {
        // Siblings are walked in order, with recursion into each one's children right after it, so
        // the list comes out depth-first in document order. The size check runs before every
        // single add at every level, so acc never exceeds 2000 entries.
        Iterator sibIt = node.children().iterator();
        while (sibIt.hasNext() && (acc.size() < OUTLINE_MAX)) {
            PDOutlineItem item = (PDOutlineItem) sibIt.next();
            String raw = item.getTitle();
            // A null title becomes empty. Entries whose trimmed title is empty are not added, but
            // their children are still visited at depth + 1.
            String title = raw == null ? "" : StringUtils.trim(raw).toString();
            Object destObj;
            try {
                // A destination lookup that throws is logged, and the logger's Failure result is
                // treated like a missing page, leaving index at -1.
                destObj = item.findDestinationPage(document);
            } catch (Throwable e) {
                destObj = ErrorLogger.logFailure(e);
            }
            PDPage dest = destObj instanceof Failure ? null : (PDPage) destObj;
            int index = -1;
            if (dest != null) {
                Object idxObj;
                try {
                    idxObj = tree.indexOf(dest);
                } catch (Throwable e) {
                    idxObj = ErrorLogger.logFailure(e);
                }
                // A failed lookup becomes -1, the same value PDFBox returns for a page that is not
                // in the tree.
                if (idxObj instanceof Failure) { idxObj = -1; }
                index = ((Number) idxObj).intValue();
            }
            if (title.length() > 0) {
                acc.add(new Drawable2(title, index, depth));
            }
            if (item.hasChildren()) {
                collectOutline(acc, document, tree, item, depth + 1);
            }
        }
    }

    /**
     * Returns one width per UTF-16 char of text, as doubles in the paint's pixel units; an empty
     * string gives an empty array without loading a typeface.
     */
    public double[] measureText(String text, Attachment style) {
        Intrinsics.checkNotNullParameter("text", text);
        int length = text.length();
        if (length == 0) { return new double[0]; }
        float[] widths = new float[text.length()];
        TextPaint paint = new TextPaint(1);
        LoadedTypeface lt = NoteViewState.loadTypeface(style.face, style.bold, style.italic);
        paint.setTypeface(lt.typeface);
        // When the loaded typeface reports bold or italic, these are synthesized with fake bold
        // and a -0.25 horizontal skew, exactly as in measureFontMetrics.
        if (lt.bold) { paint.setFakeBoldText(true); }
        if (lt.italic) { paint.setTextSkewX(-0.25f); }
        // Uses the same size factor as measureFontMetrics, so widths and metrics agree for one
        // style.
        paint.setTextSize((float) (style.size * 2.0833333f));
        paint.setColor(-16777216);
        paint.getTextWidths(text, widths);
        int len = text.length();
        double[] result = new double[len];
        for (int i = 0; i < len; i++) {
            result[i] = widths[i];
        }
        return result;
    }

    public PageBitmap createBlankBitmap(int width, int height) {
        // Sizes below 1 become 1, because Bitmap.createBitmap rejects non-positive dimensions: (0,
        // 300) gives a 1 × 300 bitmap.
        int w = width < 1 ? 1 : width;
        int h = height < 1 ? 1 : height;
        Bitmap raw = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Intrinsics.checkNotNullExpressionValue("createBitmap(...)", raw);
        return new PageBitmap(raw);
    }

    public TextMetrics measureFontMetrics(Attachment style) {
        TextPaint paint = new TextPaint(1);
        LoadedTypeface lt = NoteViewState.loadTypeface(style.face, style.bold, style.italic);
        paint.setTypeface(lt.typeface);
        if (lt.bold) { paint.setFakeBoldText(true); }
        if (lt.italic) { paint.setTextSkewX(-0.25f); }
        paint.setTextSize((float) (style.size * 2.0833333f));
        paint.setColor(-16777216);
        Paint.FontMetrics fm = paint.getFontMetrics();
        // Android reports ascent as a negative distance above the baseline, so negating it gives a
        // positive ascent (for example -18 becomes 18), paired with the already positive descent.
        return new TextMetrics(-(double) fm.ascent, fm.descent);
    }

    public SizeInfo getImageSize(String srcUri) {
        // When this accepts the path, the size comes only from the parsed SVG document, or is null
        // if loading fails; raster decoding is not tried.
        if (SvgRenderer.fileExists(srcUri)) {
            u0_2 svgDoc = SvgRenderer.loadDocument(srcUri);
            return svgDoc != null ? SvgRenderer.documentSize(svgDoc) : null;
        }
        BitmapFactory.Options opts = new BitmapFactory.Options();
        // Bounds-only decoding fills outWidth and outHeight without allocating pixels. A file that
        // cannot be decoded leaves them non-positive, which gives null.
        opts.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(srcUri, opts);
        if (opts.outWidth > 0 && opts.outHeight > 0) {
            return new SizeInfo(opts.outWidth, opts.outHeight);
        }
        return null;
    }

    public SizeInfo measureImage(String srcUri) {
        // Returns the same result as getImageSize.
        return getImageSize(srcUri);
    }
}
