package C;

import app.editor2.CodeBlockUi;

/**
 * The bodies of the editor's small popup menus, picked by kind. Their item labels are lost, so each item is a
 * plain icon button with no text; picking one runs what the menu's caller handed in and closes the menu.
 * Kind 8: drawLabeledPanel's menu (first, second: its two actions; fourth: the open flag).
 * Kind 11: the insert menu (second: the insert action; third: the open flag; fourth: the dialog's flag, set).
 * Kind 12: InsertDialog's menu (first: onShow; fourth: onDismiss, run after it).
 * Kind 13: the page menu (second: the open flag; third: the page-jump dialog's flag; fourth: page setup's flag).
 */
public final class H0_2 implements T2.f_2 {
    /** The placeholder icon of a menu item whose own art and label are lost. */
    public static final z0.f_2 ITEM_ICON = new vector.ImageVector("MenuItem");

    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final int kind;

    public H0_2(Object first, Object second, Object third, Object fourth, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.kind = kind;
    }

    @Override
    public final Object d(Object scope, Object composerArg, Object changedArg) {
        W.G_2 composer = (W.G_2) composerArg;
        int changed = (Integer) changedArg;
        if (!composer.U(changed & 1, (changed & 0x11) != 16)) {
            composer.X();
            return F2.o_2.a;
        }
        switch (kind) {
            case 8:
                item(() -> close((T2.a_2) first, (W.Z_2) fourth), composer);
                item(() -> close((T2.a_2) second, (W.Z_2) fourth), composer);
                break;
            case 11:
                item(() -> close((T2.a_2) second, (W.Z_2) third), composer);
                item(() -> open((W.Z_2) fourth, (W.Z_2) third), composer);
                break;
            case 12:
                item(() -> {
                    ((T2.a_2) first).a();
                    return ((T2.a_2) fourth).a();
                }, composer);
                break;
            default:
                item(() -> open((W.Z_2) third, (W.Z_2) second), composer);
                item(() -> open((W.Z_2) fourth, (W.Z_2) second), composer);
                break;
        }
        return F2.o_2.a;
    }

    private static void item(T2.a_2 onClick, W.G_2 composer) {
        CodeBlockUi.iconButton(ITEM_ICON, null, onClick, composer, 0);
    }

    private static Object close(T2.a_2 action, W.Z_2 menuOpen) {
        menuOpen.setValue(false);
        return action.a();
    }

    private static Object open(W.Z_2 dialogVisible, W.Z_2 menuOpen) {
        menuOpen.setValue(false);
        dialogVisible.setValue(true);
        return F2.o_2.a;
    }
}
