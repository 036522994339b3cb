// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package u;

@SuppressWarnings({"unchecked", "unused"})
public class I_2 {
    public I_2(float p0, float p1, float p2, int p3) { }
}
