// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package q;

@SuppressWarnings({"unchecked", "unused"})
public class T_2 {
    public q.p0_2 B0;
    public boolean F0;
    /** onDragStopped: (scope, velocity, continuation) */
    public kotlin.jvm.functions.Function3<Object, Object, Object, Object> E0;
}
