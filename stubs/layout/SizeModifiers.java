// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package layout;

@SuppressWarnings({"unchecked", "unused"})
public class SizeModifiers {
    public static layout.FillElement FILL_MAX_SIZE;
    public static layout.FillModifier fillMaxSize;
    public static <R> R fillMax(layout.WeightModifier p0, float p1) { return p0 instanceof m0.q_2 ? (R) p0 : null; }
    public static ui.Modifier fillMaxWidth(ui.ModifierCompanion p0, float p1) { return null; }
    public static <R> R height(modifier.ModifierCompanion p0, int p1) { return p0 instanceof m0.q_2 ? (R) p0 : null; }
    public static <R> R height(modifier.ModifierCompanion p0, float p1) { return p0 instanceof m0.q_2 ? (R) p0 : null; }
    public static <R> R heightRange(java.lang.Object p0, float p1, int p2, int p3) { return (R) null; }
    public static <R> R padding(modifier.ModifierCompanion p0, int p1) { return p0 instanceof m0.q_2 ? (R) p0 : null; }
    public static modifier.Modifier size(Object p0, int p1) { return null; }
    public static modifier.Modifier width(modifier.ModifierCompanion p0, float p1) { return null; }
    public static <R> R width(ui.ModifierCompanion p0, int p1) { return p0 instanceof m0.q_2 ? (R) p0 : null; }
    public static ui.Modifier widthIn(Object p0, int p1) { return null; }
    public static ui.Modifier widthIn(ui.ModifierCompanion p0, float p1, int p2, int p3) { return null; }
    public static <R> R widthRange(ui.Modifier p0, float p1, int p2, int p3) { return p0 instanceof m0.q_2 ? (R) p0 : null; }
}
