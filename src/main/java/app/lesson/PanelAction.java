package app.lesson;

import app.pages.LessonPage;

/** The floating teaching-aid panel's confirm (NoteListItemContent mode 1, kind 7): the page takes the aid, then the panel closes. */
public final class PanelAction implements T2.a_2 {
    public final int kind;
    public final LessonPage page;
    public final W.Z_2 shown;

    public PanelAction(int kind, LessonPage page, W.Z_2 shown) {
        this.kind = kind;
        this.page = page;
        this.shown = shown;
    }

    @Override
    public final Object a() {
        this.page.confirm();
        this.shown.setValue(Boolean.FALSE);
        return kotlin.Unit.INSTANCE;
    }
}
