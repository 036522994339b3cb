/*
 * Turns one class into seven different single-argument callbacks, chosen by the integer kind set
 * at construction. Each constructor stores six captured values into six generic fields, and the
 * field names say nothing about what a given kind keeps in them. invoke casts the fields back to
 * that kind's types, takes the argument, and then does one of several things: updates Compose
 * state, calls into the editor, or launches a coroutine task. A caller builds the handler with the
 * constructor for the wanted kind and then calls it, directly or through h, with an argument of
 * the type that kind expects.
 */
package app.editor2

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import k0.r as SnapshotStateList
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import app.ui3.ResetThenContinue as ReadyAction
import app.callback.UriTask
import app.notes.model.Color2 as DocumentAction
import app.editor2.DocumentItem as DocumentEntry
import app.notes.model.LessonItem as DocumentSource
import app.notes.model.PageMargins as PageSetup
import app.lesson.LessonPreviewView
import app.lesson.StyleSkillStore
import app.render2.RenderHelpers
import app.settings.copy
import app.tasks.EditorTask
import com.belvalin.core.model.PageEdge
import com.belvalin.core.text.TableDefaults
import com.belvalin.core.text.TableSpec
import com.belvalin.core.util.DocumentKind
import editor.TableSettings
import java.io.Serializable
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.json.JSONObject

/** Holds the captured values of several single-argument callbacks; [kind] selects which body runs. */
class ActionHandler : T2.c_2 {
    /** The short name Java callers (the remembered tool-picker handler) call it by. */
    override fun h(p1: Any?): Any? = invoke(p1)

    /**
     * Kinds 0 to 6 each pick a named branch in invoke, and any other value runs the final
     * placement branch.
     */
    val kind: Int
    /**
     * The six fields below are only generic slots, and what each holds depends on kind. The casts
     * in each invoke branch must match the slot assignment in that kind's constructor, or invoke
     * throws ClassCastException.
     */
    val spacerMargins: Any?
    val allocEnd: Any?
    val prevCommittedPage: Any?
    val settleTicks: Any?
    val allocClips: Any?
    val pendingRefresh: Any?

    constructor(
        onScriptError: () -> Unit,
        source: DocumentSource,
        pendingState: JSONObject?,
        onReady: () -> Unit,
        readyState: MutableState<*>,
        pausedState: MutableState<*>,
    ) {
        // Sets up the lesson-preview kind: the error callback, lesson source, pending JSON state,
        // ready callback and the ready and paused states.
        kind = 5
        spacerMargins = onScriptError
        allocEnd = source
        prevCommittedPage = pendingState
        settleTicks = onReady
        allocClips = readyState
        pendingRefresh = pausedState
    }

    /**
     * The argument type depends on kind: an action for 0, the new name for 1, a percent Float for
     * 2, a drag Offset for 3, a Boolean for 4, the preview view for 5, a nullable Uri for 6, and a
     * placement scope otherwise.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            // The visibility flag is cleared first. The list is then copied with toList before the
            // task is launched and cleared right after, so the task works on the copy while the
            // shared list empties at once.
            0 -> {
                val items = spacerMargins as SnapshotStateList<Any?>
                val visibleState = allocClips as MutableState<Boolean>
                val scope = allocEnd as CoroutineScope
                val editor = prevCommittedPage as NoteEditor
                val path = settleTicks as String
                val counter = pendingRefresh as MutableIntState
                val action = p1 as DocumentAction?
                visibleState.value = false
                val snapshot = items.toList()
                scope.launch(block = EditorTask(snapshot, editor, path, action, counter, null, 18))
                items.clear()
            }
            1 -> {
                val entry = spacerMargins as DocumentEntry
                val editor = prevCommittedPage as NoteEditor
                val scope = allocEnd as CoroutineScope
                val renameState = allocClips as MutableState<Any?>
                val path = settleTicks as String
                val counter = pendingRefresh as MutableIntState
                var raw = p1 as String
                // For example, if the kind's suffix were ".note" and sanitizeName returned "Plan"
                // unchanged, the name would become "Plan.note". "Plan.NOTE" would stay as it is,
                // because the suffix check ignores case.
                val documentKind = DocumentKind.fromName(entry.kindName)
                // Non-folder entries of a known kind get a cleaned name ending in the kind's suffix
                if (!entry.isFolder && documentKind != null) {
                    raw = DocumentKind.sanitizeName(raw)
                    if (!raw.endsWith(documentKind.suffix, ignoreCase = true)) {
                        raw = raw + documentKind.suffix
                    }
                }
                // renameState is reset to null whether or not the rename succeeded. Only a
                // successful rename bumps the counter or launches the follow-up task.
                val renamed = editor.rename(entry.id, raw)
                renameState.value = null
                if (renamed) {
                    if (entry.linkedItem != null) {
                        // An entry with a linked item hands the counter to the launched task
                        // instead of bumping it here.
                        scope.launch(block = EditorTask(editor, path, entry, raw, counter, null, 16))
                    } else {
                        counter.intValue = counter.intValue + 1
                    }
                }
                return Unit
            }
            2 -> {
                // The edge to change is read from edgeState at call time, so one handler serves
                // every edge.
                val pageSetup = spacerMargins as PageSetup
                val edgeState = allocClips as State<PageEdge>
                val editor = prevCommittedPage as NoteEditor
                val firstState = allocEnd as MutableState<Any?>
                val secondState = settleTicks as MutableState<Any?>
                val thirdState = pendingRefresh as MutableState<Any?>
                // The percent is scaled to a fraction before it is applied to that edge, so 12.5
                // becomes a margin of 0.125.
                val percent = p1 as Float
                StreamReader.applyPageMargins(
                    editor,
                    firstState,
                    secondState,
                    thirdState,
                    pageSetup.withMargin(edgeState.value, percent / 100.0)
                )
            }
            3 -> {
                val offsetState = allocClips as MutableState<Any?>
                val firstMap = spacerMargins as Map<*, *>
                val secondMap = allocEnd as Map<*, *>
                val editor = prevCommittedPage as NoteEditor
                val firstState = settleTicks as MutableState<Any?>
                val secondState = pendingRefresh as MutableState<Any?>
                val delta = p1 as Offset
                // The delta is added to the stored offset before applyDrag runs, so applyDrag sees
                // the moved position; an offset of (10, 5) plus a delta of (3, -2) is stored as
                // (13, 3).
                val moved = OffsetDragHelper.offsetOf(offsetState) + delta
                offsetState.value = moved
                OffsetDragHelper.applyDrag(firstState, offsetState, secondState, firstMap, secondMap, editor)
            }
            4 -> {
                val editor = prevCommittedPage as NoteEditor
                val defaults = spacerMargins as TableDefaults
                val spec = allocEnd as TableSpec
                val firstState = allocClips as MutableState<Any?>
                val secondState = settleTicks as MutableState<Any?>
                val thirdState = pendingRefresh as MutableState<Any?>
                // true rebuilds the spec from the current style states, and false falls back to a
                // plain TableDefaults.
                val newSpec = if (p1 as Boolean) {
                    TableSettings.currentStyle(spec, defaults, firstState as W.Z_2, secondState as W.Z_2, thirdState as W.Z_2)
                } else {
                    TableDefaults()
                }
                // Nothing is written or saved when the new spec equals the editor's current one,
                // so repeated toggles to the same value don't cause a save.
                if (editor.tableDefaults() != newSpec) {
                    editor.tableSpecState.value = newSpec
                    RenderHelpers.sharedInstance = editor.loadSettings().copy(tableSpec = newSpec)
                    editor.settingsRepository.save(editor.loadSettings())
                }
                return Unit
            }
            5 -> {
                val onScriptError = spacerMargins as () -> Unit
                val source = allocEnd as DocumentSource
                val pendingState = prevCommittedPage as JSONObject?
                val onReady = settleTicks as T2.a_2
                val readyState = allocClips as W.Z_2
                val pausedState = pendingRefresh as State<Boolean>
                val view = p1 as LessonPreviewView
                // Both callbacks are attached before loadLesson, so readiness or script errors
                // that fire during the load reach them.
                view.onPageReady = ReadyAction(onReady, readyState, 24)
                view.onUncaughtScriptError = onScriptError
                view.loadLesson(source, false)
                // Revision stays paused while the paused state is true or while a pending JSON
                // state exists.
                view.revisionPaused = pausedState.value || pendingState != null
            }
            6 -> {
                val scope = allocEnd as CoroutineScope
                val firstState = allocClips as MutableState<Any?>
                val context = spacerMargins as Context
                val store = prevCommittedPage as StyleSkillStore
                val secondState = settleTicks as MutableState<Any?>
                val thirdState = pendingRefresh as MutableState<Any?>
                val uri = p1 as Uri?
                if (uri != null) {
                    scope.launch(block = UriTask(firstState, context, uri, store, secondState, thirdState, null, 21))
                }
                return Unit
            }
            else -> {
                // Each Placeable in the array is placed together with the Measurable at the same
                // index, so the measurables list must have at least as many entries as the array.
                // The layout direction and the two integer values are read once, before the loop,
                // and every item gets the same values.
                val paddingValues = p1 as Placeable.PlacementScope
                val spacerOffsets = spacerMargins as Array<*>
                val measurables = allocClips as List<*>
                val clipShapeCache = (allocEnd as MeasureScope).layoutDirection
                val dispatchedIndex = (prevCommittedPage as Ref.IntRef).element
                val allocBase = (settleTicks as Ref.IntRef).element
                val dragOffset = (pendingRefresh as u.s_2).a
                var i = 0
                for (spacer in spacerOffsets) {
                    val entry = i
                    u.q_2.b(
                        paddingValues,
                        spacer as Placeable,
                        measurables[entry] as Measurable,
                        clipShapeCache,
                        dispatchedIndex,
                        allocBase,
                        dragOffset
                    )
                    i = entry + 1
                }
                return Unit
            }
        }
        return Unit
    }

    /**
     * The argument order differs from the slot order: the offset state goes to allocClips and the
     * two maps to the first two slots, which is what kind 3 in invoke reads back.
     */
    constructor(
        offsetState: MutableState<*>,
        firstState: MutableState<*>,
        secondState: MutableState<*>,
        firstMap: Map<*, *>,
        secondMap: Map<*, *>,
        editor: NoteEditor,
    ) {
        kind = 3
        allocClips = offsetState
        spacerMargins = firstMap
        allocEnd = secondMap
        prevCommittedPage = editor
        settleTicks = firstState
        pendingRefresh = secondState
    }

    /**
     * Builds the page-margin kind; the edge is read later from edgeState rather than fixed here.
     */
    constructor(
        pageSetup: PageSetup,
        edgeState: MutableState<*>,
        editor: NoteEditor,
        firstState: MutableState<*>,
        secondState: MutableState<*>,
        thirdState: MutableState<*>,
    ) {
        kind = 2
        spacerMargins = pageSetup
        allocClips = edgeState
        prevCommittedPage = editor
        allocEnd = firstState
        settleTicks = secondState
        pendingRefresh = thirdState
    }

    /**
     * Builds the Uri kind. The scope is used only when a non-null Uri arrives.
     */
    constructor(
        scope: CoroutineScope,
        firstState: MutableState<*>,
        context: Context,
        store: StyleSkillStore,
        secondState: MutableState<*>,
        thirdState: MutableState<*>,
    ) {
        kind = 6
        allocEnd = scope
        allocClips = firstState
        spacerMargins = context
        prevCommittedPage = store
        settleTicks = secondState
        pendingRefresh = thirdState
    }

    /**
     * Stores every value as given and takes kind from the caller. The caller must put each value
     * in the slot that kind's branch reads: for kind 0, for example, the list goes in
     * spacerMargins, the scope in allocEnd, the editor in prevCommittedPage, the path in
     * settleTicks, the visibility state in allocClips and the counter in pendingRefresh.
     */
    constructor(
        spacerMargins: Any?,
        allocClips: Any?,
        allocEnd: Any?,
        prevCommittedPage: Any?,
        settleTicks: Serializable?,
        pendingRefresh: Any?,
        kind: Int,
    ) {
        this.kind = kind
        this.spacerMargins = spacerMargins
        this.allocClips = allocClips
        this.allocEnd = allocEnd
        this.prevCommittedPage = prevCommittedPage
        this.settleTicks = settleTicks
        this.pendingRefresh = pendingRefresh
    }

    /**
     * Builds the rename kind; path and counter are passed on to the follow-up task for linked
     * entries.
     */
    constructor(
        entry: DocumentEntry,
        editor: NoteEditor,
        scope: CoroutineScope,
        renameState: MutableState<*>,
        path: String,
        counter: MutableIntState,
    ) {
        kind = 1
        spacerMargins = entry
        prevCommittedPage = editor
        allocEnd = scope
        allocClips = renameState
        settleTicks = path
        pendingRefresh = counter
    }

    /**
     * Builds the table-style kind; the three states feed TableSettings.currentStyle only when the
     * toggle is true.
     */
    constructor(
        editor: NoteEditor,
        defaults: TableDefaults,
        spec: TableSpec,
        firstState: MutableState<*>,
        secondState: MutableState<*>,
        thirdState: MutableState<*>,
    ) {
        kind = 4
        prevCommittedPage = editor
        spacerMargins = defaults
        allocEnd = spec
        allocClips = firstState
        settleTicks = secondState
        pendingRefresh = thirdState
    }
}
