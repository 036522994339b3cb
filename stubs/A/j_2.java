// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package A;

@SuppressWarnings({"unchecked", "unused"})
public class j_2 {
    public j_2(int p0, Object p1) { }
}
