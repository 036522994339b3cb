// Stand-in for Compose foundation's SelectionManager (the selection of a SelectionContainer) under the later name
// app.selection.SelectionManager (app.render's Job): the members that its selection-start callback and its
// context-menu step use. The plain host registers no selectables, so a position selects nothing and there is no
// selected content.
package app.selection

import androidx.compose.ui.geometry.Offset

open class SelectionManager {
    /** containerLayoutCoordinates: the selection container's coordinates, once it is laid out */
    @JvmField var containerLayoutCoordinates: app.layout.LayoutContext? = null
    @JvmField var isInTouchMode: Boolean = true
    /** previousSelectionLayout */
    @JvmField var previousLayout: Any? = null
    @JvmField var focusRequester: focus.FocusRequester = focus.FocusRequester()
    @JvmField var showToolbar: Boolean = false
    @JvmField var selectionActive: Boolean = false
    /** the current selection, and the handle being dragged (C.i0_2), if any */
    var selection: Selection? = null
    var draggingHandle: C.i0_2? = null
    /** the platform's handler of the selected text (its context menu), if there is one */
    @JvmField var textHandler: TextHandler? = null

    fun interface TextHandler {
        fun handle(text: Any?, range: Long)
    }

    fun setTouchMode(inTouchMode: Boolean) {
        isInTouchMode = inTouchMode
    }

    /** convertToContainerCoordinates: a position in the given coordinates moved into the container's (packed);
     *  unspecified while the container is not attached. */
    fun toContainerPosition(coordinates: app.layout.LayoutContext, position: Long): Long {
        val container = containerLayoutCoordinates
        if (container == null || !container.isAttached) return Offset.Unspecified.packedValue
        return (coordinates.localToRoot(Offset(position)) - container.localToRoot(Offset.Zero)).packedValue
    }

    /** updateSelection(position, previousHandlePosition, isStartHandle, adjustment): whether the selection
     *  changed; no selectable lies under any position here. */
    fun updateSelection(position: Long, previousHandlePosition: Long, isStartHandle: Boolean,
                        adjustment: app.render.LayoutResult): Boolean = false

    /** updateHandleOffsets: the handles follow the selection; without one there is nothing to move. */
    fun refreshHandles() {
    }

    /** the selected text and its range (a TextRange), or null while nothing is selected */
    fun selectedContent(): Pair<Any?, Any?>? = null
}
