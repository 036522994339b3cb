// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package app.input;

@SuppressWarnings({"unchecked", "unused"})
public class DragStartHandler {
    public DragStartHandler(boolean p0, Object p1, Object p2, Object p3) { }
}
