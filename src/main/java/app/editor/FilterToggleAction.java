package app.editor;

import app.settings.DocumentEntry;

/**
 * A library view toggle chip's value: the entry with one shown part switched. Kind 0 toggles
 * titles, 1 previews, 2 tags, 3 dates (the size slot) and 4 folders; every other field is kept.
 */
public final class FilterToggleAction implements T2.a_2 {
    public final DocumentEntry entry;
    public final int kind;

    public FilterToggleAction(DocumentEntry entry, int kind) {
        this.entry = entry;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        DocumentEntry e = this.entry;
        // copy$default keeps a field whose mask bit is set, so each kind clears only its own bit
        // (titles 0x8, previews 0x10, tags 0x20, size 0x40, folders 0x80).
        switch (this.kind) {
            case 0:
                return DocumentEntry.copy$default(e, null, null, null, !e.showTitles, false, false, false, false, null, null, false, null, false, false, 0x3fff & ~0x8);
            case 1:
                return DocumentEntry.copy$default(e, null, null, null, false, !e.showPreviews, false, false, false, null, null, false, null, false, false, 0x3fff & ~0x10);
            case 2:
                return DocumentEntry.copy$default(e, null, null, null, false, false, !e.showTags, false, false, null, null, false, null, false, false, 0x3fff & ~0x20);
            case 3:
                return DocumentEntry.copy$default(e, null, null, null, false, false, false, !e.showSize, false, null, null, false, null, false, false, 0x3fff & ~0x40);
            default:
                return DocumentEntry.copy$default(e, null, null, null, false, false, false, false, !e.showFolders, null, null, false, null, false, false, 0x3fff & ~0x80);
        }
    }
}
