// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package graphics.draw;

@SuppressWarnings({"unchecked", "unused"})
public class LayerDrawContext {
    /** The draw context (MultiActionLambda kind 0 reads it). */
    public app.text.StateHolder animator;
    public void draw(Object p0, app.graphics.RenderOptions p1) { }
}
