// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package z0;

@SuppressWarnings({"unchecked", "unused"})
public class k_2 {
    public k_2(float p0, float p1, float p2, float p3, float p4, float p5) { }
}
