// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package animation;

@SuppressWarnings({"unchecked", "unused"})
public class Visibility {
    public static void animatedVisibility(boolean p0, Object p1, java.lang.Object p2, Object p3, Object p4, Object p5, Object p6, int p7, int p8) { }
}
