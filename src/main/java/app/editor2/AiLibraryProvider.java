package app.editor2;

/**
 * A notes-grid row's tap (NoteListItem): hands the row's entry to the grid's open callback. The
 * busy state is the one the new-note card sets while it creates a note.
 */
public final class AiLibraryProvider implements T2.a_2 {
    public final T2.c_2 onOpen;
    public final BrowseEntry entry;
    public final W.Z_2 busyState;

    public AiLibraryProvider(T2.c_2 onOpen, BrowseEntry entry, W.Z_2 busyState) {
        this.onOpen = onOpen;
        this.entry = entry;
        this.busyState = busyState;
    }

    @Override
    public final Object a() {
        this.onOpen.h(this.entry);
        return kotlin.Unit.INSTANCE;
    }
}
