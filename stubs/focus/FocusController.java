// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package focus;

@SuppressWarnings({"unchecked", "unused"})
public class FocusController {
    public static void clearFocus(focus.FocusController p0) { if (p0 instanceof FocusState) FocusState.release((FocusState) p0); }
}
