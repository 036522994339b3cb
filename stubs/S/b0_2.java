// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package S;

@SuppressWarnings({"unchecked", "unused"})
public class b0_2 {
    public b0_2(java.lang.String p0, int p1) { }
}
