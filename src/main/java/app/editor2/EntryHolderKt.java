package app.editor2;

/** The overlay that the drawer shell draws over both layouts for its EntryHolder. */
public final class EntryHolderKt {
    private EntryHolderKt() {
    }

    /** Shows the holder's open entry as a row (DrawerKt.DocumentListItem); nothing while none is open. */
    public static final void entryOverlay(EntryHolder holder, W.G_2 composer, int changed) {
        DocumentItem entry = (DocumentItem) holder.entry.getValue();
        composer.d0(-1009840000);
        if (entry != null) {
            DrawerKt.DocumentListItem(null, entry, m0.n_2.a, composer, 0);
        }
        composer.q(false);
    }
}
