package app.pdf;

import android.graphics.Bitmap;
import android.graphics.ColorSpace;
import android.graphics.HardwareRenderer;
import android.graphics.PorterDuff;
import android.graphics.RecordingCanvas;
import android.graphics.RenderNode;
import android.hardware.HardwareBuffer;
import android.media.Image;
import android.media.ImageReader;
import android.os.Build;

import hwcompat.HwApi;

/**
 * Апаратны рэндар у Bitmap праз HardwareRenderer і ImageReader (API 29+).
 *
 * ImageReader, HardwareRenderer і RenderNode перавыкарыстоўваюцца паміж выклікамі
 * і ствараюцца нанова толькі пры змене памераў.
 *
 * Стан агульны і **не thread-safe** — выклікаючы бок сінхранізуецца на INSTANCE.
 */
public final class HwBitmapRenderer {

    /**
     * All state below is static, so this one instance only serves as the lock callers hold around
     * renderToBitmap, release and failCount.
     */
    public static final HwBitmapRenderer INSTANCE = new HwBitmapRenderer();

    /** Апаратны шлях даступны толькі з SDK 29. */
    public static final boolean supported = Build.VERSION.SDK_INT >= 29;

    public static HardwareRenderer renderer;
    public static ImageReader reader;
    public static RenderNode node;
    public static int cachedW;
    public static int cachedH;
    // Колькасць праваленых hw-рэндараў запар; пры двух і больш апаратны шлях не выкарыстоўваецца.
    public static int failCount;

    /** Вызваляе рэсурсы і скідае захаваныя памеры; failCount не скідаецца. */
    public static void release() {
        // Each resource is closed in its own try, so a failure destroying the renderer still lets
        // the reader be closed.
        if (Build.VERSION.SDK_INT >= 29) {
            try {
                if (renderer != null) renderer.destroy();
            } catch (Throwable e) {
                a.a_2.q(e);
            }
            try {
                if (reader != null) reader.close();
            } catch (Throwable e) {
                a.a_2.q(e);
            }
        }
        // Fields are cleared even when closing threw, and zero sizes force the next renderToBitmap
        // call to rebuild everything.
        renderer = null;
        reader = null;
        node = null;
        cachedW = 0;
        cachedH = 0;
    }

    /**
     * Малюе праз draw у RenderNode і вяртае копію выніку ў ARGB_8888
     * або null, калі выява не атрымалася.
     */
    public static Bitmap renderToBitmap(int width, int height, DrawSvgAction draw) {
        // The reader's surface and the node are sized to width×height, so any size change, or any
        // part left null by release, rebuilds all three together.
        if (cachedW != width || cachedH != height
                || renderer == null || reader == null || node == null) {
            release();
            reader = HwApi.newImageReader(width, height);
            HardwareRenderer newRenderer = HwApi.newRenderer();
            newRenderer.setSurface(reader.getSurface());
            HwApi.configureRenderer(newRenderer);
            renderer = newRenderer;
            RenderNode newNode = HwApi.newRenderNode();
            HwApi.setNodeSize(newNode, width, height);
            node = newNode;
            cachedW = width;
            cachedH = height;
        }

        HardwareRenderer r = renderer;
        ImageReader ir = reader;
        RenderNode n = node;
        if (r == null || ir == null || n == null) return null;

        // endRecording sits in finally so the node never stays in recording state when draw
        // throws.
        RecordingCanvas canvas = n.beginRecording(width, height);
        try {
            PorterDuff.Mode mode = PorterDuff.Mode.CLEAR;
            HwApi.clearCanvas(canvas);
            draw.h(canvas);
        } finally {
            n.endRecording();
        }

        r.setContentRoot(n);
        // The frame is requested before the image is read, so acquireLatestImage sees this frame
        // or nothing.
        HwApi.submitRequest(HwApi.prepareRequest(r.createRenderRequest()));

        // acquireLatestImage() можа вярнуць null — тады выявы няма.
        Image img = ir.acquireLatestImage();
        if (img == null) return null;
        try {
            HardwareBuffer hb = img.getHardwareBuffer();
            if (hb == null) return null;
            try {
                Bitmap src = Bitmap.wrapHardwareBuffer(
                        hb, ColorSpace.get(ColorSpace.Named.SRGB));
                if (src == null) return null;
                // Копія, каб вынік не залежаў ад буфера, які закрываецца ніжэй.
                return src.copy(Bitmap.Config.ARGB_8888, false);
            } finally {
                // The buffer is closed before the image, and both are closed on every path,
                // including the null returns.
                hb.close();
            }
        } finally {
            img.close();
        }
    }
}
