// Stand-in for Compose UI's TextLayoutResult under its short name; it is an app.codec.TextLayout, its later name.
package X0;

@SuppressWarnings({"unchecked", "unused"})
public class K_2 extends app.codec.TextLayout {
    public X0.J_2 a;
    public X0.o_2 b;
    public long c;
    public boolean d() { return false; }
    /** getCursorRect(offset): the plain host lays no text out, so the cursor sits at the origin with no size. */
    public s0.b_2 c(int offset) { return new s0.b_2(0f, 0f, 0f, 0f); }
    public <R> R i(int p0, int p1) { return (R) null; }
}
