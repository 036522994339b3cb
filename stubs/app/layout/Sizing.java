// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package app.layout;

@SuppressWarnings({"unchecked", "unused"})
public class Sizing {
    public static m0.q_2 fillMaxWidth(app.ui.EmptyModifier p0, float p1) { return (m0.q_2) M0.LayoutElement.fill(p0, (float) p1, 0f); }
    public static <R> R fillMaxWidth(Object p0, Object p1) { return (R) M0.LayoutElement.fill(p0, M0.LayoutElement.dp(p1), 0f); }
    public static m0.q_2 height(Object p0, float p1) { return (m0.q_2) M0.LayoutElement.size(p0, Float.NaN, (float) p1); }
    public static <R> R height(Object p0, Object p1) { return (R) M0.LayoutElement.size(p0, Float.NaN, M0.LayoutElement.dp(p1)); }
    // Unlike Compose, heightIn and widthIn here add no min/max bound; they return the modifier
    // itself.
    public static <R> R heightIn(Object p0, int p1, float p2, int p3) { return p0 instanceof m0.q_2 ? (R) p0 : null; }
    public static <R> R size(app.ui.EmptyModifier p0, float p1) { return (R) M0.LayoutElement.size(p0, (float) p1, (float) p1); }
    public static <R> R widthIn(app.ui.EmptyModifier p0, float p1, int p2, int p3) { return p0 instanceof m0.q_2 ? (R) p0 : null; }
}
