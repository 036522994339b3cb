package app.editor2;

import app.icons.Icons;
import color.scheme.ColorScheme;
import java.util.List;

/**
 * The body of one page's menu in the page list (CodeBlockUi.drawPageRow). It offers the first commit's page actions
 * (PageListActions, which close the menu when done): add a page after this one (1), duplicate it (2, which pastes
 * copies of the held pages after it: this page is held) and clear it (0). Then, for this page alone (pages: the
 * one-page index list), the actions that the settings panel above the list offers for the selected pages, in that
 * panel's order: the lock pair (onRowPress, then onRowLongPress) and the all-pages pair (allPages with false, then
 * true). Their labels are lost, so each of those is its panel's icon with no text; picking one closes the menu.
 */
public final class PageMenuContent implements T2.f_2 {
    public final T2.e_2 allPages;
    public final List pages;
    public final T2.a_2 dismiss;
    public final T2.c_2 onRowPress;
    public final T2.c_2 onRowLongPress;
    public final NoteEditor editor;
    public final int pageIndex;
    public final W.Z_2 pressed;
    public final ColorScheme themeColors;

    public PageMenuContent(T2.e_2 allPages, List pages, T2.a_2 dismiss, T2.c_2 onRowPress, T2.c_2 onRowLongPress,
            NoteEditor editor, int pageIndex, W.Z_2 pressed, ColorScheme themeColors) {
        this.allPages = allPages;
        this.pages = pages;
        this.dismiss = dismiss;
        this.onRowPress = onRowPress;
        this.onRowLongPress = onRowLongPress;
        this.editor = editor;
        this.pageIndex = pageIndex;
        this.pressed = pressed;
        this.themeColors = themeColors;
    }

    @Override
    public final Object d(Object scope, Object composerArg, Object changedArg) {
        W.G_2 composer = (W.G_2) composerArg;
        int changed = (Integer) changedArg;
        if (!composer.U(changed & 1, (changed & 0x11) != 16)) {
            composer.X();
            return kotlin.Unit.INSTANCE;
        }
        ActionDispatch.SelectableMenuItem(Q.c_2.Y(R.string.add_page, composer), false, new PageListActions(pageIndex, 1, dismiss, editor), composer, 0);
        ActionDispatch.SelectableMenuItem(Q.c_2.Y(R.string.menu_item_option_c, composer), false, (T2.a_2) () -> {
            editor.annotations.clear();
            editor.annotations.add(editor.getPageAt(pageIndex));
            return new PageListActions(pageIndex, 2, dismiss, editor).a();
        }, composer, 0);
        ActionDispatch.SelectableMenuItem(Q.c_2.Y(R.string.clear, composer), false, new PageListActions(pageIndex, 0, dismiss, editor), composer, 0);
        CodeBlockUi.iconButton(Icons.lockIcon, null, () -> close(onRowPress.h(pages)), composer, 0);
        CodeBlockUi.iconButton(Icons.lockIcon, null, () -> close(onRowLongPress.h(pages)), composer, 0);
        CodeBlockUi.iconButton(Icons.allPagesIcon, null, () -> close(allPages.e(pages, Boolean.FALSE)), composer, 0);
        CodeBlockUi.iconButton(Icons.allPagesIcon, null, () -> close(allPages.e(pages, Boolean.TRUE)), composer, 0);
        return kotlin.Unit.INSTANCE;
    }

    private Object close(Object ignored) {
        return dismiss.a();
    }
}
