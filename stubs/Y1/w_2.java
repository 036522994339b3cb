// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package Y1;

@SuppressWarnings({"unchecked", "unused"})
public class w_2 {
    public w_2(Object p0, Object p1, int p2) { }
}
