/*
 * d() casts its item scope, composer and changed flags. It then either emits
 * SettingsComponents.labelWithCount for the held ItemGroup or, when composer.U returns false,
 * calls composer.X() instead.
 */
package app.editor2;

/**
 * Draws a group header showing the label, item count and colour dot. The two modes differ only
 * in scope type and padding.
 */
public final class ListItemContent implements T2.f_2 {
    public final int mode;
    public final ItemGroup content;

    public ListItemContent(ItemGroup group, int i) {
        this.mode = i;
        this.content = group;
    }

    @Override
    public final Object d(Object scopeArg, Object composerArg, Object changedArg) {
        switch (this.mode) {
            case 0: {
                x.j_2 item = (x.j_2) scopeArg;
                W.G_2 composer = (W.G_2) composerArg;
                int changed = (Integer) changedArg;
                U2.j_2.f("$this$item", item);
                // composer.U gets bit 1 of changed and whether bits 1 and 16 together differ from
                // exactly 16; the header is drawn only on a true result.
                if (composer.U(changed & 1, (changed & 17) != 16)) {
                    ItemGroup itemGroup = this.content;
                    // The count shown is the current size of the group's items list, and 3072 is
                    // passed as the changed flags for the call.
                    SettingsComponents.labelWithCount(itemGroup.label, itemGroup.items.size(), itemGroup.color, u.d_2.D(m0.n_2.a, 0.0f, 2, 0.0f, 0.0f, 13), composer, 3072);
                } else {
                    composer.X();
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                w.c_2 item = (w.c_2) scopeArg;
                W.G_2 composer = (W.G_2) composerArg;
                int changed = (Integer) changedArg;
                U2.j_2.f("$this$item", item);
                if (composer.U(changed & 1, (changed & 17) != 16)) {
                    ItemGroup itemGroup = this.content;
                    SettingsComponents.labelWithCount(itemGroup.label, itemGroup.items.size(), itemGroup.color, u.d_2.D(m0.n_2.a, 8, 10, 0.0f, 0.0f, 12), composer, 3072);
                } else {
                    composer.X();
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
