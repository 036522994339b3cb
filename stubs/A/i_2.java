// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package A;

@SuppressWarnings({"unchecked", "unused"})
public class i_2 {
    public i_2(Object p0, boolean p1, int p2) { }
}
