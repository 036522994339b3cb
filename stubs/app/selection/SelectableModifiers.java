// Stand-in for foundation's selection modifiers under the later name app.selection.SelectableModifiers: a selectable
// item is clicked like a clickable one (the plain host keeps no selection semantics), a selectable group adds nothing.
package app.selection;

public final class SelectableModifiers {
    private SelectableModifiers() {
    }

    /** selectableGroup(modifier) */
    public static m0.q_2 selectableGroup(Object modifier) {
        return M0.Emit.modifier(modifier);
    }

    /** selectable(modifier, selected, enabled, interactionSource, onClick) */
    public static m0.q_2 selectable(Object modifier, boolean selected, boolean enabled, Object interactionSource, Object onClick) {
        return M0.Emit.modifier(modifier).c(new M0.ClickElement(onClick, enabled, null));
    }
}
