// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package z0;

@SuppressWarnings({"unchecked", "unused"})
public class v_2 {
    public v_2(float p0, float p1) { }
}
