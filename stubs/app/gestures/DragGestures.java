// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package app.gestures;

@SuppressWarnings({"unchecked", "unused"})
public class DragGestures {
    public static java.lang.Object detectDrags(G0.C_2 p0, app.input.DragStartHandler p1, Object p2, Object p3, Object p4, int p5) { return null; }
}
