/*
 * Holds either a status badge's arguments or a content block, and replays one of them when invoked
 * with a composer and a changed mask. The first constructor fixes kind to the badge sentinel and
 * the second takes any kind, but e branches only on whether kind equals that sentinel.
 */
package C;

import app.editor2.SettingsComponents;

/**
 * Two lambdas of the settings components: the restart block of SettingsComponents.statusBadge (runs it again), and
 * kind 3, the content that SettingsComponents.measureChildren subcomposes (the wrapped content, composed as it is).
 */
public final class N_2 implements T2.e_2 {
    private static final int STATUS_BADGE = -1;

    public final int kind;
    public final boolean active;
    public final m0.q_2 modifier;
    public final int flags;
    public final g0.e_2 content;
    public final Boolean measurables;

    public N_2(boolean active, m0.q_2 modifier, int flags) {
        this.kind = STATUS_BADGE;
        this.active = active;
        this.modifier = modifier;
        this.flags = flags;
        this.content = null;
        this.measurables = null;
    }

    public N_2(int kind, g0.e_2 content, Boolean measurables) {
        this.kind = kind;
        this.active = false;
        this.modifier = null;
        this.flags = 0;
        this.content = content;
        this.measurables = measurables;
    }

    @Override
    public final Object e(Object composerArg, Object changedArg) {
        W.G_2 composer = (W.G_2) composerArg;
        if (kind == STATUS_BADGE) {
            SettingsComponents.statusBadge(active, modifier, composer, W.p_2.L(flags | 1));
        } else {
            int changed = (Integer) changedArg;
            // Example: changed = 2 gives changed & 1 = 0 and (changed & 3) != 2 false, so X runs
            // instead; changed = 3 gives 1 and true.
            if (composer.U(changed & 1, (changed & 3) != 2)) {
                content.e(composer, 0);
            } else {
                composer.X();
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
