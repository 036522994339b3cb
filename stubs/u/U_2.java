// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package u;

@SuppressWarnings({"unchecked", "unused"})
public class U_2 {
    public U_2(m0.g_2 p0) { }
}
