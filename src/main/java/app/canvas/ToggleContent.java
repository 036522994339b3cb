/*
 * Composable body that, when composer.U reports work to do, passes its five stored values to
 * FieldDefaults.INSTANCE.container, with null in one slot and zero for both float arguments;
 * otherwise it calls composer.X.
 */
package app.canvas;

public final class ToggleContent implements T2.e_2 {
    public final boolean checked;
    public final boolean toggleEnabled;
    public final s.k_2 colors;
    public final HomeActions interactionSource;
    public final t0.N_2 shape;

    public ToggleContent(boolean z, boolean z2, s.k_2 colors, HomeActions homeActions, t0.N_2 shape) {
        this.checked = z;
        this.toggleEnabled = z2;
        this.colors = colors;
        this.interactionSource = homeActions;
        this.shape = shape;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        W.G_2 composer = (W.G_2) obj;
        int intValue = ((Number) obj2).intValue();
        if (composer.U(intValue & 1, (intValue & 3) != 2)) {
            FieldDefaults.INSTANCE.container(this.checked, this.toggleEnabled, this.colors, null, this.interactionSource, this.shape, 0.0f, 0.0f, composer, 100663296, 200);
        } else {
            composer.X();
        }
        return kotlin.Unit.INSTANCE;
    }
}
