// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package E0;

@SuppressWarnings({"unchecked", "unused"})
public class e_2 {
    public static long a(int p0) { return 0; }
    public static int c(android.view.KeyEvent p0) { return 0; }
    public static m0.q_2 d(m0.q_2 p0, Object p1) { return m0.ModifierArgs.first(p0, p1); }
}
