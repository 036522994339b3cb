// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package q;

@SuppressWarnings({"unchecked", "unused"})
public class m0_2 {
    public static boolean a(float p0) { return false; }
}
