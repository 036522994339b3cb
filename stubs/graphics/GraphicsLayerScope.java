// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package graphics;

@SuppressWarnings({"unchecked", "unused"})
public class GraphicsLayerScope {
    public Object transformOrigin;
    public int getHeight() { return 0; }
    public void setAlpha(float p0) { }
    public void setBlendMode(java.lang.Object p0) { }
    public void setScaleX(float p0) { }
    public void setTransformOrigin(java.lang.Object p0) { }
    public void setTranslationY(float p0) { }
}
