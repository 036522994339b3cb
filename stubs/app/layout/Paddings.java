// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package app.layout;

@SuppressWarnings({"unchecked", "unused"})
public class Paddings {
    public static m0.q_2 all(m0.q_2 p0, int p1) { return m0.ModifierArgs.first(p0, p1); }
    public static m0.q_2 symmetric(app.ui.ModifierCompanion p0, int p1, int p2) { return m0.ModifierArgs.first(p0, p1, p2); }
    public static m0.q_2 symmetric(Object p0, float p1, float p2) { return m0.ModifierArgs.first(p0, p1, p2); }
    /** PaddingValues(horizontal, vertical). */
    public static u.u0_2 values(float horizontal, float vertical) { return new u.u0_2(horizontal, vertical, horizontal, vertical); }
}
