// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package S;

@SuppressWarnings({"unchecked", "unused"})
public class U1_2 {
    public U1_2(Object p0, boolean p1) { }
}
