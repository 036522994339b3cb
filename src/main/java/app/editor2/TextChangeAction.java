/*
 * Replays SettingsScreenKt.SliderRow with the stored title, weight and onChange, passing
 * W.p_2.L(1) as the final argument. The integer passed to e is only type-checked and never read.
 */
package app.editor2;

public final class TextChangeAction implements T2.e_2 {
    public final T2.c_2 onChange;
    public final String title;
    public final double weight;

    public TextChangeAction(String title, double weight, T2.c_2 onChange, int $changed) {
        this.title = title;
        this.weight = weight;
        this.onChange = onChange;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        W.G_2 composer = (W.G_2) obj;
        ((Integer) obj2).getClass();
        SettingsScreenKt.SliderRow(title, weight, onChange, composer, W.p_2.L(1));
        return kotlin.Unit.INSTANCE;
    }
}
