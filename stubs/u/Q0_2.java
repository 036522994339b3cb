// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package u;

@SuppressWarnings({"unchecked", "unused"})
public class Q0_2 {
    public static java.util.WeakHashMap w;
    /** ime and systemBars: the insets the app's screens pad for. */
    public u.b_2 c = new u.b_2("ime");
    public u.b_2 g = new u.b_2("systemBars");
    public java.lang.Object l;
    public int u_3;
    public android.view.View.OnAttachStateChangeListener v;
    public void a(android.view.View p0) { }
}
