package T;

/**
 * Animated-visibility contents picked by kind. Kind 1 is the library drawer's overlay while its menu is open
 * (DrawerKt.drawMenuEntries in drawer mode): a box over the whole screen whose tap runs toggleMenu, which closes the
 * menu.
 */
public final class q_2 implements T2.f_2 {
    public final T2.a_2 toggleMenu;
    public final int kind;

    public q_2(T2.a_2 toggleMenu, int kind) {
        this.toggleMenu = toggleMenu;
        this.kind = kind;
    }

    @Override
    public final Object d(Object scope, Object composerArg, Object changedArg) {
        W.G_2 composer = (W.G_2) composerArg;
        int changed = (Integer) changedArg;
        if (composer.U(changed & 1, (changed & 0x11) != 16)) {
            u.q_2.a(o.p_2.l(u.D0_2.e(m0.n_2.a), true, null, null, toggleMenu, 6), composer, 0);
        } else {
            composer.X();
        }
        return kotlin.Unit.INSTANCE;
    }
}
