package app.plugin;

/**
 * WorkspaceKt's composable lambdas 16 to 19: the more menu's object and toolbar-settings entries, each a
 * text and a leading glyph. Kind 3 is built but shown nowhere, and shows nothing.
 */
public final class WorkspaceLambdas implements T2.e_2, T2.f_2 {
    public final int kind;

    public WorkspaceLambdas(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object e(Object composer, Object changed) {
        return show((W.G_2) composer, (Integer) changed, 3, 2);
    }

    @Override
    public final Object d(Object scope, Object composer, Object changed) {
        return show((W.G_2) composer, (Integer) changed, 17, 16);
    }

    private Object show(W.G_2 composer, int changed, int mask, int unchanged) {
        if (composer.U(changed & 1, (changed & mask) != unchanged)) {
            String text = kind == 0 ? "⚙" : kind == 1 ? "工具栏设置" : kind == 2 ? "↺" : null;
            if (text != null) {
                S.U2_2.b(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            }
        } else {
            composer.X();
        }
        return kotlin.Unit.INSTANCE;
    }
}
