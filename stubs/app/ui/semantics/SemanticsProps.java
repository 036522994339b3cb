// Hand-written stand-in for Compose UI's semantics property setters under a later name (contentDescription = value,
// and disabled() when a control is off), on the plain host's SemanticsPropertyReceiver U0.x_2.
package app.ui.semantics;

public final class SemanticsProps {
    public static final Object DISABLED = "Disabled";

    private SemanticsProps() {
    }

    /** Marks the node disabled when enabled is false, as Compose's disabled() does; an enabled node sets nothing. */
    public static void setEnabled(U0.x_2 scope, boolean enabled) {
        if (!enabled) {
            scope.properties.put(DISABLED, Boolean.TRUE);
        }
    }

    /** contentDescription = description */
    public static void setDescription(U0.x_2 scope, String description) {
        U0.v_2.c(scope, description);
    }
}
