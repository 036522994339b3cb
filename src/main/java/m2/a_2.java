/*
 * Both entry points, e and d, go into show and differ only in the mask pair they pass. The label
 * depends on kind alone, and d never reads its scope argument.
 */
package m2;

/**
 * WorkspaceKt's composable lambdas 22 to 29: the plugin screens' button labels (30: the enable dialog's confirm button). A kind shows one
 * text, called as a plain composable or with a row scope (TextButton content).
 */
public final class a_2 implements T2.e_2, T2.f_2 {
    public final int kind;

    public a_2(int kind) {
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

    /**
     * The masked changed bits are compared with unchanged. For example, e with changed 2 gives 2 &
     * 3 = 2, so U's second argument is false; changed 1 gives 1, which differs, so it is true.
     */
    private Object show(W.G_2 composer, int changed, int mask, int unchanged) {
        if (composer.U(changed & 1, (changed & mask) != unchanged)) {
            String text;
            switch (kind) {
                case 22:
                    text = "知道了";
                    break;
                case 23:
                    text = "取消";
                    break;
                case 24:
                    text = "扩展";
                    break;
                case 25:
                    text = "更多";
                    break;
                case 26:
                    text = "刷新";
                    break;
                case 27:
                    text = "打开";
                    break;
                case 28:
                    text = "安装";
                    break;
                case 30:
                    text = "确认启用";
                    break;
                // Any kind outside 22 to 28 and 30, including 29, lands here. A new kind needs its
                // own case, or it shows this label.
                default:
                    text = "卸载";
                    break;
            }
            S.U2_2.b(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        } else {
            composer.X();
        }
        return kotlin.Unit.INSTANCE;
    }
}
