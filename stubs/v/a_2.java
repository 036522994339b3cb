// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package v;

@SuppressWarnings({"unchecked", "unused"})
public class a_2 {
    public static void a(java.lang.String p0) { }
}
