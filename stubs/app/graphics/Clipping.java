// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package app.graphics;

@SuppressWarnings({"unchecked", "unused"})
public class Clipping {
    public static <R> R clip(app.ui.ModifierCompanion p0, Object p1) { return p0 instanceof m0.q_2 ? (R) p0 : null; }
}
