// Hand-written stand-in for Compose UI's graphics Canvas interface under its later name.
package graphics.core;

import graphics.geometry.TextStyle;

public interface DrawState {
    void save();
    void restore();
    void translate(float dx, float dy);
    void rotate(float degrees);
    void drawCircle(float radius, long center, RenderContext paint);
    void drawImageRect(BitmapResult image, long srcOffset, long srcSize, long dstSize, RenderContext paint);
    void drawPath(PermissionHost path, RenderContext paint);
    void clipPath(PermissionHost path);
    void drawImage(BitmapResult image, RenderContext paint);
    void clipRect(float left, float top, float right, float bottom, int clipOp);
    void scale(float sx, float sy);
    void drawRect(float left, float top, float right, float bottom, RenderContext paint);
    void enableZ();
    void drawLine(long start, long end, RenderContext paint);
    void drawRoundRect(float left, float top, float right, float bottom, float radiusX, float radiusY, RenderContext paint);
    void concat(float[] matrix);
    void disableZ();
    /**
     * Compose's Canvas.drawArc also takes a useCenter flag before the paint; this stub's drawArc
     * has no such flag.
     */
    void drawArc(float left, float top, float right, float bottom, float startAngle, float sweepAngle, RenderContext paint);
    void saveLayer(TextStyle bounds, RenderContext paint);
}
