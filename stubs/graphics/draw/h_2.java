// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package graphics.draw;

@SuppressWarnings({"unchecked", "unused"})
public class h_2 {
    public Object a;
    public Object b;
    public int c;
    public int d;
    public t0.j_2 e;
}
