// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package o;

@SuppressWarnings({"unchecked", "unused"})
public class f_2 {
    public f_2(o.h_2 p0, s.m_2 p1, Object p2, int p3) { }
}
