// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package app.pointer;

@SuppressWarnings({"unchecked", "unused"})
public class PointerMath {
    public static long delta(app.pointer.GestureInput p0, boolean p1) { return 0; }
}
