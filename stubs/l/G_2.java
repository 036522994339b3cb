// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package l;

@SuppressWarnings({"unchecked", "unused"})
public class G_2 {
    public static <R> R a(long p0, Object p1, java.lang.String p2, Object p3, int p4, int p5) { return (R) null; }
}
