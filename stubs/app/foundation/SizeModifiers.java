// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package app.foundation;

@SuppressWarnings({"unchecked", "unused"})
public class SizeModifiers {
    public static m0.q_2 sized(Object p0, float p1, float p2) { return (m0.q_2) M0.LayoutElement.size(p0, (float) p1, (float) p2); }
}
