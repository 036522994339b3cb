// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package m0;

@SuppressWarnings({"unchecked", "unused"})
public class c_2 {
    public float a(int p0, int p1, java.lang.Object p2) { return 0; }
}
