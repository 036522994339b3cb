/*
 * Captures eight values for TableUiKt.DividerHandle and, when invoked, forwards them unchanged
 * together with the composer received as the first argument.
 */
package app.editor2;

public final class DividerContent implements T2.e_2 {
    public final float width;
    public final float height;
    public final boolean enabled;
    public final T2.a_2 onClick;
    public final T2.a_2 onLongClick;
    public final T2.c_2 content;
    public final T2.a_2 onDismiss;
    public final T2.a_2 onConfirm;

    public DividerContent(float width, float height, boolean enabled, T2.a_2 onClick, T2.a_2 onLongClick, T2.c_2 content, T2.a_2 onDismiss, T2.a_2 onConfirm, int i) {
        this.width = width;
        this.height = height;
        this.enabled = enabled;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.content = content;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
    }

    @Override
    public final Object e(Object p1, Object p2) {
        // The first argument must be a W.G_2, or the cast throws ClassCastException before
        // anything is drawn.
        W.G_2 composer = (W.G_2) p1;
        ((Integer) p2).getClass();
        // The flags come from a fixed constant. The second argument is only checked to be a
        // non-null Integer, and its value is never read.
        int changed = W.p_2.L(12779905);
        TableUiKt.DividerHandle(width, height, enabled, onClick, onLongClick, content, onDismiss, onConfirm, composer, changed);
        return kotlin.Unit.INSTANCE;
    }
}
