/*
 * Stores the arguments of one drawer row call so that call can be replayed. Either constructor
 * fills the same four argument slots, and e() casts them back and calls one of the two drawer
 * functions with the composer it is given.
 */
package callbacks;

import app.compose.Composer;
import app.editor2.DrawerKt;
import functions.Action;
import functions.Callback;
import modifier.Modifier;
import vector.ImageVector;

/**
 * Restart blocks of the drawer's settings rows: kind 7 runs DrawerKt.settingsSection again, the constructor without a
 * kind DrawerKt.iconEntry; each with the same arguments.
 */
public final class ComposeContentLambda implements T2.e_2 {
    /**
     * Marks the iconEntry branch; e() sends every other kind, not only 7, to settingsSection.
     */
    private static final int ICON_ENTRY = -1;

    /**
     * These three are typed Object because each constructor stores different types here; e() casts
     * them by kind, so kind must match the constructor that filled them.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Action action;
    public final int changed;
    public final int kind;

    public ComposeContentLambda(Action action, Callback callback, Action action2, Action action3, int changed, int kind) {
        this.first = action;
        this.second = callback;
        this.third = action2;
        this.action = action3;
        this.changed = changed;
        this.kind = kind;
    }

    public ComposeContentLambda(ImageVector imageVector, String label, Modifier modifier, Action action, int changed) {
        this.first = imageVector;
        this.second = label;
        this.third = modifier;
        this.action = action;
        this.changed = changed;
        this.kind = ICON_ENTRY;
    }

    @Override
    public final Object e(Object composer, Object changedArg) {
        // The flags come from the stored changed with its lowest bit set; the changedArg passed in
        // is not read.
        int flags = W.p_2.L(changed | 1);
        if (kind == ICON_ENTRY) {
            DrawerKt.iconEntry((ImageVector) first, (String) second, (Modifier) third, action, (Composer) composer, flags);
        } else {
            DrawerKt.settingsSection((Action) first, (Callback) second, (Action) third, action, (Composer) composer, flags);
        }
        return kotlin.Unit.INSTANCE;
    }
}
