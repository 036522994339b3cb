// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package G0;

@SuppressWarnings({"unchecked", "unused"})
public class i_2 {
    public i_2(j.r p0, Object p1) { }
}
