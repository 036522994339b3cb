package panel;

/**
 * A collapsible panel's state as ActionRunner kinds 27 and 28 change it: whether it is expanded,
 * whether its title is being edited, and its offset.
 */
public final class PanelState {
    public final W.Z_2 expanded = W.p_2.y(Boolean.FALSE);
    public final W.Z_2 editing = W.p_2.y(Boolean.FALSE);
    public final W.Z_2 offset = W.p_2.y(0L);

    public void setEditing(boolean value) {
        editing.setValue(value);
    }
}
