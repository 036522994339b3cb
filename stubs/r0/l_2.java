// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package r0;

@SuppressWarnings({"unchecked", "unused"})
public class l_2 {
    public static void a(r0.l_2 p0) { }
}
