package app.editor2

import android.net.Uri
import android.provider.DocumentsContract
import androidx.compose.runtime.MutableState
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId

/**
 * The timeline of a folder of the library: every note in it and in its subfolders (hidden entries and the trash
 * left out), newest first by modification, and the notes of each day. The first load's flag goes off once loaded.
 */
fun loadTimeline(editor: NoteEditor, treeUri: String, folderDocId: String, firstLoad: MutableState<*>): TimelineData {
    val items = ArrayList<BrowseEntry>()
    val folders = ArrayDeque(listOf(folderDocId))
    while (folders.isNotEmpty()) {
        for (child in editor.listFolderDocuments(treeUri, folders.removeFirst())) {
            val entry = child as BrowseEntry
            if (entry.isDir) folders.add(DocumentsContract.getDocumentId(Uri.parse(entry.documentUri))) else items.add(entry)
        }
    }
    items.sortByDescending { it.modified }
    val days = LinkedHashMap<LocalDate, MutableList<BrowseEntry>>()
    for (entry in items) {
        days.getOrPut(Instant.ofEpochMilli(entry.modified).atZone(ZoneId.systemDefault()).toLocalDate()) { ArrayList() }.add(entry)
    }
    (firstLoad as MutableState<Any?>).value = false
    return TimelineData(items, days)
}
