// Stand-in for Android's old android.view.RenderNode (before API 29; the SDK 35 jar holds only android.graphics.RenderNode),
// as app.render4.RenderNodeLayer calls it: a node that keeps the properties it is given. The plain host records no
// display list: start hands a canvas that draws nowhere, and the node is valid from its end until it is discarded.
package android.view;

import android.graphics.Matrix;
import android.graphics.Outline;
import android.graphics.Paint;

public final class RenderNode {
    private float alpha = 1f, scaleX = 1f, scaleY = 1f, translationX, translationY, elevation, rotation, rotationX, rotationY;
    private float cameraDistance, pivotX, pivotY;
    private boolean clipToBounds = true, clipToOutline, overlapping = true, valid;
    private int left, top, right, bottom, layerType, ambientShadowColor = 0xff000000, spotShadowColor = 0xff000000;
    private Paint layerPaint;
    private Outline outline;

    private RenderNode() {
    }

    /**
     * The name and owner are ignored in this stub; on Android the name labels the node for
     * debugging.
     */
    public static RenderNode create(String name, Object owner) {
        return new RenderNode();
    }

    public float getAlpha() { return alpha; }
    public void setAlpha(float alpha) { this.alpha = alpha; }
    public float getScaleX() { return scaleX; }
    public void setScaleX(float scaleX) { this.scaleX = scaleX; }
    public float getScaleY() { return scaleY; }
    public void setScaleY(float scaleY) { this.scaleY = scaleY; }
    public float getTranslationX() { return translationX; }
    public void setTranslationX(float translationX) { this.translationX = translationX; }
    public float getTranslationY() { return translationY; }
    public void setTranslationY(float translationY) { this.translationY = translationY; }
    public float getElevation() { return elevation; }
    public void setElevation(float elevation) { this.elevation = elevation; }
    public float getRotation() { return rotation; }
    public void setRotation(float rotation) { this.rotation = rotation; }
    public float getRotationX() { return rotationX; }
    public void setRotationX(float rotationX) { this.rotationX = rotationX; }
    public float getRotationY() { return rotationY; }
    public void setRotationY(float rotationY) { this.rotationY = rotationY; }
    /** The old API takes the camera distance negated. */
    public float getCameraDistance() { return cameraDistance; }
    public void setCameraDistance(float distance) { this.cameraDistance = distance; }
    public float getPivotX() { return pivotX; }
    public void setPivotX(float pivotX) { this.pivotX = pivotX; }
    public float getPivotY() { return pivotY; }
    public void setPivotY(float pivotY) { this.pivotY = pivotY; }
    public boolean getClipToOutline() { return clipToOutline; }
    public void setClipToOutline(boolean clip) { this.clipToOutline = clip; }
    public void setClipToBounds(boolean clip) { this.clipToBounds = clip; }
    public boolean hasOverlappingRendering() { return overlapping; }
    public void setHasOverlappingRendering(boolean overlapping) { this.overlapping = overlapping; }
    public void setLayerType(int layerType) { this.layerType = layerType; }
    public void setLayerPaint(Paint paint) { this.layerPaint = paint; }
    public void setOutline(Outline outline) { this.outline = outline; }
    public int getAmbientShadowColor() { return ambientShadowColor; }
    public void setAmbientShadowColor(int color) { this.ambientShadowColor = color; }
    public int getSpotShadowColor() { return spotShadowColor; }
    public void setSpotShadowColor(int color) { this.spotShadowColor = color; }
    public boolean isValid() { return valid; }

    public void setLeftTopRightBottom(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public void offsetLeftAndRight(int offset) { left += offset; right += offset; }
    public void offsetTopAndBottom(int offset) { top += offset; bottom += offset; }

    /** The node's transform: scale and rotation about the pivot, then the translation. */
    public void getMatrix(Matrix matrix) {
        // Unlike Android, whose node transform also takes in rotationX, rotationY and the camera
        // distance, this stub builds the matrix from scale, rotation and translation alone. Its
        // pivot also stays at 0,0 unless set, where Android's defaults to the centre of the
        // bounds.
        matrix.reset();
        matrix.postScale(scaleX, scaleY, pivotX, pivotY);
        matrix.postRotate(rotation, pivotX, pivotY);
        matrix.postTranslate(translationX, translationY);
    }

    public DisplayListCanvas start(int width, int height) { return new DisplayListCanvas(); }
    public void end(DisplayListCanvas canvas) { valid = true; }
    public void discardDisplayList() { valid = false; }
}
