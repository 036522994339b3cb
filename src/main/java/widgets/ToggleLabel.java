package widgets;

/**
 * The label of the plugin panel's install button (PanelContent kind 3), which follows the busy state it
 * is handed: it asks for a plugin file, and tells while one is being installed.
 */
public final class ToggleLabel implements T2.e_2, T2.f_2 {
    public final W.Z_2 busyState;
    public final int kind;

    public ToggleLabel(W.Z_2 busyState, int kind) {
        this.busyState = busyState;
        this.kind = kind;
    }

    @Override
    public final Object e(Object composer, Object changed) {
        return d(null, composer, changed);
    }

    @Override
    public final Object d(Object scope, Object composerArg, Object changed) {
        W.G_2 composer = (W.G_2) composerArg;
        if (composer.U((Integer) changed & 1, ((Integer) changed & 17) != 16)) {
            String text = (Boolean) busyState.getValue() ? "正在安装…" : "从文件安装插件";
            S.U2_2.b(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        } else {
            composer.X();
        }
        return kotlin.Unit.INSTANCE;
    }
}
