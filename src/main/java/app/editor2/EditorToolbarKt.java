package app.editor2;

/**
 * The editor toolbar's composition local: true inside the scrolling row of toolbar items
 * (AnimatedPresetContent provides it there), false elsewhere.
 */
public final class EditorToolbarKt {
    public static final W.R0_2 LocalInScrollableRow = new W.R0_2(() -> Boolean.FALSE);

    private EditorToolbarKt() {
    }
}
