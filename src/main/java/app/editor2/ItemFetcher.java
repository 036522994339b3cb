package app.editor2;

import app.notes.model.ItemGroup;

/**
 * The producer of a page's thumbnail in the page list (CodeBlockUi.drawPageEntry's produceState, started from the
 * thumbnail already cached): PageLoader's page-bitmap task (kind 5) renders and caches the page for this editor's
 * session, and its bitmap becomes the state's value. A render that gives nothing leaves the cached one.
 */
public final class ItemFetcher extends L2.i_2 implements T2.e_2 {
    private final NoteEditor editor;
    private final ItemGroup page;
    private final boolean isLastPage;
    private Object scope;

    public ItemFetcher(NoteEditor editor, ItemGroup page, boolean isLastPage, J2.c_2 completion) {
        super(2, completion);
        this.editor = editor;
        this.page = page;
        this.isLastPage = isLastPage;
    }

    @Override
    public Object e(Object scope, Object completion) {
        return ((ItemFetcher) m((J2.c_2) completion, scope)).p(kotlin.Unit.INSTANCE);
    }

    @Override
    public J2.c_2 m(J2.c_2 completion, Object value) {
        ItemFetcher fetcher = new ItemFetcher(editor, page, isLastPage, completion);
        fetcher.scope = value;
        return fetcher;
    }

    @Override
    public Object p(Object result) {
        if (result instanceof F2.Failure) {
            throw new RuntimeException(((F2.Failure) result).exception);
        }
        long session = Long.parseLong(editor.getEditorId());
        app.ui.compose.PageLoader loader = new app.ui.compose.PageLoader(editor, session, page, null, 5);
        loader.setStage(editor.getPageIndex4());
        Object rendered = loader.invoke(scope, this);
        if (rendered instanceof image.BitmapResult) {
            ((W.o0_2) scope).setValue(new t0.f_2(((image.BitmapResult) rendered).bitmap));
        }
        return kotlin.Unit.INSTANCE;
    }
}
