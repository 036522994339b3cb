/*
 * Holds the arguments of an icon button and, when invoked with a composer, passes them to
 * StreamReader.iconButton.
 */
package app.editor2;

public final class ErrorContent implements T2.e_2 {
    public final z0.f_2 source;
    public final String label;
    public final boolean enabled;
    public final T2.a_2 onClick;
    public final int changedFlags;
    public final int defaultFlags;

    public ErrorContent(z0.f_2 source, String label, boolean enabled, T2.a_2 onClick,
                        int changedFlags, int defaultFlags) {
        this.source = source;
        this.label = label;
        this.enabled = enabled;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object e(Object p1, Object p2) {
        W.G_2 composer = (W.G_2) p1;
        ((Integer) p2).getClass();
        // Bit 1 is set on the stored changed flags before they go through W.p_2.L, so 6 becomes 7.
        // defaultFlags is passed as the last argument without change.
        int changed = W.p_2.L(this.changedFlags | 1);
        StreamReader.iconButton(this.source, this.label, this.enabled, this.onClick, composer, changed, this.defaultFlags);
        return kotlin.Unit.INSTANCE;
    }
}
