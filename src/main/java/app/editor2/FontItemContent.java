/*
 * Wraps one ThemeOptionCard call as a two-argument lambda holding the preset, the two flags, the
 * modifier and the click action to pass on. e reads the composer from its first argument and only
 * unboxes the integer. It passes W.p_2.L(1) as the card's last argument in place of the incoming
 * integer.
 */
package app.editor2;

public final class FontItemContent implements T2.e_2 {
    public final ColourPreset font;
    public final boolean selected;
    public final boolean enabled;
    public final m0.q_2 modifier;
    public final T2.a_2 onClick;

    public FontItemContent(ColourPreset preset, boolean selected, boolean enabled, m0.q_2 modifier, T2.a_2 action, int changed) {
        this.font = preset;
        this.selected = selected;
        this.enabled = enabled;
        this.modifier = modifier;
        this.onClick = action;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        W.G_2 c = (W.G_2) obj;
        ((Integer) obj2).getClass();
        int iUpdateBits = W.p_2.L(1);
        ThemePickerKt.ThemeOptionCard(this.font, this.selected, this.enabled, this.modifier, (functions.Action) this.onClick, (app.compose.UiComposer) c, iUpdateBits);
        return kotlin.Unit.INSTANCE;
    }
}
