// Stand-in for a Compose UI / foundation / material3 class, written from its callers (e: detectTapGestures, in
// TapGestures.kt).
package q;

@SuppressWarnings({"unchecked", "unused"})
public class c1_2 {
    public static q.Q_2 a_3;
    /** detectTapGestures(scope, onDoubleTap, onPress, onTap, continuation, defaults mask) */
    public static java.lang.Object e(G0.C_2 p0, Object p1, Object p2, Object p3, Object p4, int p5) {
        return q.TapGesturesKt.detectTapGestures(p0, p1, p2, p3, (kotlin.coroutines.Continuation) p4);
    }
}
