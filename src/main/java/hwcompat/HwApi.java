package hwcompat;

import android.graphics.HardwareRenderer;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.RecordingCanvas;
import android.graphics.RenderNode;
import android.hardware.HardwareBuffer;
import android.media.ImageReader;

/** The API 29 calls of the hardware bitmap renderer, kept apart so older devices never load them. */
public final class HwApi {
    private HwApi() {
    }

    // One RGBA image at a time, readable as a hardware buffer.
    public static ImageReader newImageReader(int width, int height) {
        return ImageReader.newInstance(width, height, PixelFormat.RGBA_8888, 1,
                HardwareBuffer.USAGE_GPU_SAMPLED_IMAGE | HardwareBuffer.USAGE_GPU_COLOR_OUTPUT);
    }

    public static HardwareRenderer newRenderer() {
        return new HardwareRenderer();
    }

    // The output keeps its transparency.
    public static void configureRenderer(HardwareRenderer renderer) {
        renderer.setOpaque(false);
    }

    public static RenderNode newRenderNode() {
        return new RenderNode("svg");
    }

    public static void setNodeSize(RenderNode node, int width, int height) {
        node.setPosition(0, 0, width, height);
    }

    public static void clearCanvas(RecordingCanvas canvas) {
        canvas.drawColor(0, PorterDuff.Mode.CLEAR);
    }

    // The frame is drawn before the request returns.
    public static HardwareRenderer.FrameRenderRequest prepareRequest(HardwareRenderer.FrameRenderRequest request) {
        return request.setWaitForPresent(true);
    }

    public static int submitRequest(HardwareRenderer.FrameRenderRequest request) {
        return request.syncAndDraw();
    }
}
