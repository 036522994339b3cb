/*
 * A no-argument action that writes a fixed Boolean into a SelectionState. Kind 0 sets visible to
 * true, kind 1 sets visible to false, and any other kind sets expanded to false.
 */
package app.editor2;

public final class ToggleStateSetter implements T2.a_2 {
    public final int kind;
    public final SelectionState toggles;

    public ToggleStateSetter(SelectionState toggles, int i) {
        this.kind = i;
        this.toggles = toggles;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                this.toggles.visible.setValue(Boolean.TRUE);
                break;
            case 1:
                this.toggles.visible.setValue(Boolean.FALSE);
                break;
            default:
                this.toggles.expanded.setValue(Boolean.FALSE);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
