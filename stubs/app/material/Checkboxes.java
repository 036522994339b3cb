// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package app.material;

@SuppressWarnings({"unchecked", "unused"})
public class Checkboxes {
    public static void checkbox(boolean p0, Object p1, Object p2, boolean p3, Object p4, Object p5, int p6, int p7) { }
}
