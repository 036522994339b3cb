// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package Y1;

@SuppressWarnings({"unchecked", "unused"})
public class H0_2 {
    public H0_2(int p0, Object p1) { }
}
