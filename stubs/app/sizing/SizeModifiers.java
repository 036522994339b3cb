// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package app.sizing;

@SuppressWarnings({"unchecked", "unused"})
public class SizeModifiers {
    public static m0.q_2 fillFraction(java.lang.Object p0, float p1) { return m0.ModifierArgs.first(p0, p1); }
    public static <R> R limitWidth(app.modifier.ModifierCompanion p0, float p1, int p2, int p3) { return p0 instanceof m0.q_2 ? (R) p0 : null; }
    public static <R> R size(modifier.ModifierCompanion p0, int p1) { return (R) M0.LayoutElement.size(p0, (float) p1, (float) p1); }
}
