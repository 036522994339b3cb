/*
 * Composes one of two account screens with the captured plugin id, label, enabled flag and action:
 * kind 0 shows OriginProofGate and any other kind shows RegisterForm. Each call returns
 * kotlin.Unit.INSTANCE.
 */
package app.sync;

public final class PluginActionRenderer implements T2.e_2 {
    public final int kind;
    public final String pluginId;
    public final String label;
    public final boolean enabled;
    public final T2.c_2 action;

    /**
     * The mask argument is never read.
     */
    public PluginActionRenderer(String pluginId, String label, boolean enabled, T2.c_2 action, int mask, int kind) {
        this.kind = kind;
        this.pluginId = pluginId;
        this.label = label;
        this.enabled = enabled;
        this.action = action;
    }

    @Override
    public final Object e(Object first, Object second) {
        switch (this.kind) {
            case 0:
                W.G_2 composer = (W.G_2) first;
                ((Integer) second).intValue();
                AccountScreenKt.OriginProofGate(this.pluginId, this.label, this.enabled, this.action, composer, W.p_2.L(3073));
                break;
            default:
                W.G_2 composer2 = (W.G_2) first;
                ((Integer) second).intValue();
                AccountScreenKt.RegisterForm(this.pluginId, this.label, this.enabled, this.action, composer2, W.p_2.L(3073));
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
