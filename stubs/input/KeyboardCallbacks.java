// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package input;

@SuppressWarnings({"unchecked", "unused"})
public class KeyboardCallbacks {
    public KeyboardCallbacks(Object p0, Object p1, int p2) { }
}
