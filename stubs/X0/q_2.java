// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package X0;

@SuppressWarnings({"unchecked", "unused"})
public class q_2 {
    public X0.a_2 a;
    public float f;
    public int d(int p0) { return 0; }
}
