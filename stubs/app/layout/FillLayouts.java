// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package app.layout;

@SuppressWarnings({"unchecked", "unused"})
public class FillLayouts {
    public static <R> R boxPolicy(app.modifier.VerticalAlignment p0, boolean p1) { return p0 instanceof m0.q_2 ? (R) p0 : null; }
}
