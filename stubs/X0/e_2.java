// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package X0;

@SuppressWarnings({"unchecked", "unused"})
public class e_2 {
    public java.lang.Object a;
    public int b;
    public int c;
    public e_2(X0.F_2 p0, int p1, int p2) { }
}
