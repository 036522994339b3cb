// Hand-written stand-in for Compose UI's FocusManager under the later name focus.FocusState, as the callers that release
// focus hold it: r0.l_2 is the one kind, and release clears its focus.
package focus;

@SuppressWarnings({"unchecked", "unused"})
public class FocusState extends FocusController {
    public static void release(focus.FocusState p0) {
        if (p0 instanceof r0.l_2) r0.l_2.a((r0.l_2) p0);
    }
}
