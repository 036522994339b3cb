// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package focus;

@SuppressWarnings({"unchecked", "unused"})
public class FocusModifiers {
    public static m0.q_2 focusRequester(ui.ModifierCompanion p0, focus.FocusRequester p1) { return m0.ModifierArgs.first(p0, p1); }
    /** The same for a requester under its short name (r0.u_2), as DrawerKt's name field hands it. */
    public static m0.q_2 focusRequester(ui.ModifierCompanion p0, Object p1) { return m0.ModifierArgs.first(p0, p1); }
}
