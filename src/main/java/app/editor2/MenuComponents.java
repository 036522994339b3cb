package app.editor2;

import app.theme.AppColors;

/**
 * Parts of the editor's menus. chipShape is the shape of a pinned folder's chip in PageSource kind
 * 11's row; no file builds that kind, so the chip is never drawn and its shape is the plain one.
 */
public final class MenuComponents {
    private MenuComponents() {
    }

    public static t0.N_2 chipShape(AppColors scheme) {
        return t0.z_2.b;
    }

    /** A menu (app.ui.compose.ComposeLambdaSimple kind 11 composes it again), whose body the code does not hold: an
     *  empty column. */
    public static void Menu(MenuState menu, T2.c_2 onSelect, W.G_2 composer, int changed) {
        M0.Emit.layout(composer, m0.n_2.a, new M0.Policy(M0.Policy.COLUMN, null), null);
    }
}
