// Stand-in for Compose foundation's WindowInsetsHolder.Companion under the short name u.c_2: current(composer) gives
// the one holder of the window's insets (the plain host has no IME or system bars, so their insets stay empty).
package u;

@SuppressWarnings({"unchecked", "unused"})
public class c_2 {
    private static final u.Q0_2 HOLDER = new u.Q0_2();

    /** current: the holder of the window's insets. */
    public static u.Q0_2 e(Object composer) { return HOLDER; }
}
