/*
 * Implements DrawState so that every operation, from save and restore through transforms, clips
 * and draws, throws UnsupportedOperationException. Any code path that draws on it therefore fails
 * at its first call.
 */
package graphics.draw;

import graphics.core.BitmapResult;
import graphics.core.DrawState;
import graphics.core.PermissionHost;
import graphics.core.RenderContext;

import graphics.geometry.TextStyle;

public final class UnsupportedCanvas implements DrawState {
    /**
     * The class holds no state, so this one shared instance can serve wherever such a DrawState is
     * needed.
     */
    public static final UnsupportedCanvas INSTANCE = new UnsupportedCanvas();

    @Override
    public final void save() {
        // The save and restore pair fails too, so callers cannot bracket other calls with it.
        throw new UnsupportedOperationException();
    }

    @Override
    public final void restore() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void translate(float dx, float dy) {
        // Transforms fail just like draws, so a caller cannot even set up a matrix before drawing.
        throw new UnsupportedOperationException();
    }

    @Override
    public final void rotate(float degrees) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void drawCircle(float radius, long center, RenderContext paint) {
        // Each draw method throws before reading its arguments, so a null paint, image or path
        // produces the same exception.
        throw new UnsupportedOperationException();
    }

    @Override
    public final void drawImageRect(BitmapResult image, long srcOffset, long srcSize, long dstSize, RenderContext paint) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void drawPath(PermissionHost path, RenderContext paint) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clipPath(PermissionHost path) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void drawImage(BitmapResult image, RenderContext paint) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clipRect(float left, float top, float right, float bottom, int clipOp) {
        // clipOp is never read, and both clip methods fail the same way.
        throw new UnsupportedOperationException();
    }

    @Override
    public final void scale(float sx, float sy) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void drawRect(float left, float top, float right, float bottom, RenderContext paint) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void enableZ() {
        // enableZ and disableZ throw as well, so even calls that draw nothing are rejected.
        throw new UnsupportedOperationException();
    }

    @Override
    public final void drawLine(long start, long end, RenderContext paint) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void drawRoundRect(float left, float top, float right, float bottom, float radiusX, float radiusY, RenderContext paint) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void concat(float[] matrix) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void disableZ() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void drawArc(float left, float top, float right, float bottom, float startAngle, float sweepAngle, RenderContext paint) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void saveLayer(TextStyle bounds, RenderContext paint) {
        throw new UnsupportedOperationException();
    }
}
