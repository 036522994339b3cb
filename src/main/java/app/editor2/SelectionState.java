/*
 * Holds two observable boolean flags, expanded and visible. Each is created through W.p_2.y and
 * starts as false.
 */
package app.editor2;

public class SelectionState {
    public final androidx.compose.runtime.MutableState expanded;
    public final androidx.compose.runtime.MutableState visible;

    public SelectionState() {
        Boolean boxedFalse = Boolean.FALSE;
        this.expanded = W.p_2.y(boxedFalse);
        this.visible = W.p_2.y(boxedFalse);
    }
}
