/*
 * Captures the arguments of ChatActionButton.render and replays them when e is called with a
 * composer, so the field can be drawn later through a two-argument callback.
 */
package app.editor2;

public final class TextFieldContent implements T2.e_2 {
    public final String label;
    public final T2.c_2 onValueChange;
    public final m0.q_2 textStyle;
    public final boolean enabled;
    public final int maxLines;
    public final boolean readOnly;
    public final boolean isError;
    public final boolean hasLeadingIcon;
    public final T2.a_2 onClick;
    /**
     * On every call changedFlags is OR-ed with 1 and passed through W.p_2.L; defaultFlags is
     * passed unchanged as the final argument.
     */
    public final int changedFlags;
    public final int defaultFlags;

    public TextFieldContent(String label, T2.c_2 onValueChange, m0.q_2 textStyle, boolean enabled, int maxLines, boolean readOnly, boolean isError, boolean hasLeadingIcon, T2.a_2 onClick, int changedFlags, int defaultFlags) {
        this.label = label;
        this.onValueChange = onValueChange;
        this.textStyle = textStyle;
        this.enabled = enabled;
        this.maxLines = maxLines;
        this.readOnly = readOnly;
        this.isError = isError;
        this.hasLeadingIcon = hasLeadingIcon;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public Object e(Object p1, Object p2) {
        // p2 is not read; only the composer from p1 and the stored fields reach render.
        W.G_2 composer = (W.G_2) p1;
        ChatActionButton.render(this.label, this.onValueChange, this.textStyle, this.enabled, this.maxLines, this.readOnly, this.isError, this.hasLeadingIcon, this.onClick, composer, W.p_2.L(this.changedFlags | 1), this.defaultFlags);
        return kotlin.Unit.INSTANCE;
    }
}
