package app.editor2;

import app.pdf.RenderKey;

/** A list entry with its document's render record (page, inversion and time of the last render), or null. */
public final class EntryInfo {
    public final BrowseEntry entry;
    public final RenderKey meta;

    public EntryInfo(BrowseEntry entry, RenderKey meta) {
        this.entry = entry;
        this.meta = meta;
    }
}
