/*
 * Runs GPU self-checks that draw into a 64×64 target, read it back and append a readable message
 * to a caller-supplied list for each mismatch. Each check uploads a quad through VertexBatch,
 * positions it with drawQuad, which flushes the batch and binds the vertex attributes, draws it
 * with VertexBatch.drawElements, then compares pixels and frees the upload. The shared pixels
 * buffer is filled only by readPixels and then examined by checkPixel and isLit, so a read has to
 * follow the last draw of each check. bindTarget binds whatever id the framebuffer field holds,
 * which is 0 until a caller assigns it, and getGlError drains and reports pending GL errors.
 */
package app.render3;

import app.crypto.smaugt.SmaugtParams;
import app.document.Camera;
import app.document.Mesh;
import app.geometry.Point2;
import app.document.StrokeRenderer;
import app.document.TexturePacker;
import app.notes.model.Color2;
import app.util.GraphicsUtils;
import app.util.MathUtils;
import effects.BlurRenderer;
import gl.RenderTarget;
import icons.IconCache;
import gl.ShaderProgram;
import app.text.BuilderUtils;
import U2.j_2;

import android.opengl.GLES20;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Arrays;

public final class PixelProbe {

    public static final Color2 COLOR_BLUE = new Color2(37, 121, 214, 255);
    public static final Color2 COLOR_ORANGE = new Color2(214, 87, 37, 255);
    public static final Color2 COLOR_GLOW = new Color2(12, 116, 65, 128);
    /**
     * Holds one RGBA read-back of the 64×64 target: 64 × 64 × 4 = 16384 bytes, exactly the
     * capacity allocated in the constructor.
     */
    public final ByteBuffer pixels;
    /**
     * GL framebuffer id used by bindTarget; it stays 0 unless assigned from outside, and 0 selects
     * the default framebuffer.
     */
    public int framebuffer;

    public PixelProbe() {
        // Direct storage in native byte order, so glReadPixels can write straight into it.
        ByteBuffer order = ByteBuffer.allocateDirect(16384).order(ByteOrder.nativeOrder());
        j_2.e("order(...)", order);
        this.pixels = order;
    }

    // Expected value of one channel after the glow is composited over the cleared background.
    public static int glowChannel(double strength, int channel) {
        // The 20 and 0.42 mirror the grey clear level and the glow draw strength used in
        // checkGlowComposite, and the result is rounded and clamped into 0..255.
        return MathUtils.clamp(IconCache.roundToInt(BuilderUtils.blend(1.0d, strength, 20, channel * 0.42d)), 0, 255);
    }

    public static void drawQuad(RenderTarget renderTarget, VertexBatch vertexBatch, int program, double x, double y, double zoom) {
        // Splits the origin the same way VertexBatch.upload splits vertex positions: chunk =
        // floor(x / 4096) clamped to the short range, local = x − chunk × 4096. Example: x =
        // 1003512 gives chunk 244 and local 4088, while a NaN or infinite x falls back to chunk 0.
        double chunkX = Math.abs(x) <= Double.MAX_VALUE ? MathUtils.clamp(Math.floor(x / 4096.0d), -32768.0d, 32767.0d) : 0.0d;
        double chunkY = Math.abs(y) <= Double.MAX_VALUE ? MathUtils.clamp(Math.floor(y / 4096.0d), -32768.0d, 32767.0d) : 0.0d;
        renderTarget.setQuad(chunkX, chunkY, x - (chunkX * 4096.0d), y - (chunkY * 4096.0d), zoom, 64.0d, 64.0d, 0.0d, 0.0d);
        // flush runs before bindAttributes because it binds the batch's GL buffers and sends
        // pending bytes, and the attribute pointers are offsets into the bound buffer; its boolean
        // result is not checked here.
        vertexBatch.flush(program);
        VertexBatch.bindAttributes(renderTarget);
    }

    public static String getGlError() {
        // Drains every queued GL error so later checks start clean, but reports only the first as
        // 0x-prefixed hex; returns null when none was pending.
        int glGetError = GLES20.glGetError();
        String str = null;
        while (glGetError != 0) {
            if (str == null) {
                str = BuilderUtils.concat("0x", Integer.toHexString(glGetError));
            }
            glGetError = GLES20.glGetError();
        }
        return str;
    }

    public final void readPixels() {
        // glReadPixels writes from the buffer's position, so it is rewound first; 64×64 RGBA bytes
        // fill the buffer exactly.
        this.pixels.position(0);
        GLES20.glReadPixels(0, 0, 64, 64, 6408, 5121, this.pixels);
    }

    public final boolean isLit(int x, int y) {
        // The first argument selects the row of the read-back and the second the column. A pixel
        // counts as lit when R+G+B exceeds 24, so the black clear (0) is unlit and COLOR_BLUE
        // (37+121+214 = 372) is lit.
        int offset = (x * 64 + y) * 4;
        return (this.pixels.get(offset) & 255) + (this.pixels.get(offset + 1) & 255) + (this.pixels.get(offset + 2) & 255) > 24;
    }

    public final void checkPixel(String label, int x, Color2 color, ArrayList<String> failures, int tolerance) {
        // Samples column 32 of the row given by x; alpha is ignored, and the check passes when the
        // largest single-channel difference is within tolerance.
        int offset = (x * 64 + 32) * 4;
        int red = this.pixels.get(offset) & 255;
        int green = this.pixels.get(offset + 1) & 255;
        int blue = this.pixels.get(offset + 2) & 255;
        int expectedRed = color.red;
        int expectedGreen = color.green;
        int expectedBlue = color.blue;
        if (Math.max(Math.abs(red - expectedRed), Math.max(Math.abs(green - expectedGreen), Math.abs(blue - expectedBlue))) <= tolerance) {
            return;
        }
        failures.add(label + " read " + red + "," + green + "," + blue + ", expected " + expectedRed + "," + expectedGreen + "," + expectedBlue);
    }

    public final void bindTarget() {
        GLES20.glBindFramebuffer(36160, this.framebuffer);
        // The viewport is kept at 64×64 to match the region readPixels copies.
        GLES20.glViewport(0, 0, 64, 64);
    }

    public final void checkColourOverride(RenderTarget renderTarget, VertexBatch vertexBatch, int program, ArrayList<String> failures) {
        double extent = 256 + 64;
        // A square from −256 to 320 on both axes, made of two triangles over its four corners,
        // with all offsets zero.
        Mesh mesh = new Mesh(new double[]{-256.0d, -256.0d, extent, -256.0d, extent, extent, -256.0d, extent}, new double[8], new int[]{0, 1, 2, 0, 2, 3}, null);
        Color2 vertexColor = COLOR_BLUE;
        SmaugtParams upload = vertexBatch.upload(mesh, vertexColor);
        // A null upload means the mesh was empty or the batch could not grow, so nothing was
        // allocated and nothing needs freeing.
        if (upload == null) {
            failures.add("geometry would not upload");
            return;
        }
        int indexCount = upload.maxSizeB;
        int firstIndex = upload.maxSizeA;
        // Blending is off so each band reads back the drawn colour itself, within the tolerance of
        // 2 used below.
        GLES20.glDisable(3042);
        bindTarget();
        GLES20.glClearColor(0.0f, 0.0f, 0.0f, 1.0f);
        GLES20.glClear(16384);
        drawQuad(renderTarget, vertexBatch, program, 0.0d, 0.0d, 1.0d);
        // With scissor on, each of the three draws below reaches only its own band: rows 43–63,
        // 22–42 and 1–21.
        GLES20.glEnable(3089);
        // Three horizontal bands: vertex colour, overridden colour, override mix reset to zero.
        GLES20.glScissor(0, 43, 64, 21);
        VertexBatch.drawElements(firstIndex, indexCount);
        GLES20.glScissor(0, 22, 64, 21);
        Color2 overrideColor = COLOR_ORANGE;
        // setColor stays in effect for the third draw too, so the only difference between the
        // second and third bands is uOverrideMix set to 0.
        renderTarget.setColor(overrideColor);
        VertexBatch.drawElements(firstIndex, indexCount);
        GLES20.glScissor(0, 1, 64, 21);
        ((ShaderProgram) renderTarget.shader).setFloat("uOverrideMix", 0.0f);
        VertexBatch.drawElements(firstIndex, indexCount);
        GLES20.glDisable(3089);
        readPixels();
        // Rows 53, 32 and 11 lie in the middle of the top, middle and bottom band respectively.
        checkPixel("vertex colour", 53, vertexColor, failures, 2);
        checkPixel("colour override", 32, overrideColor, failures, 2);
        checkPixel("override cleared", 11, vertexColor, failures, 2);
        // Releases the quad's vertex and index ranges so repeated checks do not fill the batch.
        vertexBatch.free(upload);
    }

    public final void checkGlowComposite(RenderTarget renderTarget, BlurRenderer blur, VertexBatch vertexBatch, TexturePacker texturePacker, int program, ArrayList<String> failures) {
        boolean allocated = texturePacker.isAllocated();
        int[] textures = (int[]) texturePacker.secondary;
        if (!allocated) {
            failures.add("glow buffers would not allocate");
            return;
        }
        double extent = 256 + 64;
        SmaugtParams upload = vertexBatch.upload(new Mesh(new double[]{-256.0d, -256.0d, extent, -256.0d, extent, extent, -256.0d, extent}, new double[8], new int[]{0, 1, 2, 0, 2, 3}, null), COLOR_GLOW);
        if (upload == null) {
            failures.add("geometry would not upload");
            return;
        }
        // The glow quad is first drawn into glow buffer 0, cleared to transparent black so that
        // only the quad carries colour.
        texturePacker.bind(0);
        GLES20.glDisable(3042);
        GLES20.glClearColor(0.0f, 0.0f, 0.0f, 0.0f);
        GLES20.glClear(16384);
        drawQuad(renderTarget, vertexBatch, program, 0.0d, 0.0d, 1.0d);
        VertexBatch.drawElements(upload.maxSizeA, upload.maxSizeB);
        renderTarget.unbind();
        // The two passes ping-pong between buffers: buffer 1 receives a blur of textures[0], then
        // buffer 0 a blur of textures[1], with the boolean flipped between passes.
        texturePacker.bind(1);
        blur.drawGaussianBlur(textures[0], 6.0d, true, texturePacker.width, texturePacker.height);
        texturePacker.bind(0);
        blur.drawGaussianBlur(textures[1], 6.0d, false, texturePacker.width, texturePacker.height);
        // Back on the probe target, the grey clear of 20/255 is the background that the expected
        // colour is computed against.
        bindTarget();
        float grey = 20 / 255.0f;
        GLES20.glClearColor(grey, grey, grey, 1.0f);
        GLES20.glClear(16384);
        BlurRenderer.drawBlurredTexture(blur, textures[0], 0.42d, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 16380);
        // Worked value: 128/255 ≈ 0.502 is the glow alpha, and multiplying by the 0.42 draw
        // strength gives ≈ 0.211; each expected channel then comes from glowChannel with the
        // matching COLOR_GLOW component.
        double strength = (128 / 255.0d) * 0.42d;
        Color2 expected = new Color2(glowChannel(strength, 12), glowChannel(strength, 116), glowChannel(strength, 65), 255);
        readPixels();
        // Tolerance is 5 here, against 2 for the flat colour bands.
        checkPixel("glow composite", 32, expected, failures, 5);
        vertexBatch.free(upload);
    }

    public final void checkProjection(RenderTarget renderTarget, VertexBatch vertexBatch, int program, ArrayList<String> failures) {
        // The quad spans x 1003516–1003536 and y 2000008–2000024, so x crosses the chunk edge at
        // 245 × 4096 = 1003520: its left corners land in chunk 244 at local 4092 and its right
        // corners in chunk 245 at local 16.
        double right = 1003536.0d;
        double bottom = 2000024.0d;
        SmaugtParams upload = vertexBatch.upload(new Mesh(new double[]{1003516.0d, 2000008.0d, right, 2000008.0d, right, bottom, 1003516.0d, bottom}, new double[8], new int[]{0, 1, 2, 0, 2, 3}, null), COLOR_BLUE);
        if (upload == null) {
            failures.add("geometry would not upload");
            return;
        }
        bindTarget();
        GLES20.glClearColor(0.0f, 0.0f, 0.0f, 1.0f);
        GLES20.glClear(16384);
        // The origin 1003512, 2000000 sits 4 units left of and 8 units above the quad's first
        // corner, drawn at zoom 2.
        drawQuad(renderTarget, vertexBatch, program, 1003512.0d, 2000000.0d, 2.0d);
        GLES20.glDisable(3042);
        VertexBatch.drawElements(upload.maxSizeA, upload.maxSizeB);
        readPixels();
        Camera camera = new Camera();
        double projLeft = 1003516.0d;
        // Expected edges come from projecting the quad's corners with a fresh Camera; right and
        // bottom subtract 1 because bounds holds the last lit pixel, not the edge just past it.
        Point2 projectPoint = GraphicsUtils.projectPoint(StrokeRenderer.splitCoordinate(projLeft, 2000008.0d), camera);
        double projRight = 1003536.0d;
        Point2 projectPoint2 = GraphicsUtils.projectPoint(StrokeRenderer.splitCoordinate(projRight, bottom), camera);
        double[] expected = {projectPoint.x, projectPoint.y, projectPoint2.x - 1.0d, projectPoint2.y - 1.0d};
        // Bounding box of the lit pixels, with y flipped so that row 0 of the read-back is the bottom.
        int[] bounds = null;
        // The sentinels (min at 64, max at −1) stay unchanged when no pixel is lit, which is how
        // maxX >= 0 detects an empty frame.
        int minX = 64;
        int maxX = -1;
        int minY = 64;
        int maxY = -1;
        for (int row = 0; row < 64; row++) {
            for (int col = 0; col < 64; col++) {
                if (isLit(row, col)) {
                    int y = 63 - row;
                    if (col < minX) {
                        minX = col;
                    }
                    if (col > maxX) {
                        maxX = col;
                    }
                    if (y < minY) {
                        minY = y;
                    }
                    if (y > maxY) {
                        maxY = y;
                    }
                }
            }
        }
        if (maxX >= 0) {
            bounds = new int[]{minX, minY, maxX, maxY};
        }
        if (bounds == null) {
            failures.add("projection drew nothing");
            vertexBatch.free(upload);
            return;
        }
        for (int side = 0; side <= 3; side++) {
            // Each side may differ by up to 1 pixel; for example, a left edge at 11 against an
            // expected 12.6 is off by 1.6 and reported as "projection left off by 1.6 px".
            double abs = Math.abs(bounds[side] - expected[side]);
            if (abs > 1.0d) {
                failures.add(String.format(BuilderUtils.concat("projection ", new String[]{"left", "top", "right", "bottom"}[side], " off by %.1f px"), Arrays.copyOf(new Object[]{Double.valueOf(abs)}, 1)));
            }
        }
        // Every pixel of the middle row must be lit, otherwise the quad split along a chunk edge.
        int midRow = 63 - (bounds[1] + bounds[3]) / 2;
        // midRow converts the vertical centre back to a read-back row; for example, top 10 and
        // bottom 41 give centre 25 and row 38. The walk stops at the first gap, so one tear yields
        // one message.
        if (midRow >= 0 && midRow < 64) {
            int col = bounds[0];
            int lastCol = bounds[2];
            if (col <= lastCol) {
                while (true) {
                    if (!isLit(midRow, col)) {
                        failures.add("geometry torn at a chunk boundary");
                        break;
                    } else {
                        if (col == lastCol) {
                            break;
                        } else {
                            col++;
                        }
                    }
                }
            }
        }
        // Freed on both paths after a successful upload, including the empty-frame return above.
        vertexBatch.free(upload);
    }
}
