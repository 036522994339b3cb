package app.editor;

import app.editor2.ToolFlagToggler;
import app.settings.DocumentEntry;

/**
 * A library view toggle chip's value under the name PageSource builds it: the first commit's
 * ToolFlagToggler does the work (kind 0 titles, 1 previews, 2 tags, 3 dates, 4 folders).
 */
public final class FilterToggleAction implements T2.a_2 {
    private final ToolFlagToggler toggler;

    public FilterToggleAction(DocumentEntry entry, int kind) {
        this.toggler = new ToolFlagToggler(entry, kind);
    }

    @Override
    public final Object a() {
        return this.toggler.a();
    }
}
