// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package z0;

@SuppressWarnings({"unchecked", "unused"})
public class J_2 {
    public J_2(java.lang.String p0, java.util.List p1, int p2, t0.p_2 p3, float p4, t0.p_2 p5, float p6, float p7, int p8, int p9, float p10, float p11, float p12, float p13) { }
}
