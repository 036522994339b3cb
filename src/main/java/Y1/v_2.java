package Y1;

import S.U2_2;

import W.G_2;

/**
 * Kind 1 is the consent dialog's title, in the scheme's text colour; the others are the words of icon buttons: 6 the
 * library's menu (opens the drawer), 9 back to home, 10 show the sidebar, 11 add a bookmark.
 */
public final class v_2 implements T2.e_2 {
    public final v2.c_2 colors;
    public final int kind;

    public v_2(v2.c_2 colors, int kind) {
        this.colors = colors;
        this.kind = kind;
    }

    @Override
    public final Object e(Object composerArg, Object changedArg) {
        G_2 composer = (G_2) composerArg;
        int changed = (Integer) changedArg;
        if (composer.U(changed & 1, (changed & 3) != 2)) {
            if (this.kind == 1) {
                U2_2.b("AI 与隐私", null, v2.e_2.c(this.colors.h), i2.c_2.E(18), b1.l_2.C, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597446, 0, 262058);
            } else {
                String word = this.kind == 6 ? "Menu" : this.kind == 9 ? "Home" : this.kind == 10 ? "Show sidebar" : "Add bookmark";
                U2_2.b(word, null, v2.e_2.c(this.colors.h), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            }
        } else {
            composer.X();
        }
        return kotlin.Unit.INSTANCE;
    }
}
