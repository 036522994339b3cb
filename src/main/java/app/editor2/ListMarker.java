package app.editor2;

/**
 * The menu body of ActionHelper.ShowDialog. It holds the menu's callbacks, its colours, the shown
 * flag and the favourites and insights settings; the entries' labels are not in the code, so it
 * emits no entries.
 */
public final class ListMarker implements T2.f_2 {
    public final T2.a_2 onDismiss;
    public final T2.c_2 onChapterSortChange;
    public final T2.a_2 onMoveFavoriteNext;
    public final T2.a_2 onDeleteRequest;
    public final T2.a_2 onMoveFavoritePrevious;
    public final T2.a_2 onPasteRequest;
    public final T2.a_2 onPreviewToggle;
    public final T2.a_2 onToggleSymbolFavoritesFilter;
    public final T2.a_2 onToggleSymbolFavorite;
    public final T2.a_2 onCharacterMapRequest;
    public final T2.a_2 onExportRequest;
    public final Object colors;
    public final T2.a_2 onDocumentMetrics;
    public final T2.a_2 onSearchRequest;
    public final W.Z_2 shownState;
    public final boolean favoritesFilterEnabled;
    public final String insightsIconTint;

    public ListMarker(T2.a_2 onDismiss, T2.c_2 onChapterSortChange, T2.a_2 onMoveFavoriteNext, T2.a_2 onDeleteRequest,
            T2.a_2 onMoveFavoritePrevious, T2.a_2 onPasteRequest, T2.a_2 onPreviewToggle, T2.a_2 onToggleSymbolFavoritesFilter,
            T2.a_2 onToggleSymbolFavorite, T2.a_2 onCharacterMapRequest, T2.a_2 onExportRequest, Object colors,
            T2.a_2 onDocumentMetrics, T2.a_2 onSearchRequest, W.Z_2 shownState, boolean favoritesFilterEnabled,
            String insightsIconTint) {
        this.onDismiss = onDismiss;
        this.onChapterSortChange = onChapterSortChange;
        this.onMoveFavoriteNext = onMoveFavoriteNext;
        this.onDeleteRequest = onDeleteRequest;
        this.onMoveFavoritePrevious = onMoveFavoritePrevious;
        this.onPasteRequest = onPasteRequest;
        this.onPreviewToggle = onPreviewToggle;
        this.onToggleSymbolFavoritesFilter = onToggleSymbolFavoritesFilter;
        this.onToggleSymbolFavorite = onToggleSymbolFavorite;
        this.onCharacterMapRequest = onCharacterMapRequest;
        this.onExportRequest = onExportRequest;
        this.colors = colors;
        this.onDocumentMetrics = onDocumentMetrics;
        this.onSearchRequest = onSearchRequest;
        this.shownState = shownState;
        this.favoritesFilterEnabled = favoritesFilterEnabled;
        this.insightsIconTint = insightsIconTint;
    }

    @Override
    public Object d(Object scope, Object composer, Object changed) {
        return kotlin.Unit.INSTANCE;
    }
}
