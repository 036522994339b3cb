// Hand-written stand-in: the click handler that clickable modifiers hang on a node.
package M0;

public final class ClickElement implements m0.q_2 {
    public final Object onClick;
    public final boolean enabled;
    public final String label;

    public ClickElement(Object onClick, boolean enabled, String label) {
        this.onClick = onClick;
        this.enabled = enabled;
        this.label = label;
    }

    /** Runs the handler, a Kotlin function of no arguments. */
    public boolean click() {
        if (!enabled || !(onClick instanceof kotlin.jvm.functions.Function0)) return false;
        ((kotlin.jvm.functions.Function0<?>) onClick).invoke();
        return true;
    }
}
