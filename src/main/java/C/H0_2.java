package C;

import app.editor2.CodeBlockUi;
import app.editor2.StreamReader;

/**
 * The bodies of the editor's small popup menus, picked by kind; picking an item runs what the menu's caller handed in
 * and closes the menu. Items whose words are known are text buttons, the others plain icon buttons with no text.
 * Kind 8: drawLabeledPanel's menu (first, second: its two actions, the page list's export as PNG and as PDF; fourth:
 * the open flag).
 * Kind 11: the insert menu (second: the insert action, the toolbar's image insert, Image; third: the open flag;
 * fourth: the dialog's flag, set).
 * Kind 12: InsertDialog's menu (first: onShow; fourth: onDismiss, run after it).
 * Kind 13: the page menu (second: the open flag; third: the page-jump dialog's flag, Go to page; fourth: the flag of
 * PageSetupDialog, the note's export, Export).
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
            return kotlin.Unit.INSTANCE;
        }
        switch (kind) {
            case 8:
                item(PNG, () -> close((T2.a_2) first, (W.Z_2) fourth), composer);
                item(PDF, () -> close((T2.a_2) second, (W.Z_2) fourth), composer);
                break;
            case 11:
                item(IMAGE, () -> close((T2.a_2) second, (W.Z_2) third), composer);
                item(() -> open((W.Z_2) fourth, (W.Z_2) third), composer);
                break;
            case 12:
                item(() -> {
                    ((T2.a_2) first).a();
                    return ((T2.a_2) fourth).a();
                }, composer);
                break;
            default:
                item(GO_TO_PAGE, () -> open((W.Z_2) third, (W.Z_2) second), composer);
                item(EXPORT, () -> open((W.Z_2) fourth, (W.Z_2) second), composer);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }

    private static void item(T2.a_2 onClick, W.G_2 composer) {
        CodeBlockUi.iconButton(ITEM_ICON, null, onClick, composer, 0);
    }

    /** The words of the items whose actions are known. */
    static final g0.e_2 PNG = StreamReader.label(-2083164436, "PNG");
    static final g0.e_2 PDF = StreamReader.label(-2083164437, "PDF");
    static final g0.e_2 GO_TO_PAGE = StreamReader.label(-136056908, app.R.string.go_to_page);
    static final g0.e_2 IMAGE = StreamReader.label(326606932, app.R.string.format_image);
    static final g0.e_2 EXPORT = StreamReader.label(-136056909, app.R.string.toolbar_export);

    private static void item(g0.e_2 label, T2.a_2 onClick, W.G_2 composer) {
        CodeBlockUi.TextButton(label, onClick, null, null, null, false, null, null, composer, 6, 252);
    }

    private static Object close(T2.a_2 action, W.Z_2 menuOpen) {
        menuOpen.setValue(false);
        return action.a();
    }

    private static Object open(W.Z_2 dialogVisible, W.Z_2 menuOpen) {
        menuOpen.setValue(false);
        dialogVisible.setValue(true);
        return kotlin.Unit.INSTANCE;
    }
}
