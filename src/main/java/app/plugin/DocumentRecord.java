package app.plugin;

import app.notes.model.CanvasItem;
import app.notes.model.PluginObject;
import java.util.List;

public final class DocumentRecord {
    public final Object document;
    public final CanvasItem options;
    public final ActionRegistry header;
    public final Object meta;
    public final List pages;
    /** options and pages under the names the undo command reads: the object replaced, the objects put in. */
    public final CanvasItem original;
    public final List items;

    /**
     * Parameter order differs from field order: header first, then document, pages, meta and
     * options. pages keeps the caller's list reference, so later changes to that list show through
     * here.
     */
    public DocumentRecord(ActionRegistry header, Object document, List pages, Object meta, PluginObject options) {
        U2.j_2.f("document", document);
        this.header = header;
        this.document = document;
        this.pages = pages;
        this.meta = meta;
        this.options = options;
        this.original = options;
        this.items = pages;
    }
}
