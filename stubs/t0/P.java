// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package t0;

@SuppressWarnings({"unchecked", "unused"})
public class P {
    public P(Object p0) { }
    public void a(float p0, int p1, t0.g_2 p2) { }
}
