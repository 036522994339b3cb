// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package graphics.draw;

@SuppressWarnings({"unchecked", "unused"})
public class LayerDrawContext {
    public Object animator;
    public void draw(Object p0, app.graphics.RenderOptions p1) { }
}
