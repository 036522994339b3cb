// Stand-in for the Compose runtime's SaveableStateHolderImpl under its short name: b holds the saved states by key,
// n the registries of the keys on screen.
package j0;

@SuppressWarnings({"unchecked", "unused"})
public class d_2 {
    public java.util.Map b;

    public d_2() {
        this(new java.util.LinkedHashMap());
    }

    /** The holder restored from its saved states. */
    public d_2(java.util.Map savedStates) {
        b = savedStates;
    }

    public j.I_2 n;
    public void a(java.lang.Object p0, Object p1, Object p2, int p3) { }
}
