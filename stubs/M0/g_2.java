// Hand-written stand-in for Compose UI's ComposeUiNode companion: the node constructor and the node setters.
package M0;

public final class g_2 {
    public static final f_2 b = new f_2();
    /** SetModifier */
    public static final e_2 d = new e_2(0);
    /** SetResolvedCompositionLocals */
    public static final e_2 e = new e_2(1);
    /** SetMeasurePolicy */
    public static final e_2 f = new e_2(2);
    /** SetCompositeKeyHash */
    public static final e_2 g = new e_2(3);
    /** ApplyOnDeactivatedNodeAssertion */
    public static final d_2 h = new d_2();

    public static d_2 a() {
        return h;
    }

    public static f_2 b() {
        return b;
    }

    public static e_2 c() {
        return g;
    }

    public static e_2 d() {
        return f;
    }

    public static e_2 e() {
        return d;
    }

    public static e_2 f() {
        return e;
    }
}
