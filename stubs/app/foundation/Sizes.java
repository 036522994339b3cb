// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package app.foundation;

@SuppressWarnings({"unchecked", "unused"})
public class Sizes {
    public static app.foundation.FillModifier fillMaxSize;
    public static <R> R fillMaxWidth(app.ui.ModifierCompanion p0, float p1) { return p0 instanceof m0.q_2 ? (R) p0 : null; }
    public static <R> R height(app.ui.ModifierCompanion p0, int p1) { return p0 instanceof m0.q_2 ? (R) p0 : null; }
    public static <R> R height(app.ui.ModifierCompanion p0, float p1) { return p0 instanceof m0.q_2 ? (R) p0 : null; }
    public static app.ui.Modifier heightIn(app.ui.ModifierCompanion p0, float p1, int p2, int p3) { return null; }
    public static app.ui.Modifier size(app.ui.ModifierCompanion p0, int p1) { return null; }
}
