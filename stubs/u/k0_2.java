// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package u;

@SuppressWarnings({"unchecked", "unused"})
public class k0_2 {
    public k0_2(float p0, boolean p1) { }
}
