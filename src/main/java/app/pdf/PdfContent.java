/*
 * Forwards drawing operations to one PDF page content stream for PdfCanvas, turning each
 * IOException into an UncheckedIOException through write. createFromImage encodes a bitmap as an
 * image XObject that drawImage then places. Calls must keep PDF order: a path is built with
 * moveTo, lineTo, curveTo and closePath before fill or stroke paints it, and each
 * saveGraphicsState needs a later restoreGraphicsState.
 */
package app.pdf;

import android.graphics.Bitmap;

import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.pdmodel.PDPageContentStream;
import com.tom_roush.pdfbox.pdmodel.graphics.image.LosslessFactory;
import com.tom_roush.pdfbox.pdmodel.graphics.image.PDImageXObject;
import com.tom_roush.pdfbox.pdmodel.graphics.state.PDExtendedGraphicsState;
import com.tom_roush.pdfbox.util.Matrix;

import java.io.IOException;
import java.io.UncheckedIOException;

/**
 * The page content stream that PdfCanvas writes to, with write failures passed on unchecked, as
 * the drawing interface declares none.
 */
public final class PdfContent {
    /**
     * Public so callers can reach stream operations that are not wrapped here; nothing in this
     * class closes it.
     */
    public final PDPageContentStream stream;

    public PdfContent(PDPageContentStream stream) {
        this.stream = stream;
    }

    private interface Write {
        void run() throws IOException;
    }

    /**
     * Runs one stream call and rethrows its IOException wrapped, with the original kept as the
     * cause.
     */
    private static void write(Write write) {
        try {
            write.run();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * This call only encodes the bitmap, and drawImage must place the result before it shows; a
     * failure is thrown unchecked, as the writes are.
     */
    public static PDImageXObject createFromImage(PDDocument document, Bitmap bitmap) {
        try {
            return LosslessFactory.createFromImage(document, bitmap);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void setStrokingColor(float r, float g, float b) {
        write(() -> stream.setStrokingColor(r, g, b));
    }

    public void setNonStrokingColor(float r, float g, float b) {
        write(() -> stream.setNonStrokingColor(r, g, b));
    }

    public void setLineWidth(float width) {
        write(() -> stream.setLineWidth(width));
    }

    public void setLineCapStyle(int style) {
        write(() -> stream.setLineCapStyle(style));
    }

    public void setLineJoinStyle(int style) {
        write(() -> stream.setLineJoinStyle(style));
    }

    /**
     * An empty pattern gives a solid line; phase is how far into the pattern the dashing starts.
     */
    public void setLineDashPattern(float[] pattern, float phase) {
        write(() -> stream.setLineDashPattern(pattern, phase));
    }

    public void moveTo(float x, float y) {
        write(() -> stream.moveTo(x, y));
    }

    public void lineTo(float x, float y) {
        write(() -> stream.lineTo(x, y));
    }

    public void curveTo(float x1, float y1, float x2, float y2, float x3, float y3) {
        write(() -> stream.curveTo(x1, y1, x2, y2, x3, y3));
    }

    public void closePath() {
        write(stream::closePath);
    }

    public void fill() {
        write(stream::fill);
    }

    /**
     * Uses the even-odd rule, so overlapping subpaths can leave holes where fill's nonzero rule
     * would not.
     */
    public void fillEvenOdd() {
        write(stream::fillEvenOdd);
    }

    public void stroke() {
        write(stream::stroke);
    }

    public void saveGraphicsState() {
        write(stream::saveGraphicsState);
    }

    public void restoreGraphicsState() {
        write(stream::restoreGraphicsState);
    }

    public void setGraphicsStateParameters(PDExtendedGraphicsState state) {
        write(() -> stream.setGraphicsStateParameters(state));
    }

    /**
     * x and y are the image's lower-left corner in the current user space.
     */
    public void drawImage(PDImageXObject image, float x, float y, float width, float height) {
        write(() -> stream.drawImage(image, x, y, width, height));
    }

    public void drawImage(PDImageXObject image, Matrix matrix) {
        write(() -> stream.drawImage(image, matrix));
    }
}
