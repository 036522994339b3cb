package app.editor2;

import com.belvalin.core.util.DocumentKind;

/** What a library row shows beside an entry's title: the entry's document kind (null for a folder or another file). */
public final class EntryDescriptor {
    public final BrowseEntry entry;
    public final DocumentKind kind;
    public final EntryInfo info;

    public EntryDescriptor(BrowseEntry entry, DocumentKind kind, EntryInfo info) {
        this.entry = entry;
        this.kind = kind;
        this.info = info;
    }
}
