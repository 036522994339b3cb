// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package v0;

@SuppressWarnings({"unchecked", "unused"})
public class b_2 {
    public t0.g_2 B;
    public Object b;
    public Object n;
    public int e() { return 0; }
}
