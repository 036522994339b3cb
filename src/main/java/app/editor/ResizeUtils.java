/*
 * Geometry and drawing helpers for the editor's selection tools. getHandlePositions places eight
 * handles around an oriented box, handlesOf wraps them for the canvas controller, findHandleNear
 * picks the first within a pixel radius, and computeResize turns a drag of one handle into an
 * affine transform plus the resized box while keeping the opposite edge or corner fixed. Other
 * helpers compose 4x5 colour matrices, test for a neutral multiply/screen setting, detect
 * highlighter strokes and draw items while skipping LessonItems.
 */
package app.editor;

import app.notes.model.CanvasItem;
import app.notes.model.Color2;
import app.notes.model.InkStroke;
import app.notes.model.LessonItem;
import app.pdf.CanvasRenderer;
import com.belvalin.core.tools.Tool;
import app.geometry.OrientedBox;
import app.geometry.Point2;
import app.geometry.Transform;
import java.util.List;

public abstract class ResizeUtils {

    public static final Color2 WHITE = new Color2(255, 255, 255);
    public static final Color2 BLACK = new Color2(0, 0, 0);

    /**
     * Row-major 4x5 colour matrix: each row holds R, G, B, A coefficients followed by a constant
     * offset.
     */
    public static final float[] IDENTITY_MATRIX = {
            1f, 0f, 0f, 0f, 0f,
            0f, 1f, 0f, 0f, 0f,
            0f, 0f, 1f, 0f, 0f,
            0f, 0f, 0f, 1f, 0f
    };

    /**
     * Composes two 4x5 colour matrices as if each had an implicit fifth row (0, 0, 0, 0, 1);
     * applying the result equals applying b first and then a. Both arrays need at least 20
     * entries.
     */
    public static float[] multiplyColorMatrix(float[] a, float[] b) {
        float[] result = new float[20];

        for (int row = 0; row < 4; row++) {
            int i = row * 5;

            // First 4 columns (R, G, B, A)
            for (int col = 0; col < 4; col++) {
                float sum = 0f;
                for (int k = 0; k < 4; k++) {
                    sum += a[i + k] * b[k * 5 + col];
                }
                result[i + col] = sum;
            }

            // Fifth column (offset)
            float sum = a[i + 4];

            // The offset column is a's own offset plus a's coefficients applied to b's offsets;
            // with a as IDENTITY_MATRIX the result's offsets equal b's.
            for (int k = 0; k < 4; k++) {
                sum += a[i + k] * b[k * 5 + 4];
            }

            result[i + 4] = sum;
        }
        return result;
    }

    /**
     * Returns the direction of the first handle, in list order, within hitboxPx of the mouse, so
     * overlapping handles resolve to the earlier one (TL before T); null when none is in reach or
     * the list is empty.
     */
    public static HandleDirection findHandleNear(List<ResizeHandle> handles, Point2 mouse, double hitboxPx) {
        for (ResizeHandle h : handles) if (h.position.distanceTo(mouse) <= hitboxPx) return h.direction;
        return null;
    }

    public static void drawItem(CanvasItem item, CanvasRenderer renderer) {
        // LessonItems are skipped; every other item draws itself onto the renderer.
        if (!(item instanceof LessonItem)) {
            item.draw(renderer);
        }
    }

    public static boolean isHighlighter(CanvasItem it) {
        // Any item that is not an InkStroke counts as not a highlighter.
        return it instanceof InkStroke ? ((InkStroke) it).tool == Tool.HIGHLIGHTER : false;
    }


    /**
     * True only for the neutral setting: brightness and contrast at 100 with zero offsets,
     * multiply white and screen black.
     */
    public static boolean isMultiplyScreen(int brightness, int brightnessOffset, int contrast, int contrastOffset, Color2 multiply, Color2 screen) {
        return brightness == 100
                && brightnessOffset == 0
                && contrast == 100
                && contrastOffset == 0
                && sameColor(multiply, WHITE)
                && sameColor(screen, BLACK);
    }

    public static boolean sameColor(Color2 a, Color2 b) {
        // Only red, green and blue are compared.
        return a.red == b.red && a.green == b.green && a.blue == b.blue;
    }


    /**
     * Each handle is a local offset (lx, ly) with lx in [-halfWidth, halfWidth] and ly in
     * [-halfHeight, halfHeight], rotated and moved: world = (lx*cos - ly*sin + cx, lx*sin + ly*cos
     * + cy). Order is TL, T, TR, R, BR, B, BL, L. Example: angle 0, centre (10, 10), halfWidth 4,
     * halfHeight 2 give TL (6, 8) and BR (14, 12).
     */
    public static List<ResizeHandle> getHandlePositions(OrientedBox obb) {
        double halfWidth = obb.halfWidth;
        double halfHeight = obb.halfHeight;
        double left = -halfWidth;
        double top = -halfHeight;
        double cos = Math.cos(obb.angle);
        double sin = Math.sin(obb.angle);
        Point2 center = obb.center;

        // local handle offsets, rotated by the box angle and moved to the box center
        ResizeHandle[] handles = new ResizeHandle[]{
                new ResizeHandle(HandleDirection.TL, new Point2(left * cos + center.x - top * sin, top * cos + (sin * left + center.y))),
                new ResizeHandle(HandleDirection.T, new Point2(0.0 * cos + center.x - top * sin, top * cos + (sin * 0.0 + center.y))),
                new ResizeHandle(HandleDirection.TR, new Point2(halfWidth * cos + center.x - top * sin, top * cos + (sin * halfWidth + center.y))),
                new ResizeHandle(HandleDirection.R, new Point2(halfWidth * cos + center.x - 0.0 * sin, 0.0 * cos + (sin * halfWidth + center.y))),
                new ResizeHandle(HandleDirection.BR, new Point2(halfWidth * cos + center.x - halfHeight * sin, halfHeight * cos + (sin * halfWidth + center.y))),
                new ResizeHandle(HandleDirection.B, new Point2(0.0 * cos + center.x - halfHeight * sin, halfHeight * cos + (sin * 0.0 + center.y))),
                new ResizeHandle(HandleDirection.BL, new Point2(left * cos + center.x - halfHeight * sin, halfHeight * cos + (sin * left + center.y))),
                new ResizeHandle(HandleDirection.L, new Point2(left * cos + center.x - 0.0 * sin, 0.0 * cos + (left * sin + center.y)))
        };
        return G2.m_2.h0(handles);
    }

    /** The handles of {@link #getHandlePositions}, in the same order, as the canvas controller reads them. */
    public static List<HandleSpot> handlesOf(OrientedBox box) {
        List<HandleSpot> spots = new java.util.ArrayList<>();
        // Wrapping keeps the order of getHandlePositions, so indexes line up between the two
        // lists.
        for (ResizeHandle handle : getHandlePositions(box)) spots.add(new HandleSpot(handle));
        return spots;
    }

    /**
     * The cursor is moved into the box's local frame and the handle picks a fixed anchor on the
     * opposite edge or corner. L/R scale x only, T/B scale y only, and corners scale both equally
     * by projecting the cursor onto the anchor-to-corner diagonal. Scales are floored at 0.05, so
     * dragging past the anchor never flips or collapses the box, and fall back to 1 when the box
     * has no extent in the moving direction.
     */
    public static ObbResize computeResize(
            OrientedBox obb,
            HandleDirection handle,
            Point2 cursorWorld
    ) {
        // -------------------------------
        // cursor in local space
        // -------------------------------
        Point2 p = obb.toLocal(cursorWorld);

        // local box min/max
        double minX = -obb.halfWidth;
        double maxX = +obb.halfWidth;
        double minY = -obb.halfHeight;
        double maxY = +obb.halfHeight;

        // side handles stretch one axis, corner handles scale x & y together
        boolean side = handle == HandleDirection.L || handle == HandleDirection.R;

        double sx = 1.0;
        double sy = 1.0;
        Point2 anchorLocal;

        // -------------------------------
        // compute scale & anchor
        // -------------------------------
        if (side) {
            // Example L: halfWidth 5 gives anchor x 5, moving x -5 and denom -10; a cursor at
            // local x -15 gives (-15 - 5) / -10 = 2, doubling the width about the right edge.
            double anchorX = (handle == HandleDirection.L) ? maxX : minX;
            double movingX = (handle == HandleDirection.L) ? minX : maxX;
            // The anchor's y has no effect here because sy stays 1, so (1 - sy) zeroes it in the
            // centre shift.
            anchorLocal = new Point2(anchorX, minY); // anchor = fixed vertical edge

            double denomX = movingX - anchorX;
            sx = (Math.abs(denomX) < 1e-9) ? 1 : Math.max((p.x - anchorX) / denomX, 0.05);
        } else if (handle == HandleDirection.T || handle == HandleDirection.B) {
            double anchorYGlobal = (handle == HandleDirection.T) ? maxY : minY;
            double movingYGlobal = (handle == HandleDirection.T) ? minY : maxY;
            // Likewise the anchor's x has no effect because sx stays 1.
            anchorLocal = new Point2(minX, anchorYGlobal); // anchor = fixed horizontal edge
            double denomY = movingYGlobal - anchorYGlobal;
            // Example T: halfHeight 3 gives anchor y 3 and denom -6; a cursor at local y -6 gives
            // -9 / -6 = 1.5.
            sy = (Math.abs(denomY) < 1e-9) ? 1 : Math.max((p.y - anchorYGlobal) / denomY, 0.05);
        } else {
            Point2 anchorA, movingB;
            switch (handle) {
                case TL: {
                    anchorA = new Point2(maxX, maxY);
                    movingB = new Point2(minX, minY);
                    break;
                }
                case TR: {
                    anchorA = new Point2(minX, maxY);
                    movingB = new Point2(maxX, minY);
                    break;
                }
                case BL: {
                    anchorA = new Point2(maxX, minY);
                    movingB = new Point2(minX, maxY);
                    break;
                }
                case BR: {
                    anchorA = new Point2(minX, minY);
                    movingB = new Point2(maxX, maxY);
                    break;
                }
                // Any other direction falls back to the BR layout.
                default: {
                    anchorA = new Point2(minX, minY);
                    movingB = new Point2(maxX, maxY);
                    break;
                }
            }
            anchorLocal = anchorA; // anchor = opposite corner
            double ax = p.x - anchorA.x;
            double ay = p.y - anchorA.y;
            double bx = movingB.x - anchorA.x;
            double by = movingB.y - anchorA.y;
            double lenSq = bx * bx + by * by;
            // t is the cursor's projection onto the diagonal divided by its squared length, so the
            // cursor on the moving corner gives 1. Example BR with halfWidth 2 and halfHeight 1:
            // anchor (-2, -1), diagonal (4, 2), lenSq 20; cursor (4, 2) gives (6*4 + 3*2) / 20 =
            // 1.5.
            double t = (lenSq < 1e-9) ? 1 : Math.max((ax * bx + ay * by) / lenSq, 0.05);
            sx = t;
            sy = t;
        }

        // -------------------------------
        // Build Local Affine Matrix
        // -------------------------------
        Point2 anchorWorld = obb.toWorld(anchorLocal);

        double angle = obb.angle;
        double cos = Math.cos(angle);
        double sin = Math.sin(angle);
        double cos2 = cos * cos;
        double sin2 = sin * sin;

        // The matrix is R * diag(sx, sy) * R^T, a scale along the box's own rotated axes, written
        // out; it is symmetric, so the same m01 fills both off-diagonal slots.
        double m00 = sx * cos2 + sy * sin2;
        double m11 = sx * sin2 + sy * cos2;
        double m01 = (sx - sy) * (cos * sin);

        // The translation is anchor - M * anchor, so the anchor maps to itself and stays put in
        // world space.
        Transform transform = new Transform(m00, m01, m01, m11, anchorWorld.x - (m00 * anchorWorld.x + m01 * anchorWorld.y), anchorWorld.y - (m01 * anchorWorld.x + m11 * anchorWorld.y));

        // -------------------------------
        // Shift of the center in OBB local space
        // -------------------------------
        double dx = (1 - sx) * anchorLocal.x;
        double dy = (1 - sy) * anchorLocal.y;

        // Scaling about local anchor a moves the local origin to (1 - s) * a; that offset is
        // rotated into world space and added to the old centre. Example: L handle with anchor x 5
        // and sx 2 gives dx = -5, a shift toward the moving side.
        Point2 resizedCenter = new Point2(dx * Math.cos(obb.angle) + obb.center.x - dy * Math.sin(obb.angle), dy * Math.cos(obb.angle) + (dx * Math.sin(obb.angle) + obb.center.y));
        // The angle is kept, and the half extents are multiplied by the scales.
        OrientedBox resizedObb = new OrientedBox(resizedCenter, obb.halfWidth * sx, obb.halfHeight * sy, obb.angle);

        // -------------------------------
        // Return
        // -------------------------------
        return new ObbResize(transform, resizedObb);
    }
}
