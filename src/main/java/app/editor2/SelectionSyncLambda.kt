/*
 * Handles one pointer gesture over a set of document entries. It waits for a press and decides
 * whether it became a long press or a drag past the touch slop. It then hit-tests the press
 * against the window bounds of the registered entries. A press on an unselected entry adds the
 * matching item to the shared selection. A press on an already selected entry starts a drag that
 * writes position and target into shared state and, on release, launches a suspend action. All
 * results leave through the state holders passed to the constructor.
 */
package app.editor2

import W.f0_2
import android.content.Context
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.runtime.MutableState
import k0.r as SnapshotStateList
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerEventTimeoutCancellationException
import androidx.compose.ui.input.pointer.positionChange
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.unit.IntSize
import app.sync.MarketSuspendAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.math.roundToInt

/**
 * Keeps no state of its own between gestures, so each invoke starts fresh from the caller-owned
 * maps and states.
 */
class SelectionSyncLambda(
    private val entriesByKey: HashMap<String, LayoutCoordinates>,
    private val selectedItems: SnapshotStateList<DocumentItem>,
    private val itemsState: MutableState<List<DocumentItem>>,
    private val repository: NoteEditor,
    private val coroutineScope: CoroutineScope,
    private val selectionState: MutableState<LayoutCoordinates?>,
    private val headerState: MutableState<ItemIndex?>,
    private val focusedKeyState: MutableState<String?>,
    private val pendingState: MutableState<String?>,
    private val listState: MutableState<List<DocumentItem>>,
    private val layoutSize: MutableState<j1.m_2?>,
    private val positionState: MutableState<s0.a_2?>,
    private val valueMap: HashMap<String, LayoutCoordinates>,
    private val textState: MutableState<String?>,
    private val errorState: MutableState<String?>,
    private val context: Context,
    private val prefix: String,
    private val settings: f0_2
) : suspend (AwaitPointerEventScope) -> Unit {

    /** The block as its Java launcher (PointerGestureHandler) builds it: the same values, then the continuation slot. */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    constructor(
        entriesByKey: Any?, selectedItems: Any?, itemsState: Any?, repository: NoteEditor, coroutineScope: Any?, selectionState: Any?,
        headerState: Any?, focusedKeyState: Any?, pendingState: Any?, listState: Any?, layoutSize: Any?, positionState: Any?,
        valueMap: Any?, textState: Any?, errorState: Any?, context: Context, prefix: String, settings: Any?,
        completion: kotlin.coroutines.Continuation<*>?,
    ) : this(
        entriesByKey as HashMap<String, LayoutCoordinates>, selectedItems as SnapshotStateList<DocumentItem>,
        itemsState as MutableState<List<DocumentItem>>, repository, coroutineScope as CoroutineScope,
        selectionState as MutableState<LayoutCoordinates?>, headerState as MutableState<ItemIndex?>,
        focusedKeyState as MutableState<String?>, pendingState as MutableState<String?>, listState as MutableState<List<DocumentItem>>,
        layoutSize as MutableState<j1.m_2?>, positionState as MutableState<s0.a_2?>, valueMap as HashMap<String, LayoutCoordinates>,
        textState as MutableState<String?>, errorState as MutableState<String?>, context, prefix, settings as f0_2,
    )

    override suspend fun invoke(scope: AwaitPointerEventScope) {
        with(scope) {
            // With requireUnconsumed set to false, a press that a child has already consumed still
            // starts this gesture.
            val down = awaitFirstDown(requireUnconsumed = false)
            val flag = try {
                // The flag is false only for a tap, meaning the pointer was released within the
                // slop before the timeout; that case ends handling right after.
                withTimeout(viewConfiguration.longPressTimeoutMillis) {
                    // True once the pointer moves past the touch slop, false when it is lifted first
                    var change = down
                    // Distance is measured from the original down position, not the previous
                    // event, so drift adds up: with a slop of 8 px, moving 3 px and then 6 px in
                    // total still stays in the loop.
                    while (change.pressed && (change.position - down.position).getDistance() <= viewConfiguration.touchSlop) {
                        // If an event no longer carries the tracked pointer id, the gesture counts
                        // as a tap.
                        change = awaitPointerEvent().changes.firstOrNull { it.id == down.id } ?: return@withTimeout false
                    }
                    change.pressed
                }
            } catch (e: PointerEventTimeoutCancellationException) {
                // Held for the whole long-press timeout
                true
            }
            if (!flag) return
            // The press position is local to the layout held here, so nothing can be hit-tested
            // until it is set.
            val coordinates = selectionState.value ?: return
            val pos = coordinates.localToWindow(down.position)
            // Detached entries are skipped; if attached bounds overlap, HashMap iteration order
            // decides which key wins.
            val key = entriesByKey.entries.firstOrNull {
                it.value.isAttached && it.value.boundsInWindow().contains(pos)
            }?.key ?: return
            if (selectedItems.any { it.documentUri == key }) {
                // While any directory is selected, a press on a selected entry starts no drag and
                // only swallows the gesture.
                if (selectedItems.any { it.isDir }) {
                    // Consume the rest of the gesture until the pointer is released
                    do {
                        val event = awaitPointerEvent(PointerEventPass.Initial)
                        event.changes.forEach { it.consume() }
                    } while (event.changes.any { it.id == down.id && it.pressed })
                    return
                }
                // Bounds become null when the entry has detached, which leaves layoutSize null.
                val bounds = entriesByKey[key]?.takeIf { it.isAttached }?.boundsInWindow()
                listState.value = selectedItems.toList()
                // The size is rounded per axis, so 120.6 by 48.2 becomes 121 by 48.
                layoutSize.value = bounds?.let { j1.m_2(IntSize(it.width.roundToInt(), it.height.roundToInt()).packedValue) }
                positionState.value = s0.a_2(pos.packedValue)
                DrawerKt.selectMatchingKey(valueMap, listState.let { it as W.Z_2 }, textState.let { it as W.Z_2 }, pos.packedValue)
                // The drag starts from the window-space point and adds only deltas, so it stays in
                // window coordinates.
                var dragPosition = pos
                while (true) {
                    val change = awaitPointerEvent(PointerEventPass.Initial).changes
                        .firstOrNull { it.id == down.id } ?: break
                    val delta = change.positionChange()
                    // Consuming on the Initial pass keeps children from also handling the drag.
                    change.consume()
                    // The release event ends the loop before its delta is applied.
                    if (!change.pressed) break
                    dragPosition += delta
                    positionState.value = s0.a_2(dragPosition.packedValue)
                    DrawerKt.selectMatchingKey(valueMap, listState.let { it as W.Z_2 }, textState.let { it as W.Z_2 }, dragPosition.packedValue)
                }
                // Both values are read before the drag state is cleared below.
                val value = textState.value
                val list = listState.value
                positionState.value = null
                textState.value = null
                listState.value = emptyList()
                // A drop starts work only if selectMatchingKey recorded a target during the drag;
                // otherwise release does nothing more.
                if (value != null) {
                    val name = NoteEditor.extractFileName(value)
                    errorState.value = value
                    pendingState.value = null
                    // The action receives the list snapshot taken before listState was reset to
                    // empty.
                    val action = MarketSuspendAction(
                        selectedItems,
                        context,
                        list,
                        repository,
                        prefix,
                        name,
                        value,
                        settings,
                        pendingState
                    )
                    // The action runs on the external scope, so it outlives this gesture handler.
                    coroutineScope.launch(block = action)
                }
                return
            }
            // Visible items are searched first, then the header's items.
            val found = itemsState.value.firstOrNull { it.documentUri == key }
                ?: headerState.value?.items?.firstOrNull { (it as DocumentItem).documentUri == key } as DocumentItem?
            if (found != null) {
                focusedKeyState.value = null
                pendingState.value = null
                // No duplicate by documentUri is added, since this branch runs only when the key
                // was not already selected.
                selectedItems.add(found)
            }
            // Consume the rest of the gesture until the pointer is released
            do {
                // Consumes every remaining event until the tracked pointer lifts, so no other
                // handler reacts to this press.
                val event = awaitPointerEvent(PointerEventPass.Initial)
                event.changes.forEach { it.consume() }
            } while (event.changes.any { it.id == down.id && it.pressed })
        }
    }
}
