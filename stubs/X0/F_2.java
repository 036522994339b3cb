// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package X0;

@SuppressWarnings({"unchecked", "unused"})
public class F_2 {
    public i1.o_2 a;
    public long b;
    public b1.l_2 c;
    public b1.j_2 d;
    public b1.k_2 e;
    public java.lang.String g;
    public long h;
    public i1.a_2 i;
    public i1.p_2 j;
    public long l;
    public i1.l_2 m;
    public t0.M_2 n;
    public v0.e_2 p;
    public F_2(long p0, long p1, Object p2, Object p3, Object p4, Object p5, Object p6, long p7, Object p8, Object p9, Object p10, long p11, Object p12, Object p13, int p14) { }
}
