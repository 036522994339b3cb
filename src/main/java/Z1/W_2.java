/*
 * Shows one fixed text per kind through S.U2_2.b. Both entry points go through show, and d ignores
 * its scope; they differ only in which bits of changed they test.
 */
package Z1;

/**
 * WorkspaceKt's composable lambdas 20 to 26: the plugin list's row buttons and the plugin panels'
 * titles. A kind shows one text, called as a plain composable or with a row scope.
 */
public final class W_2 implements T2.e_2, T2.f_2 {
    public final int kind;

    public W_2(int kind, byte unused) {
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
        // The second argument to U is true unless the masked bits equal unchanged: for e, changed
        // 2 gives 2 & 3 == 2, so false is passed.
        if (composer.U(changed & 1, (changed & mask) != unchanged)) {
            String text;
            switch (kind) {
                case 20:
                    text = "删除";
                    break;
                case 21:
                    text = "回退到上一版本";
                    break;
                case 22:
                    text = "上移";
                    break;
                case 23:
                    text = "迁移数据";
                    break;
                case 24:
                    text = "插件对象";
                    break;
                case 25:
                    text = "插件对象";
                    break;
                // Kind 26 and any kind not listed above fall here.
                default:
                    text = "扩展与工具栏";
                    break;
            }
            S.U2_2.b(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        } else {
            // When U returns false, no text is emitted and the composer's X is called instead.
            composer.X();
        }
        return kotlin.Unit.INSTANCE;
    }
}
