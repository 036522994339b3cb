package Y1;

import app.editor2.NoteEditor;
import app.geometry.Rect2;
import app.lesson.AiLibraryPage;
import app.lesson.AiLibraryPages;

/**
 * The content library's confirm (插入到笔记): unless it is loading, each page of the picked note goes onto the page in
 * view as a lesson block (its title and html), one under the other; onInserted is then told the note's title.
 */
public final class SubmitAction implements T2.a_2 {
    private final e3.u_2 scope;
    private final W.Z_2 pages, loading, error;
    private final NoteEditor editor;
    private final String documentId, documentTitle;
    private final T2.c_2 onInserted;

    public SubmitAction(e3.u_2 scope, W.Z_2 pages, W.Z_2 loading, W.Z_2 error, NoteEditor editor, String documentId,
            String documentTitle, T2.c_2 onInserted) {
        this.scope = scope;
        this.pages = pages;
        this.loading = loading;
        this.error = error;
        this.editor = editor;
        this.documentId = documentId;
        this.documentTitle = documentTitle;
        this.onInserted = onInserted;
    }

    @Override
    public Object a() {
        AiLibraryPages picked = (AiLibraryPages) pages.getValue();
        if (picked == null || (Boolean) loading.getValue()) {
            return kotlin.Unit.INSTANCE;
        }
        int pageIndex = Math.max(0, editor.getCurrentPageIndex());
        double top = 0;
        for (Object item : picked.pages) {
            AiLibraryPage page = (AiLibraryPage) item;
            editor.insertLessonBlock(pageIndex, new Rect2(0.0, top, 480.0, 320.0), page.title, page.html);
            top += 340.0;
        }
        error.setValue("");
        onInserted.h(picked.note.title);
        return kotlin.Unit.INSTANCE;
    }
}
