package app.editor2;

import app.render.InvokeWith;
import java.util.List;

/**
 * One row of the page list (CodeBlockUi.pageList through LazyListBuilder2): the page's number as a button, marked
 * while it is the current page; a click shows that page (InvokeWith kind 2) and runs the panel's onSelect.
 */
public final class PageItemContent implements T2.g_2 {
    public final List pages;
    public final NoteEditor editor;
    public final T2.a_2 onSelect;
    public final v2.c_2 colors;
    public final int kind;

    public PageItemContent(List pages, NoteEditor editor, T2.a_2 onSelect, v2.c_2 colors, int kind) {
        this.pages = pages;
        this.editor = editor;
        this.onSelect = onSelect;
        this.colors = colors;
        this.kind = kind;
    }

    @Override
    public final Object l(Object scope, Object indexArg, Object composerArg, Object changedArg) {
        int index = ((Number) indexArg).intValue();
        W.G_2 composer = (W.G_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        if (!composer.U(changed & 1, (changed & 0x93) != 146)) {
            composer.X();
            return F2.o_2.a;
        }
        String label = Q.c_2.Z(2131427814, new Object[]{index + 1}, composer);
        boolean current = index == editor.findCurrentPageIndex();
        T2.a_2 showPage = new InvokeWith(editor, index, 2);
        SettingsComponents.actionButton(label, current, null, null, null, false, () -> {
            showPage.a();
            return onSelect.a();
        }, composer, 0, 60);
        return F2.o_2.a;
    }
}
