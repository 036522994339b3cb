// Hand-written stand-in for Compose UI's GraphicsLayerScope under the later name graphics.GraphicsLayerScope: the layer
// properties a graphicsLayer block sets, kept for the layer (the plain host draws no layers) with the layer's size.
package graphics;

public class GraphicsLayerScope {
    public Object transformOrigin;
    public float alpha = 1f, scaleX = 1f, translationY;
    public Object blendMode;
    public int width, height;

    public int getHeight() { return height; }
    public void setAlpha(float p0) { alpha = p0; }
    public void setBlendMode(java.lang.Object p0) { blendMode = p0; }
    public void setScaleX(float p0) { scaleX = p0; }
    public void setTransformOrigin(java.lang.Object p0) { transformOrigin = p0; }
    public void setTranslationY(float p0) { translationY = p0; }
}
