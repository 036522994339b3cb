// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package Y1;

@SuppressWarnings({"unchecked", "unused"})
public class I_2 {
    public I_2(int p0, Object p1, Object p2) { }
}
