package app.editor2;

/**
 * The drawer shell's holder for the entry its screens open (DrawerKt.drawMenuEntries makes a new one per screen and
 * hands it to the screen area and to the overlay, EntryHolderKt.entryOverlay): the entry, null while none is open. The
 * screen area (DrawerKt.DrawerNavigation) takes it as its SelectionState.
 */
public final class EntryHolder extends SelectionState {
    public final W.Z_2 entry = W.p_2.y(null);
}
