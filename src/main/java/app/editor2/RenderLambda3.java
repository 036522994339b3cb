/*
 * Wraps one icon button for composition: tab 0 selects StreamReader.renderIcon and any other value
 * selects CodeBlockUi.tabItem, and both get the same image, tooltip, enabled flag and click
 * action.
 */
package app.editor2;

public final class RenderLambda3 implements T2.e_2 {
    public final String tooltip;
    public final boolean enabled;
    public final T2.a_2 onClick;
    public final z0.f_2 imageVector;
    public final int tab;

    /**
     * The changed value passed on is fixed per branch, 1 or 3073, and does not come from flags.
     */
    public RenderLambda3(z0.f_2 imageVector, String tooltip, boolean enabled, T2.a_2 onClick, int flags, int tab) {
        this.tab = tab;
        this.imageVector = imageVector;
        this.tooltip = tooltip;
        this.enabled = enabled;
        this.onClick = onClick;
    }

    @Override
    public final Object e(Object composerArg, Object changedArg) {

        switch (this.tab) {
            case 0: {
                W.G_2 composer = (W.G_2) composerArg;
                ((Integer) changedArg).getClass();
                int changed = W.p_2.L(1);
                StreamReader.renderIcon(this.imageVector, this.tooltip, this.enabled, this.onClick, composer, changed);
                break;
            }
            default: {
                W.G_2 composer = (W.G_2) composerArg;
                ((Integer) changedArg).getClass();
                int changed = W.p_2.L(3073);
                CodeBlockUi.tabItem(this.imageVector, this.tooltip, this.enabled, this.onClick, composer, changed);
                break;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
