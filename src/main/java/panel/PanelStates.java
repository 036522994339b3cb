package panel;

/** Reads and moves a panel's state (ActionRunner kind 27). */
public final class PanelStates {
    private PanelStates() {
    }

    public static boolean isExpanded(PanelState panel) {
        return Boolean.TRUE.equals(panel.expanded.getValue());
    }

    /** Sets the panel's offset. */
    public static void update(long offset, PanelState panel) {
        panel.offset.setValue(offset);
    }
}
