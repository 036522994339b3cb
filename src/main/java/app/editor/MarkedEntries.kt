package app.editor

import androidx.compose.runtime.MutableState
import app.editor2.BrowseEntry

/** Whether the entry's document is among the marked ones, by its address. */
fun isMarked(marked: MutableState<Set<String>>, entry: BrowseEntry): Boolean = entry.uri in marked.value
