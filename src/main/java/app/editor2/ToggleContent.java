package app.editor2;

/** The switch-row restart block (y5_2) under the name TableUiKt builds it by. */
public final class ToggleContent extends y5_2 {
    public ToggleContent(String label, boolean checked, T2.c_2 onCheckedChange, int changed, int kind) {
        super(label, checked, onCheckedChange, changed, kind);
    }
}
