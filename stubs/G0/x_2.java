// Hand-written stand-in for Compose UI's PointerInputChange under its short name (a: the pointer id, b: the uptime,
// c: the position packed as an offset, a(): consume); its real name is a subclass, which keeps the rest.
package G0;

@SuppressWarnings({"unchecked", "unused"})
public class x_2 implements pointer.GestureInput {
    public long a;
    public long b;
    public long c;
    /** Whether a handler consumed the change. */
    public boolean consumed;

    /** (id, uptimeMillis, position, pressed, pressure, previousUptimeMillis, previousPosition, previousPressed,
     *  isInitiallyConsumed, type, and the rest of the real constructor's arguments) */
    public x_2(long p0, long p1, long p2, boolean p3, java.lang.Object p4, long p5, long p6, boolean p7, java.lang.Object p8, java.lang.Object p9, java.lang.Object p10, java.lang.Object p11, java.lang.Object p12, java.lang.Object p13) {
        a = p0;
        b = p1;
        c = p2;
        consumed = Boolean.TRUE.equals(p8);
    }

    public void a() { consumed = true; }

    @Override
    public void consume() { a(); }
}
