// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package S;

@SuppressWarnings({"unchecked", "unused"})
public class H2_2 {
    public H2_2(t0.t_2 p0, color.scheme.ColorScheme p1, boolean p2, z0.f_2 p3, java.lang.String p4) { }
}
