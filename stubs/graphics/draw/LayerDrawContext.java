// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package graphics.draw;

@SuppressWarnings({"unchecked", "unused"})
public class LayerDrawContext {
    /** The draw context (MultiActionLambda kind 0 reads it). */
    public app.text.StateHolder animator;
    /** The draw context (app.render4.RenderNodeLayer sets and restores it around a recording). */
    public final graphics.DrawState drawState = new graphics.DrawState(this);
    /** The same state, under the name the layer reads the density and layout direction by. */
    public final graphics.DrawState drawParams = drawState;
    public void draw(Object p0, app.graphics.RenderOptions p1) { }
}
