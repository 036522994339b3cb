// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package j1;

@SuppressWarnings({"unchecked", "unused"})
public class r {
    public static float b(long p0) { return 0; }
    public static float c(long p0) { return 0; }
    public static java.lang.String g(long p0) { return null; }
}
