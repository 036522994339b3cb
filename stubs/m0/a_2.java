// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package m0;

@SuppressWarnings({"unchecked", "unused"})
public class a_2 {
    public static m0.q_2 a(m0.q_2 p0, Object p1) { return m0.ModifierArgs.first(p0, p1); }
    public static m0.q_2 c(Object p0, Object p1) { return m0.ModifierArgs.first(p0, p1); }
}
