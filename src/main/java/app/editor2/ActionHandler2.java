/*
 * Implements a two-argument callback that, given a composer and an Integer of change flags, emits
 * one of three labelled entries through S.u0_2.b with this handler's token, or calls composer.X()
 * instead. The kind field picks the entry: 0, 1, or any other value for the third.
 */
package app.editor2;

import icons.ChannelIds;

public final class ActionHandler2 implements T2.e_2 {
    public final int kind;
    public final long token;

    public ActionHandler2(long token, int kind) {
        this.kind = kind;
        this.token = token;
    }

    @Override
    public final Object e(Object composerArg, Object changedArg) {
        W.G_2 composer = (W.G_2) composerArg;
        int flags = ((Integer) changedArg).intValue();
        // Kind 0 and the default pass a modifier built by u.D0_2.n with 18 or 20 and the trailing
        // arguments 432, 0; kind 1 passes null with 48, 4.
        switch (this.kind) {
            case 0:
                // Bit 0 and the low two bits of the flags decide between emitting the entry and
                // calling X(); every branch returns kotlin.Unit.INSTANCE.
                if (composer.U(flags & 1, (flags & 3) != 2)) {
                    S.u0_2.b(ChannelIds.NOTE_OPS, "笔记操作", u.D0_2.n(m0.n_2.a, 18), this.token, composer, 432, 0);
                } else {
                    composer.X();
                }
                return kotlin.Unit.INSTANCE;
            case 1:
                if (composer.U(flags & 1, (flags & 3) != 2)) {
                    S.u0_2.b(ChannelIds.NOTE_OPS, "工作空间设置", null, this.token, composer, 48, 4);
                } else {
                    composer.X();
                }
                return kotlin.Unit.INSTANCE;
            default:
                if (composer.U(flags & 1, (flags & 3) != 2)) {
                    S.u0_2.b(ChannelIds.HIDDEN_TOOLS, "隐藏教具预览", u.D0_2.n(m0.n_2.a, 20), this.token, composer, 432, 0);
                } else {
                    composer.X();
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
