// Hand-written stand-in: the click handler that clickable modifiers hang on a node.
package M0;

public final class ClickElement implements m0.q_2 {
    public final Object onClick;
    public final boolean enabled;
    public final String label;
    /** What a press held past the long-press timeout runs (combinedClickable's onLongClick), or null. */
    public Object onLongClick;

    public ClickElement(Object onClick, boolean enabled, String label) {
        this.onClick = onClick;
        this.enabled = enabled;
        this.label = label;
    }

    public ClickElement(Object onClick, boolean enabled, Object onLongClick) {
        this(onClick, enabled, (String) null);
        this.onLongClick = onLongClick;
    }

    /** Runs the long-click handler; false when there is none. */
    public boolean longClick() {
        if (!enabled || !(onLongClick instanceof kotlin.jvm.functions.Function0)) return false;
        ((kotlin.jvm.functions.Function0<?>) onLongClick).invoke();
        return true;
    }

    /** Runs the handler, a Kotlin function of no arguments. */
    public boolean click() {
        if (!enabled || !(onClick instanceof kotlin.jvm.functions.Function0)) return false;
        ((kotlin.jvm.functions.Function0<?>) onClick).invoke();
        return true;
    }
}
