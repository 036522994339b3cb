/*
 * Shows a chip's option as its button label: if the composer says the content must run, the
 * option's text is drawn, otherwise the group is skipped.
 */
package app.lesson;

/** A chip's label (kind 0, a ChipOption; kind 1, a lasso's QuickOption): the option's text. */
public final class ButtonLabelLambda implements T2.f_2 {
    public final Object option;
    public final int kind;

    public ButtonLabelLambda(Object option, int kind) {
        this.option = option;
        this.kind = kind;
    }

    @Override
    public Object d(Object scope, Object composerObject, Object changedObject) {
        W.G_2 composer = (W.G_2) composerObject;
        int changed = (Integer) changedObject;
        if (composer.U(changed & 1, (changed & 0x11) != 16)) {
            // An option that is not a PluginHost falls back to String.valueOf, so a null option
            // shows as "null".
            String text = option instanceof PluginHost ? ((PluginHost) option).text : String.valueOf(option);
            S.U2_2.b(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        } else {
            composer.X();
        }
        return kotlin.Unit.INSTANCE;
    }
}
