// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package v0;

@SuppressWarnings({"unchecked", "unused"})
public class h_2 {
    public h_2(float p0, float p1, int p2, int p3, Object p4, int p5) { }
}
