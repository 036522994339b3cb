package app.editor2

import app.editor.SavedViewState
import app.editor.ViewOverrides
import app.notes.model.Document

/**
 * Shows the document in the editor at a view: its zoom and scroll, or fitted to the width at its first page
 * (fitToPage), with its reading-view overrides; the page selection is cleared unless it is kept.
 */
internal fun restoreEditorView(host: NoteEditor, state: Document, offsetX: Double, offsetY: Double, zoom: Double, fitToPage: Boolean, pageData: ViewOverrides, keepSelection: Boolean) {
    val layout = host.canvasState
    layout.document = state
    if (!keepSelection) {
        host.selectedPages.value = java.util.TreeSet<Int>()
    }
    layout.pendingState = if (fitToPage) null else SavedViewState(zoom, offsetX, offsetY)
    StreamReader.applyViewOverrides(host, host.viewOverridesState, pageData)
    layout.relayout()
    layout.stateRestored = false
    layout.restoreState()
}
