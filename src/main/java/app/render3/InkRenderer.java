/*
 * Renders a 2D ink canvas with OpenGL ES 2.0. Mesh paints are uploaded into a shared VertexBatch
 * as ranges, and drawItems walks those ranges by pass. Opaque ranges that sit next to each other
 * in the buffer are merged into one draw call. Glow passes are drawn into offscreen textures,
 * blurred and composited, then outlined. Other passes are filled through the stencil buffer using
 * even-odd, multiply or screen rules. Images are drawn as rotated textured quads from a cache that
 * asks for larger decodes as zoom grows. Scene changes are queued as command objects. Removing an
 * item drops its record, files cell tasks for the 4096-unit grid cells it covered and frees its
 * vertex ranges.
 */
package app.render3;

import functions.Callback;
import registry.Registry;
import app.crypto.smaugt.SmaugtParams;
import app.document.GradientSpec;
import app.document.LiftTransform;
import app.document.MeshPaint;
import app.document.TexturePacker;
import app.geometry.Point2;
import app.geometry.Rect2;
import gl.ShaderProgram;
import app.math.ScreenMath;
import app.notes.model.CanvasItem;
import app.notes.model.Color2;
import app.notes.model.ImageItem;
import app.notes.model.ImageSource;
import gl.RenderTarget;
import effects.BlurRenderer;
import app.collections.CollectionUtils3;
import app.util.Counter;
import app.util.MathUtils;
import tools.config.ColorPalette;

import android.opengl.GLES20;

import com.belvalin.core.infinite.InkPass;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;

/** GLES20 2D canvas renderer. */
public final class InkRenderer implements DebugOverlay {

    public static final EmptyItem EMPTY_ITEM = new EmptyItem();

    public RenderTarget renderTarget;
    public final VertexBatch batch = new VertexBatch();
    /**
     * Scene changes from addPassCommand, addBoundsCommand, addItemCommand and enqueueItem are only
     * appended here. A concurrent queue lets them be added while other code drains it.
     */
    public final ConcurrentLinkedQueue commands = new ConcurrentLinkedQueue();
    public final ArrayList pendingList = new ArrayList();
    public final VertexBatch lineBatch = new VertexBatch();
    public Object lineItems = G2.w_2.b;
    public TextStyle maskShader;
    public TextStyle glowShader;
    public TextStyle handleShader;
    
    public int viewportWidth;
    public int drawCount;
    public final VertexBatch glowBatch = new VertexBatch();
    public Object glowItems = G2.w_2.b;
    /**
     * Stands in as the bounds of every stencil fill and glow draw made by drawItems.
     */
    public Rect2 pendingBounds = new Rect2(0.0, 0.0, 0.0, 0.0);
    public volatile double pendingZoom;
    /** How long the last item took to turn into paints, in milliseconds. */
    public volatile double lastFrameMs;
    /** The progress value the canvas controller last handed in with an image update. */
    public volatile double progress;
    
    // === Data ===
    public final IdentityHashMap itemsByKey = new IdentityHashMap();
    public final ArrayList items = new ArrayList();
    public LiftTransform transform = LiftTransform.IDENTITY;
    /**
     * Lists of cell entries keyed by a packed grid-cell Long; see removeItem for the key layout.
     */
    public final HashMap tileBuckets = new HashMap();
    public final ArrayList pendingFlush = new ArrayList();
    public LiftTransform cachedTransform = LiftTransform.IDENTITY;

    /**
     * Its width and height set the size of the offscreen glow textures, which applyScissor and
     * drawWithMask scale into.
     */
    public final TexturePacker texturePacker = new TexturePacker();
    public BlurRenderer document;
    
    // === Stats ===
    public int frameIndex;
    /**
     * Passed to every VertexBatch.flush call.
     */
    public int contextId = -1;
    public int removeCount;
    /** Raised by every scene command that changes what is drawn; part of the cached glow mask keys. */
    public int itemCounter;
    /** The draw order the next new item gets. */
    public int nextId;
    /** How many records were visible in the last frame. */
    public int matchCount;
    public int batchCount;
    /** What the cached glow masks of the document and of the selection were drawn for. */
    public String maskKey;
    public String glowKey;
    /** Passes of the frame held back to be drawn after all the others, with their records. */
    public final ArrayList deferredItems = new ArrayList();
    public String glVendor;
    public String glRenderer;
    
    // === Image decode ===
    public final ImageLoader imageLoader = new ImageLoader();
    public Callback listener = new Registry(4);

    public final ArrayList pendingTasks = new ArrayList();

    /**
     * Both the pass and the looked-up default colour go unused. The queued StrokeBatch covers
     * bounds with the same list that initialises lineItems.
     */
    public final void addPassCommand(InkPass pass, Rect2 bounds) {
        Color2 defaultColor = ColorPalette.DEFAULT;
        StrokeBatch command = new StrokeBatch(G2.w_2.b, bounds, DrawState.WHOLE);
        commands.add(command);
    }

    /** The canvas controller's name for {@link #addBoundsCommand}: the overlay's paints over bounds. */
    public final void update(List paints, Rect2 bounds) {
        addBoundsCommand(paints, bounds);
    }

    /** The canvas controller's name for {@link #addItemCommand}, used for a decoded image's paints. */
    public final void updateImage(CanvasItem item, List paints, Rect2 bounds, boolean suppressNotify) {
        addItemCommand(item, paints, bounds, suppressNotify);
    }

    /** The canvas controller's name for {@link #addPassCommand}: an empty batch of the pass over bounds. */
    public final void clearOverlay(InkPass pass, Rect2 bounds) {
        addPassCommand(pass, bounds);
    }

    // Maps screen-pixel bounds into the offscreen texture; GL scissor origin is bottom-left
    public final void applyScissor(int[] bounds, FrameState frame) {
        // A non-positive frame size falls back to a scale of 1, which avoids a division by zero.
        double uWidthScale = frame.widthPx <= 0 ? 1.0 : ((double) this.texturePacker.width) / frame.widthPx;
        double glowSize = frame.heightPx <= 0 ? 1.0 : ((double) this.texturePacker.height) / frame.heightPx;
        
        int x0 = MathUtils.clampInt((int) Math.floor(bounds[0] * uWidthScale), 0, this.texturePacker.width);
        int y0 = MathUtils.clampInt((int) Math.floor(bounds[1] * glowSize), 0, this.texturePacker.height);
        
        // The extra pixel after ceil keeps partly covered edge pixels inside the scissor. Width
        // and height are then trimmed so the box stays in the texture.
        int sx = (int) Math.ceil(bounds[2] * uWidthScale) + 1;
        int maxX = this.texturePacker.width - x0;
        if (sx > maxX) {
            sx = maxX;
        }
        int sy = (int) Math.ceil(bounds[3] * glowSize) + 1;
        int maxY = this.texturePacker.height - y0;
        if (sy > maxY) {
            sy = maxY;
        }
        
        int flippedY = maxY - sy;
        flippedY = flippedY >= 0 ? flippedY : 0;

        // Nothing is set when the box is empty, so the earlier scissor rectangle stays in force.
        if (sx > 0 && sy > 0) {
            GLES20.glScissor(x0, flippedY, sx, sy);
        }
    }

    /**
     * Draws the glow behind a range. The range is first rendered into packer texture 0, blurred in
     * two steps that alternate between targets, and the result is composited with the pass
     * strength. A buffer of 0 or more keeps the result in that packer target. A negative buffer
     * composites to the screen and then outlines the stroke.
     */
    public final void drawWithMask(RenderTarget frame, VertexBatch item, PageRecord bindSlot, AccessMode frameGroup, FrameState clipped, double texture, double splitColor, int buffer, LiftTransform polyWidthHi) {
        BlurRenderer blur = this.document;
        if (blur == null) {
             return;
         }
        GradientSpec uWidthScale = frameGroup.gradient;
        if (uWidthScale == null) {
             return;
         }
        TexturePacker easing = this.texturePacker;
        // Nothing is drawn until the packer has allocated its textures.
        if (easing.isAllocated()) {
            int[] markerRadius = (int[]) easing.secondary;
            // The record's bounds are moved by the same lift transform the geometry will get, so
            // the blur box follows the lifted item.
            Rect2 dashDensity = polyWidthHi.transformRect(bindSlot.bounds);
            
            // Two blur passes, one per radius and strength pair in the GradientSpec. A pass is skipped
            // when either value is zero or below.
            for (int passIdx = 0; passIdx < 2; passIdx++) {
                double ds;
                double ts;
                if (passIdx == 0) {
                    ds = uWidthScale.radiusA;
                    ts = uWidthScale.strengthA;
                } else {
                    ds = uWidthScale.radiusB;
                    ts = uWidthScale.glowOut;
                }
                if (ts <= 0.0 || ds <= 0.0) {
                     continue;
                 }
                
                double scrollLeft = clipped.zoom;
                int bw = clipped.widthPx;
                int bh = clipped.heightPx;
                double scaleX = bw > 0 ? ((double) easing.width) / bw : 1.0;
                // Sigma in texture pixels is world radius × zoom × texture-to-screen scale, capped
                // at 48. Example: radius 5 at zoom 2 with scale 0.5 gives 5.
                double sigmaPx = ds * scrollLeft * scaleX;
                double sigmaCss = sigmaPx > 48.0 ? 48.0 : sigmaPx;
                
                // A blur under 0.4 texture pixels would be invisible, so the pass is skipped.
                if (sigmaCss < 0.4) {
                     continue;
                 }
                
                // Padding in screen pixels: twice sigma converted back to the screen, plus 4.
                // Example: sigma 10 at scale 0.5 gives 10/0.5·2+4 = 44 pixels on every side, so
                // the blur tail is not clipped.
                double margin = sigmaCss / (bw > 0 ? (((double) easing.width) / bw) : 1.0) * 2.0 + 4.0;
                // The item bounds are mapped to screen pixels as (world − scroll) × zoom, widened
                // by the margin and clamped to the frame.
                int l = MathUtils.clampInt((int) (((dashDensity.x - clipped.scrollX) * scrollLeft) - margin), 0, bw);
                int t = MathUtils.clampInt((int) (((dashDensity.y - clipped.scrollY) * scrollLeft) - margin), 0, bh);
                int r = MathUtils.clampInt((int) (((dashDensity.right() - clipped.scrollX) * scrollLeft) + margin), 0, bw);
                int b = MathUtils.clampInt((int) (((dashDensity.bottom() - clipped.scrollY) * scrollLeft) + margin), 0, bh);
                
                if (r <= l || b <= t) {
                     continue;
                 }
                
                int x0 = l;
                int y0 = t;
                int sx = r - l;
                int sy = b - t;
                
                int[] rect = new int[]{x0, y0, sx, sy};
                int iss = 3089;
                
                // GL_SCISSOR_TEST limits the clear and the blur work to the padded item box.
                GLES20.glEnable(iss);
                this.applyScissor(rect, clipped);
                easing.bind(0);
                
                float r1 = 0f, g1 = 0f, b1 = 0f, a1 = 0f;
                GLES20.glClearColor(r1, g1, b1, a1);
                // Clears the colour buffer of target 0 to transparent inside the scissor, so only
                // this item's shape gets blurred.
                GLES20.glClear(16384);
                
                applyTransform(frame, clipped, texture, splitColor, polyWidthHi);
                item.flush(this.contextId);
                VertexBatch.bindAttributes(frame);
                
                iss = 3042;
                // Blending is turned off so the shape's colour is written straight into the
                // cleared texture.
                GLES20.glDisable(iss);
                
                SmaugtParams minWidth = frameGroup.range;
                int polyWidthLow = minWidth.first;
                int polyCount = minWidth.count;
                VertexBatch.drawElements(polyWidthLow, polyCount);
                
                // The frame is unbound before the packer targets take over for the blur.
                frame.unbind();
                
                easing.bind(1);
                // The first blur step reads the first id in secondary and draws into target 1. The
                // second reads the second id and draws into target 0; the boolean flag differs
                // between the two steps.
                blur.drawGaussianBlur(markerRadius[0], sigmaCss, true, easing.width, easing.height);
                easing.bind(0);
                
                blur.drawGaussianBlur(markerRadius[1], sigmaCss, false, easing.width, easing.height);
                
                // With a buffer, the blurred glow stays offscreen in that target, with the scissor
                // reapplied for the composite.
                if (buffer >= 0) {
                    easing.bind(buffer);
                    this.applyScissor(rect, clipped);
                } else {
                    // Otherwise the default framebuffer is bound and the scissor is set in screen
                    // pixels with a bottom-left origin. Example: frame height 800, top 100 and
                    // height 200 give y = 800-100-200 = 500.
                    iss = 36160;
                    GLES20.glBindFramebuffer(iss, 0);
                    GLES20.glViewport(0, 0, bw, bh);
                    int viewportHeight = bh - rect[1] - rect[3];
                    int viewportWidth = rect[2];
                    int viewportX = rect[0];
                    GLES20.glScissor(viewportX, viewportHeight, viewportWidth, rect[3]);
                }
                
                int wordBoundary = markerRadius[0];
                int mask = 16380;
                // The glow is composited from the first id in secondary, using the pass strength.
                BlurRenderer.drawBlurredTexture(blur, wordBoundary, ts, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, mask);
                
                int iss2 = 3089;
                GLES20.glDisable(iss2);
                // Each pass counts its clear and draws as four toward drawCount.
                this.drawCount += 4;
            }
            
            // For on-screen glows, the stroke is drawn again on top with its outline, after
            // resetting the transform and rebinding the batch.
            if (buffer < 0) {
                applyTransform(frame, clipped, texture, splitColor, polyWidthHi);
                item.flush(this.contextId);
                VertexBatch.bindAttributes(frame);
                this.drawOutline(frame, item, frameGroup);
            }
        }
    }

    /**
     * Outlines a range in two draws. The first uses the gradient's outer colour at full width; the
     * second uses the core colour at 0.3 width. Without a gradient it returns before touching GL
     * state.
     */
    public final void drawOutline(RenderTarget frame, VertexBatch thinLine, AccessMode gradientSpec) {
        GradientSpec gw = gradientSpec.gradient;
        SmaugtParams minWidth = gradientSpec.range;
        int polyCount = minWidth.count;
        int polyWidthLow = minWidth.first;
        
        if (gw == null) {
            return;
        }
        
        int blend = 3042;
        GLES20.glEnable(blend);
        // Uses standard alpha blending: source alpha against one minus source alpha.
        GLES20.glBlendFunc(770, 771);
        
        frame.useShader(gw.outerColor);
        // The program is read once after the first useShader. The width uniforms below go to that
        // program.
        ShaderProgram shader = (ShaderProgram) frame.program;
        VertexBatch.drawElements(polyWidthLow, polyCount);
        
        frame.useShader(gw.coreColor);
        
        // Second pass at reduced width, then the uniforms are reset
        shader.setFloat("uWidthScale", (float) 0.3);
        VertexBatch.drawElements(polyWidthLow, polyCount);
        
        // Resets the width scale and override mix so later draws with this program are not left
        // thin or tinted.
        shader.setFloat("uWidthScale", (float) 1.0);
        shader.setFloat("uOverrideMix", 0.0f);
        
        this.drawCount += 2;
    }

    /**
     * Draws an image item as a textured quad. The quad is moved by the lift translation, rotated
     * by the item angle and mapped to clip space. The image is skipped until a decoded texture is
     * cached.
     */
    public final void drawImage(ImageItem pixVal, FrameState bounds, LiftTransform alphaVal) {
        TextStyle lineStartX = this.glowShader;
        if (lineStartX == null) {
            return;
        }
        
        Rect2 density = pixVal.bounds.translate(alphaVal.dx, alphaVal.dy);
        
        // The on-screen size of the longest side in pixels, at least 1, decides which decode size
        // to ask for.
        int shadowColor = (int) (Math.max(density.width, density.height) * bounds.zoom);
        if (shadowColor < 1) {
            shadowColor = 1;
        }
        
        ImageSource texId = pixVal.source;
        ImageLoader easingEnd = this.imageLoader;
        Callback easingStart = this.listener;
        
        // Requested decode size: power of two from 128 up, capped at 4096
        int wordBoundary = 128;
        while (wordBoundary < shadowColor && wordBoundary < 4096) {
            wordBoundary *= 2;
        }
        
        ListMarker end = (ListMarker) easingEnd.bitmaps.get(texId);
        int tex = 0;
        // On a cache miss, a decode is requested and nothing is drawn this frame because tex stays
        // 0.
        if (end == null) {
            easingEnd.request(texId, wordBoundary, easingStart);
        } else {
            // Stamps the entry with the loader's loadedBytes, marking it as recently used.
            end.lastUsed = easingEnd.loadedBytes;
            if (wordBoundary > end.size) {
                int source = Math.max(texId.width, texId.height);
                int min = source < 1 ? 1 : source;
                // A larger decode is requested only while the cached size is below the source's
                // longest side. Decoding beyond the source resolution gains nothing. The current
                // texture is drawn meanwhile.
                if (end.size < min) {
                    easingEnd.request(texId, wordBoundary, easingStart);
                }
            }
            tex = end.textureId;
        }
        if (tex == 0) {
            return;
        }
        
        float[] glow = new float[8];
        // Corners are ordered top-left, top-right, bottom-left, bottom-right, which is the order a
        // four-vertex triangle strip needs.
        double[] texIdLow = new double[]{density.x, density.right(), density.x, density.right()};
        double[] texIdHigh = new double[]{density.y, density.y, density.bottom(), density.bottom()};
        
        double angleRad = pixVal.angle;
        double cosA = Math.cos(angleRad);
        double sinA = Math.sin(angleRad);
        
        // Corners rotated about the centre, then mapped to clip space
        for (int i = 0; i < 4; i++) {
            double lx = texIdLow[i];
            double ly = texIdHigh[i];
            double rx = lx;
            double ry = ly;
            if (angleRad != 0.0) {
                double dx = lx - density.centerX();
                double dy = ly - density.centerY();
                // A standard 2D rotation of the offset from the centre, added back to the centre.
                rx = dx * cosA + density.centerX() - dy * sinA;
                ry = dy * cosA + (dx * sinA + density.centerY());
            }
            double devicePixelX = (rx - bounds.scrollX) * bounds.zoom;
            double devicePixelY = (ry - bounds.scrollY) * bounds.zoom;
            // Screen pixels become clip space; y is flipped so the top of the screen is +1.
            // Example: x = 0 maps to -1 and x = width maps to 1.
            glow[i * 2 + 0] = (float) (devicePixelX / bounds.widthPx * 2.0 - 1.0);
            glow[i * 2 + 1] = (float) (1.0 - devicePixelY / bounds.heightPx * 2.0);
        }
        
        int lw = pixVal.zOrder;
        // zOrder is read in 90-unit steps and reduced to a quarter-turn index from 0 to 3.
        // Example: 270 gives 3, and -90 gives -1 % 4 = -1, which is lifted to 3.
        int imgW = lw / 90;
        
        ShaderProgram program = lineStartX.program;
        if (tex != 0) {
            program.use();
            GLES20.glUniform2f(program.uniformLocation("uP0"), glow[0], glow[1]);
            GLES20.glUniform2f(program.uniformLocation("uP1"), glow[2], glow[3]);
            GLES20.glUniform2f(program.uniformLocation("uP2"), glow[4], glow[5]);
            GLES20.glUniform2f(program.uniformLocation("uP3"), glow[6], glow[7]);
            int uPixelSizeX = imgW % 4;
            int polyWidth = uPixelSizeX;
            if (uPixelSizeX < 0) {
                polyWidth = polyWidth + 4;
            }
            GLES20.glUniform1i(program.uniformLocation("uRotation"), polyWidth);
            
            // Clamping the constant 1.0 always gives 1, so images are drawn fully opaque.
            float polyVal = (float) MathUtils.clampDouble(1.0, 0.0, 1.0);
            GLES20.glUniform1f(program.uniformLocation("uAlpha"), polyVal);
            
            // Binds the texture to unit GL_TEXTURE0 and points the uTexture sampler at that unit.
            GLES20.glActiveTexture(33984);
            GLES20.glBindTexture(3553, tex);
            GLES20.glUniform1i(program.uniformLocation("uTexture"), 0);
            
            GLES20.glEnable(3042);
            GLES20.glBlendFunc(770, 771);
            // Draws the four corners as a GL_TRIANGLE_STRIP with standard alpha blending.
            GLES20.glDrawArrays(5, 0, 4);
        }
        
        this.drawCount++;
    }

    public final void enqueueItem(CanvasItem item) {
        // The item is queued as an ItemRemoval command and is not removed here.
        ItemRemoval context = new ItemRemoval(item);
        this.commands.add(context);
    }

    /**
     * Drops the item's record, then files a CellTask for the grid cells the record's bounds cover.
     * removeCount goes up even when no record exists.
     */
    public final void removeItem(CanvasItem item) {
        this.removeCount++;
        PageRecord record = (PageRecord) itemsByKey.remove(item);
        if (record == null) {
            return;
        }
        Rect2 rect = record.bounds;
        int minTileX = toGridCoord(rect.x);
        int minTileY = toGridCoord(rect.y);
        int maxTileX = toGridCoord(rect.right());
        int maxTileY = toGridCoord(rect.bottom());
        int i = maxTileX - minTileX + 1;
        
        // Items spanning many cells are kept in pendingFlush rather than in the tile buckets
        if (((long) i * (long) (maxTileY - minTileY + 1)) > 256L) {
            CellTask task = new CellTask(record, 0);
            CollectionUtils3.addTo(pendingFlush, task);
        } else if (minTileY <= maxTileY) {
            int tileY = minTileY;
            while (true) {
                if (minTileX <= maxTileX) {
                    int tileX = minTileX;
                    while (true) {
                        // Packs the cell x into the high 32 bits and y into the low 32 bits.
                        // Masking y stops a negative y from sign-extending into x. Example: x 1, y
                        // -1 gives 0x00000001FFFFFFFF.
                        long k = ((long) tileX << 32) | (tileY & 0xffffffffL);
                        Long key = Long.valueOf(k);
                        HashMap bucket = this.tileBuckets;
                        ArrayList list = (ArrayList) bucket.get(key);
                        // Only existing buckets get a task; cells without a bucket are skipped.
                        if (list != null) {
                            CollectionUtils3.addTo(list, new CellTask(record, 1));
                            // Empty buckets are removed so the map does not keep dead cell keys.
                            if (list.isEmpty()) {
                                bucket.remove(Long.valueOf(k));
                            }
                        }
                        if (tileX == maxTileX) {
                            break;
                        }
                        tileX += 1;
                    }
                }
                if (tileY == maxTileY) {
                    break;
                }
                tileY += 1;
            }
        }
        
        // Returns every pass's vertex range to the shared batch so it can be reused.
        Iterator batchIt = ((List) record.passes).iterator();
        while (batchIt.hasNext()) {
            AccessMode batchItemObj = (AccessMode) batchIt.next();
            batch.free(batchItemObj.range);
        }
    }

    public final void addBoundsCommand(List batchItem, Rect2 mergedBatch) {
        StrokeBatch newBatchItem = new StrokeBatch(batchItem, mergedBatch, DrawState.WHOLE);
        commands.add(newBatchItem);
    }

    public final void addItemCommand(CanvasItem item, List batchItem, Rect2 mergedBatch, boolean imgKey) {
        // Queues a draw for one item with the given paints and bounds. The boolean is passed
        // through to the command.
        ItemDrawCommand newBatch = new ItemDrawCommand(item, batchItem, mergedBatch, null, imgKey);
        commands.add(newBatch);
    }

    // Drops repeated records and those whose item is still in items
    public final void compactPending() {
        // Compacts in place, keeping order. Each kept record is compared only with the last one
        // kept, so only adjacent duplicates are dropped. Each liveness check scans items by
        // identity.
        ArrayList bucket = this.pendingList;
        if (!bucket.isEmpty()) {
            int limitLow = bucket.size();
            int visibleIdx = 0;
            for (int srcIdx = 0; srcIdx < limitLow; srcIdx = srcIdx + 1) {
                PageRecord pr2 = (PageRecord) bucket.get(srcIdx);
                if (visibleIdx > 0) {
                     if (pr2 == bucket.get(visibleIdx - 1)) {
                         continue;
                     }
                 }
                Object owner = pr2.item;
                ArrayList pl = this.items;
                int s0 = pl.size();
                boolean stillAlive = false;
                for (int i1 = 0; i1 < s0; i1 = i1 + 1) {
                     if (pl.get(i1) == owner) {
                         stillAlive = true;
                         break;
                     }
                 }
                if (!stillAlive) {
                    bucket.set(visibleIdx, pr2);
                    visibleIdx = visibleIdx + 1;
                }
            }
            // Trims the tail left past the last kept record.
            while (bucket.size() > visibleIdx) {
                 bucket.remove(bucket.size() - 1);
             }
        }
    }

    /**
     * Starts a draw with scroll moved by transform and pivot times 4096, the same cell size
     * toGridCoord uses. When the lift is not identity, the shader also gets the pivot in that
     * shifted space, the 2×2 linear part, its area scale and the translation.
     */
    public static void applyTransform(RenderTarget fragment, FrameState state, double transform, double pivot, LiftTransform positionHandle) {
        double rotMat00 = state.scrollX;
        double rotMat01 = transform * 4096.0;
        double rotMat10 = state.scrollY;
        double rotMat11 = 4096.0 * pivot;
        
        RenderTarget.beginDraw(fragment, transform, pivot, rotMat00 - rotMat01, rotMat10 - rotMat11, state.zoom, state.widthPx, state.heightPx);
        ShaderProgram shader = (ShaderProgram) fragment.program;
        
        double dx = positionHandle.dx;
        double dy = positionHandle.dy;
        // A pure identity lift leaves the lift uniforms as beginDraw set them.
        if (dx == 0.0 && dy == 0.0 && positionHandle.isIdentity()) {
            return;
        }
        
        Point2 angle = positionHandle.pivot;
        double angleGlow = angle.x - rotMat01;
        double strengthVal = angle.y - rotMat11;
        
        double scale = positionHandle.m00;
        double s01 = positionHandle.m01;
        double s10 = positionHandle.m10;
        double s11 = positionHandle.m11;
        // The square root of the absolute determinant gives the uniform scale of the linear part.
        // Example: a uniform scale of 2 has determinant 4, which gives 2.
        double scaleNorm = Math.sqrt(Math.abs(scale * s11 - s01 * s10));
        
        double translateDx = positionHandle.dx;
        
        GLES20.glUniform2f(shader.uniformLocation("uPivot"), (float) angleGlow, (float) strengthVal);
        
        float vScale = (float) (scale);
        float vs01 = (float) (s01);
        float vs10 = (float) (s10);
        float vs11 = (float) (s11);
        float[] vals2 = new float[]{vScale, vs01, vs10, vs11};
        
        int mat2 = shader.uniformLocation("uLin");
        GLES20.glUniformMatrix2fv(mat2, 1, false, vals2, 0);
        
        float f1 = (float) scaleNorm;
        int loc = shader.uniformLocation("uLinScale");
        GLES20.glUniform1f(loc, f1);
        
        float f2 = 1.0f;
        loc = shader.uniformLocation("uLifted");
        GLES20.glUniform1f(loc, f2);
        
        float translateX = (float) (translateDx);
        loc = shader.uniformLocation("uTranslate");
        float translateY = (float) (dy);
        GLES20.glUniform2f(loc, translateX, translateY);
    }

    /**
     * Draws a list of ranges in order. Opaque ranges that follow each other in the buffer share
     * one draw call. Glow passes go through drawWithMask and other passes through fillWithStencil.
     * Nothing is drawn when the list is empty or the batch fails to flush.
     */
    public final void drawItems(VertexBatch source, List batchItem, RenderTarget fragment, FrameState state, double x, double y) {
        if (batchItem.isEmpty() || !source.flush(this.contextId)) {
            return;
        }
        
        VertexBatch.bindAttributes(fragment);
        
        Counter batchStart = new Counter();
        // A start of -1 marks that no opaque run is open.
        batchStart.value = -1;
        Counter batchCount = new Counter();
        
        for (AccessMode item : (List<AccessMode>) batchItem) {
            InkPass minWidth = item.pass;
            SmaugtParams params = item.range;
            int polyCount = params.count;
            int polyWidthLow = params.first;
            
            if (minWidth == InkPass.OPAQUE) {
                 // Opaque ranges that follow each other in the buffer are drawn as one
                 if (batchStart.value >= 0 && polyWidthLow == batchStart.value + batchCount.value) {
                    batchCount.value = batchCount.value + polyCount;
                 } else {
                     flushRun(batchStart, batchCount, source, this);
                    batchStart.value = polyWidthLow;
                    batchCount.value = polyCount;
                 }
            } else {
                 // The open opaque run is drawn first so draw order matches list order.
                 flushRun(batchStart, batchCount, source, this);
                
                minWidth = item.pass;
                if (minWidth == InkPass.GLOW) {
                     Rect2 vars = this.pendingBounds;
                     EmptyItem emptyItem = EMPTY_ITEM;
                     G2.w_2 emptyList = G2.w_2.b;
                     // The glow draw uses a placeholder record over pendingBounds with no lift and
                     // buffer -1. It is composited to the screen and outlined.
                     PageRecord bindSlot = new PageRecord(emptyItem, emptyList, vars, 0, null);
                     AccessMode frameGroup = item;
                     FrameState clipped = state;
                     double texture = x;
                     double splitColor = y;
                     int bufferId = -1;
                     LiftTransform polyWidthHi = LiftTransform.IDENTITY;
                     this.drawWithMask(fragment, source, bindSlot, frameGroup, clipped, texture, splitColor, bufferId, polyWidthHi);
                 } else {
                     this.fillWithStencil(source, params, this.pendingBounds, item.color, item.opacity, state, minWidth);
                 }
                
                // The glow and stencil paths switch programs and bindings, so the default
                // transform and batch attributes are restored before the next range.
                applyTransformDefault(fragment, state, x, y);
                source.flush(this.contextId);
                VertexBatch.bindAttributes(fragment);
            }
        }
        
        // Draws any opaque run still open after the last range.
        flushRun(batchStart, batchCount, source, this);
    }

    public final void clipRect(int unit, int polyCount) {
         // Ranges with a negative start or no elements are ignored.
         if (unit < 0 || polyCount <= 0) return;
         VertexBatch.drawElements(unit, polyCount);
         drawCount++;
    }

    /**
     * Draws the open run if it has a valid start and a positive count, then resets the counters to
     * the empty sentinel of -1 and 0 either way.
     */
    public static final void flushRun(Counter vertStart, Counter vertCount, VertexBatch source, InkRenderer markerStrength) {
        Counter left = vertStart;
        Counter right = vertCount;
        if (left.value >= 0 && right.value > 0) {
            VertexBatch.drawElements(left.value, right.value);
            markerStrength.drawCount++;
        }
        left.value = -1;
        right.value = 0;
    }

    /**
     * Fills a range in two steps. First the shape is written only into the stencil buffer. Then a
     * screen-aligned quad over bounds, padded by 2 pixels, is coloured wherever the stencil test
     * passes.
     */
    public final void fillWithStencil(VertexBatch source, SmaugtParams params, Rect2 bounds, Color2 clip, double opacity, FrameState state, InkPass minWidth) {
        Color2 fill = clip;
        int b = clip.blue;
        int g = clip.green;
        int r = clip.red;
        
        TextStyle lw = maskShader;
        if (lw == null) {
             return;
         }
        
        ShaderProgram programSet = lw.program;
        
        // Even-odd fills invert the stencil value; other passes replace it
        int bg2 = minWidth == InkPass.EVEN_ODD ? 1 : 0;
        
        int blend = 2960;
        // Despite the variable name, 2960 is GL_STENCIL_TEST.
        GLES20.glEnable(blend);
        
        // Reference value: 1 for replace fills, 0 for even-odd.
        int glowSizeAlpha = bg2 ^ 1;
        
        GLES20.glStencilFunc(519, glowSizeAlpha, 255);
        
        int bg = 5386;
        // GL_ALWAYS passes every fragment. Even-odd uses GL_INVERT, so a pixel covered twice
        // returns to zero. Other passes use GL_REPLACE to write 1.
        GLES20.glStencilOp(7680, 7680, bg2 != 0 ? bg : 7681);
        GLES20.glStencilMask(255);
        
        // Colour writes are off, so the shape pass touches only the stencil.
        GLES20.glColorMask(false, false, false, false);
        int polyCount = params.count;
        int polyWidthLow = params.first;
        VertexBatch.drawElements(polyWidthLow, polyCount);
        this.drawCount++;
        
        GLES20.glColorMask(true, true, true, true);
        // Even-odd colours where the stencil is GL_NOTEQUAL to 0, which means an odd number of
        // covers. Other passes colour where it is GL_EQUAL to 1.
        int s1 = bg2 != 0 ? 517 : 514;
        GLES20.glStencilFunc(s1, glowSizeAlpha, 255);
        
        int s5 = 0;
        // GL_ZERO on pass clears the stencil while colouring, so the next fill starts from zero.
        GLES20.glStencilOp(7680, 7680, s5);
        
        switch (minWidth) {
            case MULTIPLY:
                 // Multiply blends as destination colour times source (DST_COLOR, ZERO). Screen
                 // blends as ONE_MINUS_DST_COLOR plus ONE.
                 GLES20.glBlendFunc(774, s5);
                 break;
            case SCREEN:
                 GLES20.glBlendFunc(775, 1);
                 break;
            default:
                 GLES20.glBlendFunc(770, 771);
                 break;
        }
        
        double left = bounds.x - state.scrollX;
        double top = bounds.y - state.scrollY;
        double left2 = ScreenMath.toScreen(bounds.right(), state.scrollX, state.zoom, 2.0);
        double uAlpha = bounds.bottom();
        double uGamma = state.scrollY;
        
        int s6 = 2;
        double varRight2 = (uAlpha - uGamma) * state.zoom + s6;
        int varRight2High = state.widthPx;
        double bottomVal = state.heightPx;
        
        // The quad's left and top are padded outward by 2 screen pixels; the right edge comes from
        // ScreenMath.toScreen. All four edges are clamped to clip space.
        double varLeft = left * state.zoom - s6;
        
        float uFlipY = (float) MathUtils.clampDouble(varLeft / varRight2High * 2.0 - 1.0, -1.0, 1.0);
        float uFlipX = (float) MathUtils.clampDouble(1.0 - (top * state.zoom - s6) / bottomVal * 2.0, -1.0, 1.0);
        float uPixelSizeX = (float) MathUtils.clampDouble(left2 / varRight2High * 2.0 - 1.0, -1.0, 1.0);
        float uPixelSizeY = (float) MathUtils.clampDouble(1.0 - varRight2 / bottomVal * 2.0, -1.0, 1.0);
        
        // Multiply fades toward white, screen toward black; both then draw fully opaque
        switch (minWidth) {
            case MULTIPLY: {
                 double m = MathUtils.clampDouble(opacity, 0.0, 1.0);
                 // Example for multiply: red 100 at opacity 0.5 gives 255 − 155·0.5 = 177.5,
                 // truncated to 177.
                 fill = new Color2(MathUtils.clampInt((int) (255 - (255 - r) * m), 0, 255),
                         MathUtils.clampInt((int) (255 - (255 - g) * m), 0, 255),
                         MathUtils.clampInt((int) (255 - (255 - b) * m), 0, 255), 255);
                 break;
            }
            case SCREEN: {
                 double m = MathUtils.clampDouble(opacity, 0.0, 1.0);
                 // Example for screen: red 100 at opacity 0.5 gives 50.
                 fill = new Color2(MathUtils.clampInt((int) (r * m), 0, 255),
                         MathUtils.clampInt((int) (g * m), 0, 255),
                         MathUtils.clampInt((int) (b * m), 0, 255), 255);
                 break;
            }
            default:
                 break;
        }
        
        // Multiply and screen carry opacity in the colour itself, so their alpha is 1. Other
        // passes use the opacity as alpha.
        double alpha = minWidth != InkPass.MULTIPLY && minWidth != InkPass.SCREEN ? opacity : 1.0;
        
        programSet.use();
        int loc = programSet.uniformLocation("uRect");
        GLES20.glUniform4f(loc, uFlipY, uFlipX, uPixelSizeX, uPixelSizeY);
        
        float uTextX = fill.red / 255.0f;
        float uTextY = fill.green / 255.0f;
        float uTextW = fill.blue / 255.0f;
        float uTextH = (float) MathUtils.clampDouble(alpha, 0.0, 1.0);
        loc = programSet.uniformLocation("uColor");
        GLES20.glUniform4f(loc, uTextX, uTextY, uTextW, uTextH);
        
        GLES20.glDrawArrays(5, 0, 4);
        this.drawCount++;
        
        // Turns off the stencil test and restores standard alpha blending for later draws.
        GLES20.glDisable(blend);
        GLES20.glBlendFunc(770, 771);
    }

    // Grid cell of a coordinate, 4096 units per cell; non-finite values give 0
    public static int toGridCoord(double coord) {
        // NaN and infinities fail this test and map to cell 0.
        if (Math.abs(coord) <= Double.MAX_VALUE) {
            double scaled = coord / 4096.0;
            // Example: 5000 gives cell 1, and -1 gives cell -1 because of floor. Results are
            // clamped to the 16-bit signed range.
            return (int) MathUtils.clampDouble(Math.floor(scaled), -32768.0, 32767.0);
        }
        return 0;
    }

    /**
     * Uploads each mesh paint into the batch and wraps the returned range with its pass, colour
     * and opacity. Meshes whose upload returns null are skipped, so the result can be shorter than
     * the input.
     */
    public static ArrayList toDrawItems(List meshes, VertexBatch batch) {
        ArrayList arrayList = new ArrayList(meshes.size());
        Iterator it = meshes.iterator();
        while (it.hasNext()) {
            MeshPaint mesh = (MeshPaint) it.next();
            InkPass pass = mesh.pass;
            Color2 solidColor = mesh.color;
            // Opaque meshes upload their own colour. Others upload at full alpha, because their
            // opacity is applied separately later.
            Color2 color = pass == InkPass.OPAQUE ? solidColor : solidColor.withAlpha(255);
            
            SmaugtParams smaugtParams = batch.upload(mesh.mesh, color);
            if (smaugtParams == null) {
                continue;
            }
            
            GradientSpec gradient = mesh.gradient;
            // Opacity is the colour's alpha as a fraction. Example: alpha 128 gives about 0.502.
            AccessMode accessMode = new AccessMode(smaugtParams, mesh.pass, solidColor.withAlpha(255), ((double) solidColor.alpha) / 255.0, gradient);
            arrayList.add(accessMode);
        }
        return arrayList;
    }

    /**
     * Calls applyTransform with the identity lift, which sets only the scroll, zoom and viewport
     * state.
     */
    public static void applyTransformDefault(RenderTarget fragment, FrameState state, double x, double y) {
         LiftTransform identity = LiftTransform.IDENTITY;
         InkRenderer.applyTransform(fragment, state, x, y, identity);
    }
}
