// The editor callbacks holder (callbacks.EditorCallbacks, node.Navigator) under its short name, with the short fields
// that its readers use: b the back action, c the screen reset, h the image picker (Function0s); e and g the positioned
// launches, j and k the page-list launches (Function2s taking the editor first).
package M0;

public class d0_2 extends node.Navigator {
    public final Object b;
    public final Object c;
    public final Object e;
    public final Object g;
    public final Object h;
    public final Object j;
    public final Object k;

    public d0_2(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Object p9) {
        super(p0, p1, p2, p3, p4, p5, p6, p7, p8, p9);
        this.b = p0;
        this.c = p1;
        this.e = p3;
        this.g = p5;
        this.h = p6;
        this.j = p8;
        this.k = p9;
    }
}
