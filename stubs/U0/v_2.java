// Hand-written (c: contentDescription); stand-in for Compose UI's semantics properties, written from its callers.
package U0;

@SuppressWarnings({"unchecked", "unused"})
public class v_2 {
    /** $$delegatedProperties: the semantics properties that SemanticsPropertyReceiver delegates, in order. */
    public static final a3.d_2[] a = {new a3.d_2("stateDescription"), new a3.d_2("progressBarRangeInfo"), new a3.d_2("paneTitle")};
    public static final Object CONTENT_DESCRIPTION = "ContentDescription";

    /** contentDescription = value */
    public static void c(U0.x_2 p0, java.lang.String p1) { p0.a(CONTENT_DESCRIPTION, p1); }
    public static final Object MARKER = "Marker";

    /** A semantics property that is set without a value (such as dialog or heading), kept under MARKER. */
    public static void d(androidx.compose.ui.semantics.SemanticsPropertyReceiver receiver) {
        if (receiver instanceof x_2) ((x_2) receiver).properties.put(MARKER, Boolean.TRUE);
    }

    public static final Object ROLE = "Role";
    public static final Object SELECTED = "Selected";

    /** role = value (0 button, 1 checkbox, 2 switch, 3 radio button, 4 tab, 5 image, 6 dropdown list) */
    public static void f(U0.x_2 p0, int p1) { p0.properties.put(ROLE, p1); }
    /** selected = value */
    public static void g(U0.x_2 p0, boolean p1) { p0.properties.put(SELECTED, p1); }
}
