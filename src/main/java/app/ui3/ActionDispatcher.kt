/*
 * Bundles many small UI callbacks into one invokable object whose integer selector picks which
 * branch runs when it is invoked. Each constructor stores up to four untyped arguments plus the
 * selector, and invoke casts them back to the types its branch expects. How arguments are placed
 * in the four slots differs per branch, so a caller must use the slot order the chosen branch
 * reads. Branches update Compose state, call editor and plugin APIs, write to the clipboard or
 * launch coroutines on a supplied scope.
 */
package app.ui3

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.SharedPreferences
import android.net.Uri
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.document.CanvasBackground
import app.editor2.CanvasController
import app.editor2.FileKind
import app.editor2.LoadPageContinuation
import app.editor2.NoteEditor
import app.editor2.PendingImport
import app.editor2.Screen
import app.editor2.StreamReader
import app.editor2.UpdateCheckContinuation2
import app.geometry.Rect2
import app.lesson.ConversationStore
import app.lesson.DeviceConnectionStore
import app.lesson.AiReplyParserKt.withStoredTitle
import app.notes.model.Bookmark
import app.notes.model.Color2
import app.notes.model.ItemGroup
import app.notes.model.LessonItem
import app.notes.NotebookShareKt.setBoolState
import app.pdf.CanvasRenderer
import app.pipeline.ScriptInjectCoroutine
import app.plugin.PluginContribution
import app.plugin.PluginManager
import app.plugin.PluginState
import app.plugin.WorkspaceKt
import app.settings.DocumentEntry
import app.settings.ToolKind
import app.sync.AccountSession
import java.time.LocalDate
import java.util.SortedMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.json.JSONObject

/** Several small callbacks in one class; [caseIndex] selects the one that runs. */
open class ActionDispatcher : functions.Action {
    /**
     * Chooses the branch in invoke; any value without its own branch, including negatives, runs
     * the final branch that removes the stored connection.
     */
    val caseIndex: Int
    /**
     * The four argument slots hold different types per branch and are cast without checks in
     * invoke, so a mismatched slot fails with a ClassCastException only when the callback runs.
     */
    val first: Any?
    val second: Any?
    val third: Any?
    val fourth: Any?

    constructor(caseIndex: Int, third: MutableState<*>, first: Any?, second: Any?, fourth: Any?) {
        this.caseIndex = caseIndex
        this.first = first
        this.third = third
        this.second = second
        this.fourth = fourth
    }

    /**
     * The marker argument only gives this constructor a distinct signature from the other
     * five-argument ones; it is never stored.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(caseIndex: Int, second: Any?, first: Any?, fourth: Any?, third: Any?, marker: Boolean) {
        this.caseIndex = caseIndex
        this.second = second
        this.first = first
        this.fourth = fourth
        this.third = third
    }

    /**
     * Fixes the selector to 8, the branch that launches the script coroutine from these four
     * values.
     */
    constructor(scope: CoroutineScope, onCancel: () -> Unit, editor: NoteEditor, color: Color2) {
        this.caseIndex = 8
        this.second = scope
        this.fourth = onCancel
        this.first = editor
        this.third = color
    }

    /**
     * Same slots as the first constructor, but with the selector passed last and no MutableState
     * type required for third.
     */
    constructor(first: Any?, second: Any?, fourth: Any?, third: Any?, caseIndex: Int) {
        this.caseIndex = caseIndex
        this.first = first
        this.second = second
        this.fourth = fourth
        this.third = third
    }

    /**
     * Fixes the selector to 5, the branch that enables a plugin and then clears the dialog state.
     */
    constructor(manager: PluginManager, state: PluginState, third: MutableState<*>, fourth: MutableState<*>) {
        this.caseIndex = 5
        this.first = manager
        this.second = state
        this.third = third
        this.fourth = fourth
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        val a = first
        val b = second
        val c = third
        val d = fourth
        when (caseIndex) {
            0 -> {
                val state = a as NoteEditor
                val fileName = b as String
                val uri = d as Uri
                val screenState = c as MutableState<Screen>
                // Without a title the editor is switched to app storage before the import is
                // queued, so the pending import has somewhere to go.
                if (state.title == null) {
                    state.useAppStorage()
                }
                // Queues the import by storing the file name and the URI as text, then returns to
                // the home screen.
                state.imageFlag.value = PendingImport(fileName, uri.toString())
                screenState.value = Screen.HOME
                state.closeSecondary()
            }
            1 -> {
                val width = a as Float
                val frame = b as m.C_2
                val height = d as Float
                val owner = c as m.B_2
                // Work is done only when either dimension changes; repeated calls with the same
                // pair leave every field and flag untouched.
                if (width != frame.b || height != frame.n) {
                    frame.b = width
                    frame.n = height
                    frame.B = m.Z_2(owner, m.d_2.j, width, height, null)
                    frame.F.b.value = true
                    frame.C = false
                    frame.D = true
                }
            }
            2 -> {
                val url = b as String
                val note = a as String
                val context = d as Context
                val screenState2 = c as MutableState<String>
                // The note value is appended as-is; for base B and note N the copied text is
                // B/market.html?note=N.
                val shareUrl = "$url/market.html?note=$note"
                val clipboard = context
                    .getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                clipboard.setPrimaryClip(
                    ClipData.newPlainText("公开笔记", shareUrl)
                )
                // Sets a fixed message string so the screen can report that the copy happened.
                screenState2.value = "公开链接已复制"
            }
            3 -> {
                val data = a as JSONObject
                val screenState = c as MutableState<JSONObject?>
                val session = b as AccountSession?
                val loginState = d as MutableState<Boolean>
                // A null session and an inactive one are handled alike: both raise the login state
                // instead of storing the data.
                if (session?.isActive() == true) {
                    screenState.value = data
                } else {
                    setBoolState(loginState, true)
                }
            }
            4 -> WorkspaceKt.activateContribution(a as NoteEditor, d as PluginManager, e3.u_2.of(c) as e3.u_2, b as PluginContribution)
            5 -> {
                val contribution = a as PluginManager
                val state2 = b as PluginState
                val state = c as State<Set<app.plugin.Permission>>
                val screenState = d as MutableState<Screen?>
                // Enables the plugin with the permission set currently held in state, then nulls
                // the screen value to close the prompt.
                contribution.setPluginEnabled(state2.manifest.id, true, state.value)
                screenState.value = null
            }
            6 -> {
                val onConfirm = a as (DocumentEntry) -> Unit
                val entry = b as DocumentEntry
                val importKind = d as ToolKind
                val visible = c as MutableState<Boolean>
                // The dialog is hidden before the confirm callback runs, so the callback sees it
                // already closed.
                visible.value = false
                // Passes a copy of the entry with the chosen tool kind set; the original entry
                // object is not changed.
                onConfirm(DocumentEntry.copy(entry, null, null, null, false, false, false, false, false, importKind, null, false, null, false, false, 0x3eff))
            }
            7 -> {
                val state = a as NoteEditor
                val onConfirm = b as (String, String?) -> Unit
                val onCancel = d as () -> Unit
                val tts = c as MutableState<Boolean>
                // The flag is raised whether or not a title exists, so both the confirm and the
                // cancel paths run with it already set.
                tts.value = true
                val title = state.title
                if (title != null) {
                    onConfirm(title, NoteEditor.getTreeDocumentIdOf(title))
                } else {
                    onCancel()
                }
            }
            8 -> (second as CoroutineScope).launch(
                block = ScriptInjectCoroutine(
                    fourth as () -> Unit,
                    first as NoteEditor,
                    third as Color2,
                    null,
                    22
                ) as suspend CoroutineScope.() -> Unit
            )
            9 -> {
                // The camera state is cleared in both paths; a pending import is dropped by
                // nulling the editor's image flag, otherwise the result callback gets
                // FileKind.NONE.
                val pending = b as PendingImport?
                val state = a as NoteEditor
                val onResult = d as (FileKind) -> Unit
                val cameraState = c as MutableState<Any?>
                cameraState.value = null
                if (pending != null) {
                    state.imageFlag.value = null
                } else {
                    onResult(FileKind.NONE)
                }
            }
            10 -> {
                val controller = b as CanvasController
                val color = a as Color2
                val state = c as MutableState<CanvasBackground>
                val canvasState = d as MutableState<Any?>
                // Builds a copy of the current background with only the new color and hands it to
                // updateStyle together with the controller and both state holders.
                StreamReader.updateStyle(
                    controller,
                    state,
                    canvasState,
                    CanvasBackground.copy(state.value, null, null, 0.0, color, 7)
                )
            }
            11 -> {
                val state = a as NoteEditor
                val renderer = b as CanvasRenderer
                val position = d as Rect2
                val stroke = c as ItemGroup
                // Transforms are applied in a fixed order (view origin, zoom, item position, then
                // rotation), each on top of the previous ones, so reordering them changes where
                // the item is drawn.
                val origin = state.canvasState.viewOrigin
                renderer.translate(origin.x, origin.y)
                val canvasState = state.canvasState
                val zoom = canvasState.zoom
                renderer.scale(zoom, zoom)
                renderer.translate(position.x, position.y)
                canvasState.applyRotation(renderer, stroke)
                val pluginObject = state.layoutState.pluginObject
                // A plugin object takes precedence; the ink stroke is drawn only when no plugin
                // object exists, and nothing is drawn when both are null.
                if (pluginObject != null) {
                    pluginObject.draw(renderer)
                } else {
                    state.layoutState.inkStroke?.draw(renderer)
                }
            }
            12 -> {
                val pageIndex = a as SortedMap<LocalDate, *>
                val date = b as LocalDate
                val scope = d as CoroutineScope
                val callback = c as w.v_2
                // The index is the date's position among the keys in ascending order, for example
                // 1 when it is the second of three keys; a missing date gives -1 and no page load
                // is launched.
                val keyIndex = pageIndex.keys.indexOf(date)
                if (keyIndex >= 0) {
                    scope.launch(
                        block = LoadPageContinuation(callback, keyIndex, 0)
                    )
                }
            }
            13 -> {
                val state = a as NoteEditor
                val defaultTitle = b as String
                val screenState5 = d as MutableState<Boolean>
                val data = c as State<String>
                // A blank or whitespace-only entry falls back to the default title.
                val title = data.value.takeUnless { it.isBlank() } ?: defaultTitle
                val screenState4 = state.revision as MutableState<Int>
                val document = state.canvasState
                // The bookmark is added to the current page as found by findCurrentPageIndex, and
                // the document is marked dirty.
                val children = document.document.bookmarks
                val page = document.findCurrentPageIndex()
                children.add(
                    Bookmark().apply {
                        this.pageIndex = page
                        this.title = title
                    }
                )
                document.document.dirty = true
                // The list is changed in place, which a MutableState does not notice, so the
                // revision counter is incremented to give observers a value change.
                screenState4.value = screenState4.value.toInt() + 1
                state.setDirty(true)
                screenState5.value = false
            }
            14 -> {
                val scope = a as CoroutineScope
                val visible = c as MutableState<Boolean>
                val state = b as m.c_2
                val callback = d as () -> Unit
                // The visibility flag guards the launch, so invoking again while it is already
                // true starts no second update check.
                if (!visible.value) {
                    visible.value = true
                    scope.launch(
                        block = UpdateCheckContinuation2(
                            state,
                            callback,
                            9
                        )
                    )
                }
            }
            15 -> {
                val scope = a as CoroutineScope
                val value = c as MutableState<Boolean>
                val callback = b as w.v_2
                val preferences = d as ConversationStore
                // Unlike branch 14, this sets the flag and launches every time it is invoked, with
                // no guard.
                value.value = true
                scope.launch(
                    block = UpdateCheckContinuation2(
                        callback,
                        preferences,
                        8
                    )
                )
            }
            16 -> {
                val callback = a as (Any?) -> Unit
                val visible = c as MutableState<Boolean>
                val callback2 = b as State<(Boolean) -> Unit>
                val username = d as MutableState<String>
                // Resets the sign-in state: clears the callback's value with null, hides the
                // dialog, passes false to the current callback held in state and empties the
                // username.
                callback(null)
                visible.value = false
                callback2.value(false)
                username.value = ""
            }
            17 -> {
                val lessons = a as List<LessonItem>
                val preferences = b as SharedPreferences
                val enabledLessons = c as State<Set<LessonItem>>
                val data = d as MutableState<List<LessonItem>>
                // Keeps input order and only lessons present in the enabled set, then replaces
                // each title with the stored one; an empty input or an empty set yields an empty
                // list.
                data.value = lessons
                    .filter { it in enabledLessons.value }
                    .map { withStoredTitle(preferences, it) }
            }
            18 -> {
                val lesson = a as LessonItem
                val preferences = b as SharedPreferences
                val state = c as MutableState<LessonItem?>
                val data = d as MutableState<String>
                state.value = lesson
                // The stored title is shown, but the unmodified lesson object is what gets
                // selected.
                data.value = withStoredTitle(preferences, lesson).title
            }
            else -> {
                val store = a as DeviceConnectionStore
                val state2 = c as MutableState<Any?>
                val linked = b as MutableState<List<LessonItem?>>
                val result = d as MutableState<String?>
                // Deletes the backing file first, then clears the related state and sets a fixed
                // status message.
                store.file.delete()
                state2.value = null
                linked.value = emptyList()
                result.value = "电脑连接已移除"
            }
        }
    }

}
