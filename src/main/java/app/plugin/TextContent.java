/*
 * Emits the label of one PluginContribution as text in the composer passed to e, unless composer.U
 * rejects the bits, in which case only composer.X() runs.
 */
package app.plugin;

import S.U2_2;

// 渲染插件贡献项的标签文本
public final class TextContent implements T2.e_2 {
    public final int kind;
    public final PluginContribution source;

    public TextContent(PluginContribution a, int kind) {
        this.kind = kind;
        this.source = a;
    }

    @Override
    public final Object e(Object p1, Object p2) {
        W.G_2 composer = (W.G_2) p1;
        int bits = (Integer) p2;

        // Both branches are identical, so kind does not change the output, and the label is read
        // from source at each call.
        switch (this.kind) {
            case 0:
                if (composer.U(bits & 1, (bits & 3) != 2)) {
                    U2_2.b(this.source.label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.X();
                }
                break;
            default:
                if (composer.U(bits & 1, (bits & 3) != 2)) {
                    U2_2.b(this.source.label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.X();
                }
                break;
        }

        return kotlin.Unit.INSTANCE;
    }
}
