package app.settings

// The named-argument copy that the Kotlin screens call on the Java settings values.

fun DocumentEntry.copy(kind: ToolKind = this.kind, zoomSize: ZoomSize = this.size): DocumentEntry = DocumentEntry(
    layout, grouping, pageMode, showTitles, showPreviews, showTags, showSize, showFolders, kind, sortKey, descending,
    folderMode, withTime, enabled, zoomSize,
)

/** The library grid's cell size under the name the grid's pinch steps it by. */
typealias ZoomSize = ScreenSize

/** The settings with new tables' defaults replaced (the table panel keeping its choice as the default). */
fun Settings2.copy(tableSpec: com.belvalin.core.text.TableDefaults): Settings2 = Settings2.`copy$default`(
    this, null, null, null, null, 0, null, null, 0, null, null, null, false, false, null, null, null, null, null, 0.0,
    null, null, null, tableSpec, null, 0x3ffffff and 0x800000.inv(),
)
