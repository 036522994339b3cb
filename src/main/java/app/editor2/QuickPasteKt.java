package app.editor2;

import app.settings.ListSettings;

/** The library's quick helpers that its views share. */
public final class QuickPasteKt {
    private QuickPasteKt() {
    }

    /** The time an entry is dated by under the view's settings: its modification, else its creation. */
    public static final long entryTimestamp(ListSettings settings, BrowseEntry entry) {
        return settings.useModifiedDate ? entry.modified : entry.created;
    }

    /** The drawer's preferences screen (RenderContext.render) under the name its restart (ReorderAction) runs it by. */
    public static final void QuickPasteBar(SelectionState state, T2.c_2 step, W.G_2 composer, int changed) {
        RenderContext.render(state, step, composer, changed);
    }
}
