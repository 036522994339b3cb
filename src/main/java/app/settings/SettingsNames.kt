package app.settings

// The named-argument copy that the Kotlin screens call on the Java settings values.

fun DocumentEntry.copy(kind: ToolKind = this.kind): DocumentEntry = DocumentEntry(
    layout, grouping, pageMode, showTitles, showPreviews, showTags, showSize, showFolders, kind, sortKey, descending,
    folderMode, withTime, enabled,
)
