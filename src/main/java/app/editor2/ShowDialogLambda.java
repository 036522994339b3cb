/*
 * Holds every argument of one ActionHelper.ShowDialog call so that e can run it again unchanged.
 * The constructor stores the seventeen values in final fields in the call's parameter order. e
 * then passes them back in that same order, adding only the composer it receives and the changed
 * flags with bit 0 set.
 */
package app.editor2;

/** The restart block of ActionHelper.ShowDialog: runs it again with the same arguments. */
public final class ShowDialogLambda implements T2.e_2 {
    public final boolean visible;
    public final T2.a_2 onDismiss;
    public final T2.a_2 onDeleteRequest;
    public final T2.a_2 onPasteRequest;
    public final T2.a_2 onPreviewToggle;
    public final T2.a_2 onCharacterMapRequest;
    public final T2.a_2 onExportRequest;
    public final T2.a_2 onDocumentMetrics;
    public final T2.a_2 onSearchRequest;
    public final T2.c_2 onChapterSortChange;
    public final boolean favoritesFilterEnabled;
    public final T2.a_2 onToggleSymbolFavorite;
    public final T2.a_2 onToggleSymbolFavoritesFilter;
    public final T2.a_2 onMoveFavoritePrevious;
    public final T2.a_2 onMoveFavoriteNext;
    public final String insightsIconTint;
    /**
     * The flags of the first call, kept as given, so each re-run starts from the same value before
     * bit 0 is set.
     */
    public final int changed;

    /**
     * The argument order must match ShowDialog's, since e forwards the fields by position;
     * swapping two callbacks of the same type would still compile but wire the wrong action.
     */
    public ShowDialogLambda(boolean visible, T2.a_2 onDismiss, T2.a_2 onDeleteRequest, T2.a_2 onPasteRequest,
            T2.a_2 onPreviewToggle, T2.a_2 onCharacterMapRequest, T2.a_2 onExportRequest, T2.a_2 onDocumentMetrics,
            T2.a_2 onSearchRequest, T2.c_2 onChapterSortChange, boolean favoritesFilterEnabled,
            T2.a_2 onToggleSymbolFavorite, T2.a_2 onToggleSymbolFavoritesFilter, T2.a_2 onMoveFavoritePrevious,
            T2.a_2 onMoveFavoriteNext, String insightsIconTint, int changed) {
        this.visible = visible;
        this.onDismiss = onDismiss;
        this.onDeleteRequest = onDeleteRequest;
        this.onPasteRequest = onPasteRequest;
        this.onPreviewToggle = onPreviewToggle;
        this.onCharacterMapRequest = onCharacterMapRequest;
        this.onExportRequest = onExportRequest;
        this.onDocumentMetrics = onDocumentMetrics;
        this.onSearchRequest = onSearchRequest;
        this.onChapterSortChange = onChapterSortChange;
        this.favoritesFilterEnabled = favoritesFilterEnabled;
        this.onToggleSymbolFavorite = onToggleSymbolFavorite;
        this.onToggleSymbolFavoritesFilter = onToggleSymbolFavoritesFilter;
        this.onMoveFavoritePrevious = onMoveFavoritePrevious;
        this.onMoveFavoriteNext = onMoveFavoriteNext;
        this.insightsIconTint = insightsIconTint;
        this.changed = changed;
    }

    @Override
    public final Object e(Object composer, Object changedArg) {
        // The composer argument must be a W.G_2, or the cast throws ClassCastException. Bit 0 of
        // changed is always set here: for changed 6 the value handed on is 6 | 1 = 7, and 7 stays
        // 7.
        ActionHelper.ShowDialog(visible, onDismiss, onDeleteRequest, onPasteRequest, onPreviewToggle,
                onCharacterMapRequest, onExportRequest, onDocumentMetrics, onSearchRequest, onChapterSortChange,
                favoritesFilterEnabled, onToggleSymbolFavorite, onToggleSymbolFavoritesFilter, onMoveFavoritePrevious,
                onMoveFavoriteNext, insightsIconTint, (W.G_2) composer, W.p_2.L(changed | 1));
        // The result is Kotlin's Unit, so callers get no value back.
        return kotlin.Unit.INSTANCE;
    }
}
