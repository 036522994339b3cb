package app.settings;

import java.util.Objects;

/**
 * How the notebook library shows a folder: layout, grouping, preview, the five shown parts, the
 * listed kinds, sort key and direction, folder placement and the date and header flags. Immutable;
 * each change is a new instance built through copy$default, whose mask works as in Settings2 (a set
 * bit keeps the field, a clear bit takes the argument), in field order from 1 (layout) to 0x2000
 * (enabled).
 * The screens that read it name some fields twice; those second names hold the same values.
 */
public final class DocumentEntry extends ListSettings {
    public static final DocumentEntry DEFAULT = new DocumentEntry(SwitcherLayout.GRID, SortOrder.NONE, PageMode.TOP, true, true, true, true, true, ToolKind.ALL_KINDS, SortKeyEnum.MODIFIED, true, DocumentItem.FIRST, false, false);

    public final SwitcherLayout layout;
    /** layout, under the name the library's layout menu compares by. */
    public final SwitcherLayout switcherLayout;
    public final SortOrder grouping;
    public final PageMode pageMode;
    public final boolean showTitles;
    public final boolean showPreviews;
    public final boolean showTags;
    public final boolean showSize;
    public final boolean showFolders;
    public final ToolKind kind;
    public final SortKeyEnum sortKey;
    public final boolean descending;
    public final DocumentItem folderMode;
    public final boolean withTime;
    public final boolean enabled;

    public final SortOrder sortOrder;
    public final boolean firstOption, secondOption, thirdOption, fourthOption, fifthOption;
    public final boolean showColor, showDates;
    public final ToolKind tool, activeTool;
    public final SortKeyEnum sortBy;
    public final boolean locked, sortAscending;
    public final DocumentItem documentItem;
    public final boolean shortMonthHeader;
    /** The reverse of descending, as the sort chips read the direction. */
    public final boolean ascending;
    /** The size of the grid cells, stepped by a pinch on the grid (zoomSize is the name the pinch reads it by). */
    public final ScreenSize size, zoomSize;
    /** Whether the library counts only the selected entries; the view keeps no selection, so it does not. */
    public final boolean selected = false;

    public DocumentEntry(SwitcherLayout layout, SortOrder grouping, PageMode pageMode, boolean showTitles, boolean showPreviews, boolean showTags, boolean showSize, boolean showFolders, ToolKind kind, SortKeyEnum sortKey, boolean descending, DocumentItem folderMode, boolean withTime, boolean enabled) {
        this(layout, grouping, pageMode, showTitles, showPreviews, showTags, showSize, showFolders, kind, sortKey, descending, folderMode, withTime, enabled, ScreenSize.S);
    }

    public DocumentEntry(SwitcherLayout layout, SortOrder grouping, PageMode pageMode, boolean showTitles, boolean showPreviews, boolean showTags, boolean showSize, boolean showFolders, ToolKind kind, SortKeyEnum sortKey, boolean descending, DocumentItem folderMode, boolean withTime, boolean enabled, ScreenSize size) {
        super(sortKey != SortKeyEnum.CREATED);
        this.size = this.zoomSize = size;
        U2.j_2.f("layout", layout);
        U2.j_2.f("grouping", grouping);
        U2.j_2.f("pageMode", pageMode);
        U2.j_2.f("kind", kind);
        U2.j_2.f("folderMode", folderMode);
        this.layout = this.switcherLayout = layout;
        this.grouping = this.sortOrder = grouping;
        this.pageMode = pageMode;
        this.showTitles = this.firstOption = showTitles;
        this.showPreviews = this.secondOption = showPreviews;
        this.showTags = this.thirdOption = this.showColor = showTags;
        this.showSize = this.fourthOption = this.showDates = showSize;
        this.showFolders = this.fifthOption = showFolders;
        this.kind = this.tool = this.activeTool = kind;
        this.sortKey = this.sortBy = sortKey;
        this.descending = this.locked = this.sortAscending = descending;
        this.ascending = !descending;
        this.folderMode = this.documentItem = folderMode;
        this.withTime = withTime;
        this.enabled = this.shortMonthHeader = enabled;
    }

    /** Whether the entries' dates are their modified dates: all sort keys but CREATED date by modification. */
    public boolean usesModifiedDate() {
        return sortKey != SortKeyEnum.CREATED;
    }

    public static DocumentEntry copy$default(DocumentEntry entry, SwitcherLayout layout, SortOrder grouping, PageMode pageMode, boolean showTitles, boolean showPreviews, boolean showTags, boolean showSize, boolean showFolders, ToolKind kind, SortKeyEnum sortKey, boolean descending, DocumentItem folderMode, boolean withTime, boolean enabled, int mask) {
        return new DocumentEntry((mask & 1) != 0 ? entry.layout : layout,
                (mask & 2) != 0 ? entry.grouping : grouping,
                (mask & 4) != 0 ? entry.pageMode : pageMode,
                (mask & 8) != 0 ? entry.showTitles : showTitles,
                (mask & 0x10) != 0 ? entry.showPreviews : showPreviews,
                (mask & 0x20) != 0 ? entry.showTags : showTags,
                (mask & 0x40) != 0 ? entry.showSize : showSize,
                (mask & 0x80) != 0 ? entry.showFolders : showFolders,
                (mask & 0x100) != 0 ? entry.kind : kind,
                (mask & 0x200) != 0 ? entry.sortKey : sortKey,
                (mask & 0x400) != 0 ? entry.descending : descending,
                (mask & 0x800) != 0 ? entry.folderMode : folderMode,
                (mask & 0x1000) != 0 ? entry.withTime : withTime,
                (mask & 0x2000) != 0 ? entry.enabled : enabled, entry.size);
    }

    public static DocumentEntry copy(DocumentEntry entry, SwitcherLayout layout, SortOrder grouping, PageMode pageMode, boolean showTitles, boolean showPreviews, boolean showTags, boolean showSize, boolean showFolders, ToolKind kind, SortKeyEnum sortKey, boolean descending, DocumentItem folderMode, boolean withTime, boolean enabled, int mask) {
        return copy$default(entry, layout, grouping, pageMode, showTitles, showPreviews, showTags, showSize, showFolders, kind, sortKey, descending, folderMode, withTime, enabled, mask);
    }

    public static DocumentEntry copyWith(DocumentEntry entry, SwitcherLayout layout, SortOrder grouping, PageMode pageMode, boolean showTitles, boolean showPreviews, boolean showTags, boolean showSize, boolean showFolders, ToolKind kind, SortKeyEnum sortKey, boolean descending, DocumentItem folderMode, boolean withTime, boolean enabled, int mask) {
        return copy$default(entry, layout, grouping, pageMode, showTitles, showPreviews, showTags, showSize, showFolders, kind, sortKey, descending, folderMode, withTime, enabled, mask);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof DocumentEntry)) return false;
        DocumentEntry o = (DocumentEntry) obj;
        return layout == o.layout && grouping == o.grouping && pageMode == o.pageMode && showTitles == o.showTitles
                && showPreviews == o.showPreviews && showTags == o.showTags && showSize == o.showSize
                && showFolders == o.showFolders && kind == o.kind && sortKey == o.sortKey && descending == o.descending
                && folderMode == o.folderMode && withTime == o.withTime && enabled == o.enabled && size == o.size;
    }

    @Override
    public int hashCode() {
        return Objects.hash(layout, grouping, pageMode, showTitles, showPreviews, showTags, showSize, showFolders, kind, sortKey, descending, folderMode, withTime, enabled, size);
    }
}
