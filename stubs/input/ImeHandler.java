// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package input;

@SuppressWarnings({"unchecked", "unused"})
public class ImeHandler {
    public ImeHandler(int p0, focus.FocusController p1, Object p2) { }
}
