package app.editor2;

import com.belvalin.core.text.TableSpec;

/**
 * Each kind commits a ColumnEditor edit for one table with a different code: kind 0 gives 3, kind 1 gives
 * 0, any other kind gives 1. Kinds and codes differ, so keep this mapping when adding kinds.
 */
public final class PageActionDispatch implements T2.a_2 {
    public final int kind;
    public final NoteEditor $viewModel;
    public final TableSpec $page;
    public final int $pageIndex;

    public PageActionDispatch(NoteEditor noteEditor, TableSpec tableSpec, int i, int i2) {
        this.kind = i2;
        this.$viewModel = noteEditor;
        this.$page = tableSpec;
        this.$pageIndex = i;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                this.$viewModel.commitTextInput(new ColumnEditor(this.$page, this.$pageIndex, 3));
                return kotlin.Unit.INSTANCE;
            case 1:
                this.$viewModel.commitTextInput(new ColumnEditor(this.$page, this.$pageIndex, 0));
                return kotlin.Unit.INSTANCE;
            default:
                this.$viewModel.commitTextInput(new ColumnEditor(this.$page, this.$pageIndex, 1));
                return kotlin.Unit.INSTANCE;
        }
    }
}
