// Hand-written stand-in for Compose foundation's BoxWithConstraintsScope: the space the box may take, in dp (also
// under its later name app.layout.ConstraintsScope).
package u;

@SuppressWarnings("unchecked")
public class v_2 extends app.layout.ConstraintsScope {
    public final float maxWidth, maxHeight;
    /** The constraints, packed as Compose does (unused by the plain host). */
    public Object b;

    public v_2(float maxWidth, float maxHeight) {
        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;
    }

    /** align(modifier, alignment) */
    public <R> R a(m0.q_2 modifier, m0.i_2 alignment) { return (R) modifier; }
    /** maxHeight */
    public float b() { return maxHeight; }
    /** maxWidth */
    public float c() { return maxWidth; }
    /** maxWidth, as layout.BoxScope's readers ask for it */
    @Override
    public <R> R getMaxWidth() { return (R) Float.valueOf(maxWidth); }
    @Override
    public <R> R maxWidth() { return (R) Float.valueOf(maxWidth); }
}
