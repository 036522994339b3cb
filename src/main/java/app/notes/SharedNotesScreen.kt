/*
 * Builds the shared notes screen. shareContent remembers every state the screen uses. It turns the
 * editor's pending publish request into an open publish form, exports the open note's pages while
 * that form shows, and hands all of it to NoteScreenLambda, which composes ShareContent.
 * ShareContent checks market, then publishing, then the selected note, and composes the plugin
 * market, the publish form, the note's detail (comments, report form and the author's edit), or
 * the list of note cards. Network actions go through runNoteTask, which answers its callback with
 * null on success or with the failure's message; the show callback puts that message on screen.
 */
@file:JvmName("SharedNotesScreen")

package app.notes

import app.compose.ChangeSet
import app.editor2.NoteEditor
import app.lesson.AiLibraryEntry
import app.lesson.NoteLibraryClient
import app.notes.model.ItemGroup
import app.sync.AccountRepository
import app.sync.AccountSession
import app.sync.DeviceSession
import app.sync.NotebookSyncCodec
import org.json.JSONObject
import kotlinx.coroutines.launch

/**
 * The shared notes (the home screen's 笔记市场 tab; NotebookShareKt.ShareContent): the top bar (NoteTopBarContent) over
 * the publish form, a note's detail with its actions (CommentPanel), or the list of shared notes, which loads for the
 * signed-in account (NoteListLoader) and opens a note's detail by its title. Its sign-in prompts (the top bar's account
 * button, a reaction or comment without an account) open the account panel. This holder remembers the screen's states
 * and composes it in its padded container (NoteScreenLambda); the body is ShareContent below.
 */
@Suppress("UNCHECKED_CAST")
fun shareContent(editor: NoteEditor, accountPanel: W.Z_2, composer: W.G_2) {
    composer.d0(-1640357811)
    val repository = editor.accountRepository()
    val account: AccountSession? = repository.session()
    // With no session there is no DeviceSession. The detail branch then never runs, the note cards
    // are disabled, and the thumbnail read does nothing.
    val device = account?.let { DeviceSession(it.origin, it.pin, it.token) }
    val scope = remember(composer) { W.p_2.n(composer) } as e3.u_2
    // Both helpers go through remember below, so the initial value is used only when composer.R
    // gives the W.j_2.a marker. Counters start at 0.
    fun state(initial: Any?) = remember(composer) { W.p_2.y(initial) } as W.Z_2
    fun counter() = remember(composer) { W.f0_2(0) } as W.f0_2
    val publishing = state(false)
    val plugins = state(false)
    val selected = state(null)
    val feed = state("")
    val showPublish = state(true)
    val titleField = state("")
    val description = state("")
    val busy = state(false)
    val notes = state(emptyList<JSONObject>())
    val message = state("")
    val sort = state("new")
    val query = state("")
    val total = counter()
    val offset = counter()
    val category = counter()
    val reload = counter()
    val showComments = state(true)
    val showCopy = state(false)
    val showFooter = state(false)
    val owner = state(null)
    val count = state(0)
    val flag = state(false)
    val status = state(null)
    val subject = state("")
    val stage = state("")
    val attempt = counter()
    val commentsShown = state(false)
    val firstPage = state(null)
    val draft = state("")
    val replyTo = state(null)
    val comments = state(emptyList<JSONObject>())
    val reported = state(null)
    val reason = state("")
    val reportError = state(null)
    // 240f is the width PagePreview draws a note's first page at; ShareContent reads it with g().
    val previewWidth = remember(composer) { W.e0_2(240f) } as W.e0_2
    val editing = state(false)
    val editTitle = state("")
    val editDescription = state("")
    val editSubject = state("")
    // Passed to ShareContent as changeCount, which casts it back to ChangeSet, so this value must
    // stay a ChangeSet.
    val changes = remember(composer) { ChangeSet(0) } as ChangeSet
    val editStage = state("")
    val editTags = state("")
    // The load runner's answer (NotebookShareKt.startLoad): a failure's reason, or null when the action is done.
    val show = object : T2.c_2, functions.Callback {
        // A null answer (success) leaves the last message on screen. Only a failure's text
        // replaces it.
        override fun h(p1: Any?): Any? { if (p1 != null) message.value = p1.toString(); return Unit }
        override fun invoke(p1: Any?): Any? = h(p1)
    }
    // refresh and the list's back button both step reload by one. reload's value is one of the
    // keys handed to W.p_2.h together with the list loader.
    val refresh = T2.a_2 { reload.h(reload.g() + 1); Unit }
    // The editor's publish button (NoteEditor.refreshTitle) asks for the publish form on the open note.
    if (editor.pageListShown.value == true) {
        // Clearing the flag makes this a one-time request, so later passes leave publishing as the
        // form sets it. Dropping the selection means that closing the form returns to the list
        // rather than to the last note.
        editor.pageListShown.value = false
        selected.value = null
        publishing.value = true
    }
    // The publish form's pages: the open note's, while the form is shown.
    val page = if (publishing.value != true) emptyList() else editor.canvasState.document.pages.mapIndexed { i, p ->
        (p as ItemGroup).let { NotebookSyncCodec.exportPage(it.items as List<app.notes.model.CanvasItem>, it.width, it.height, i, null, it.style?.pattern, 0.0, 0.0) }
    }
    // The screen in its padded container (NoteScreenLambda's second form), which composes the body below.
    NoteScreenLambda(false, account, show, scope, NoteCallbacks(), device, repository, editor, refresh, publishing, accountPanel, plugins,
        selected, feed, showPublish, titleField, description, busy, notes, message, total, offset, sort, category, query, page, showComments,
        showCopy, showFooter, owner, count, flag, status, reload, subject, stage, commentsShown, attempt, account?.token, editor.context,
        firstPage, draft, replyTo, comments, reported, previewWidth, reason, reportError, editing, editTitle, editDescription, editSubject,
        changes, editStage, editTags).e(composer, 0)
    composer.q(false)
}

/**
 * The shared notes screen's body (NotebookShareKt.ShareContent, which NoteScreenLambda restarts) over the states its
 * holder remembers; embedded screens show no account and refresh buttons.
 */
@Suppress("UNCHECKED_CAST")
fun ShareContent(account: AccountSession?, show: T2.c_2, scope: e3.u_2, backend: NoteCallbacks, device: DeviceSession?,
    repository: AccountRepository, editor: NoteEditor, embedded: Boolean, refresh: T2.a_2, publishing: W.Z_2, accountPanel: W.Z_2,
    plugins: W.Z_2, selected: W.Z_2, feed: W.Z_2, showPublish: W.Z_2, titleField: W.Z_2, description: W.Z_2, busy: W.Z_2, notes: W.Z_2,
    message: W.Z_2, total: W.f0_2, offset: W.f0_2, sort: W.Z_2, category: W.f0_2, query: W.Z_2, page: List<*>, showComments: W.Z_2,
    showCopy: W.Z_2, showFooter: W.Z_2, owner: W.Z_2, count: W.Z_2, flag: W.Z_2, status: W.Z_2, reload: W.f0_2, subject: W.Z_2,
    stage: W.Z_2, commentsShown: W.Z_2, attempt: W.f0_2, token: String?, context: android.content.Context, firstPage: W.Z_2,
    draft: W.Z_2, replyTo: W.Z_2, comments: W.Z_2, reported: W.Z_2, previewWidth: W.e0_2, reason: W.Z_2, reportError: W.Z_2,
    editing: W.Z_2, editTitle: W.Z_2, editDescription: W.Z_2, editSubject: W.Z_2, changeCount: W.f0_2, editStage: W.Z_2,
    editTags: W.Z_2, composer: W.G_2, changed: Int) {
    composer.d0(-1640357814)
    // The holder passes a ChangeSet as a W.f0_2. This cast depends on that.
    val changes = changeCount as ChangeSet
    fun state(initial: Any?) = remember(composer) { W.p_2.y(initial) } as W.Z_2
    val market = state(false)
    // commentCount holds the comment total that loadComments writes and CommentScreen reads.
    val commentCount = remember(composer) { ChangeSet(0) } as ChangeSet
    val scroll = remember(composer) { ChangeSet(0) } as ChangeSet
    // Each run builds a fresh NoteListLoader with an empty library entry. loadNotes fills notes
    // and total from the service, using offset, sort, query, feed, subject and stage, and uses
    // busy and message for its progress and errors.
    val load: suspend (Any?) -> Unit = {
        NoteListLoader(NoteLibraryClient(), AiLibraryEntry("", "", 0, 0, 0), editor.context, null, null, null, null, null, null, null, null)
            .loadNotes(device, busy as androidx.compose.runtime.MutableState<Boolean>, message as androidx.compose.runtime.MutableState<String>, offset, sort as androidx.compose.runtime.MutableState<String>,
                query as androidx.compose.runtime.MutableState<String>, feed as androidx.compose.runtime.MutableState<String>, subject as androidx.compose.runtime.MutableState<String>,
                stage as androidx.compose.runtime.MutableState<String>, notes as androidx.compose.runtime.MutableState<List<JSONObject>>, total)
    }
    // The keys are the account's token, the feed and the reload counter. For example, a refresh
    // steps reload from 3 to 4, and that changed key comes with the load block.
    W.p_2.h(account?.token, feed.value, reload.g(), load as Function2<Any?, Any?, Any?>, composer)
    val thumbnails = state(emptyMap<String, android.graphics.Bitmap>())
    val readThumbnails: suspend (Any?) -> Unit = {
        if (device != null) runCatching { PageThumbnailLoader(device, notes as androidx.compose.runtime.MutableState<List<JSONObject>>,
            thumbnails as androidx.compose.runtime.MutableState<Map<String, android.graphics.Bitmap>>).load() }
    }
    // Keyed on the list itself. A thumbnail failure is swallowed by runCatching, so the affected
    // cards simply show no page image.
    W.p_2.f(readThumbnails as Function2<Any?, Any?, Any?>, composer, notes.value)
    column(composer) {
        M0.Emit.layout(composer, m0.n_2.a, u.z0_2(null), NoteTopBarContent(account, embedded, refresh, publishing, selected, feed,
            showPublish, titleField, description, accountPanel, busy), u.T_2())
        // The message line is only composed while the message is non-empty. show or a card's
        // failed read sets it.
        group(composer, 4, (message.value as String).isNotEmpty()) { text(message.value as String, composer) }
        val detail = selected.value as JSONObject?
        // The plugin market opens in place of the notes (app.sync.MarketScreen).
        S.u1_2.i(T2.a_2 { market.value = market.value != true; Unit }, null, true, null, null, null, null,
            g0.j_2.d(-1640357812, app.lesson.ButtonContent(27), composer), composer, 805306368, 506)
        // The device's plugins and skills (插件与技能, app.lesson.PluginMarketDialog) open over the notes.
        S.u1_2.i(T2.a_2 { plugins.value = true; Unit }, null, true, null, null, null, null,
            g0.j_2.d(-1640357813, ActionButtonContent(22), composer), composer, 805306368, 506)
        // Both of the dialog's callbacks only set plugins back to false.
        group(composer, 10, plugins.value == true) {
            val close = T2.a_2 { plugins.value = false; Unit }
            app.lesson.PluginMarketDialog.show(editor, T2.c_2 { plugins.value = false; Unit }, close, composer)
        }
        // The branches are checked in order. With the market open, neither the form nor a detail
        // shows, and a selected note with publishing true shows the form.
        if (market.value == true) {
            composer.d0(0)
            app.sync.marketContent(editor, composer)
            composer.q(false)
        } else if (publishing.value == true) {
            composer.d0(1)
            app.canvas.TextFieldComposable.field(titleField.value, T2.c_2 { titleField.value = it; Unit }, true, null,
                label("笔记标题"), null, composer)
            // An untitled document is named 笔记. The name goes both to PublishAction and into the
            // exported notebook.
            val name = editor.canvasState.document.title ?: "笔记"
            // On success (null), the form closes and reload steps, so the list is read again with
            // the new note. Any other answer becomes the message.
            val done = T2.c_2 { if (it == null) { publishing.value = false; reload.h(reload.g() + 1) } else message.value = it.toString(); Unit }
            // The page list is the exported pages here, because this branch only runs while
            // publishing is true, which is when shareContent exports them.
            button(composer, "发布到笔记市场", busy.value != true) {
                PublishAction(device, name, description.value as String, NotebookSyncCodec.buildAccountNotebook(page as List<JSONObject>, ByteArray(0), name),
                    titleField, category, done, scope, message, busy, backend, attempt, account, accountPanel).a()
            }
            // The open note shared as it is, under its own title (ShareTask), or the sign-in prompt.
            button(composer, "分享当前笔记", busy.value != true) {
                // The open note is shared under its own title and category (ShareTask), or the
                // sign-in prompt opens when there is no account.
                app.lesson.LessonScreenAction(backend, device, repository, editor, category, titleField, done, scope, busy, attempt,
                    account, accountPanel).a()
            }
            composer.q(false)
        } else if (detail != null && device != null) {
            composer.d0(2)
            val id = detail.getString("id")
            text(detail.optString("title"), composer)
            // The byline reads author · status. Missing fields become empty strings, for example "
            // · withdrawn".
            text(detail.optString("author") + " · " + detail.optString("status"), composer)
            // status carries this detail's outcomes: the report thanks, a comment read failure,
            // and the actions' status lines.
            group(composer, 5, status.value != null) { text(status.value.toString(), composer) }
            // The panel's slots as its actions read them: the status line, the sign-in prompt, and the detail they refresh.
            M0.Emit.layout(composer, m0.n_2.a, u.z0_2(null), CommentPanel(account, show, scope, backend, device, id, detail, repository, editor,
                token, context, busy, status, changes, accountPanel, showComments, selected, scroll, showCopy, showFooter, owner,
                count, flag), u.T_2())
            // Its first page, shown as the detail opens.
            val readPage: suspend (Any?) -> Unit = {
                firstPage.value = null
                runCatching { device.request("notes/$id/pages/0?revision=" + detail.optInt("revision"), null).getJSONObject("page") }
                    .onSuccess { firstPage.value = it }
            }
            // Keyed on the note's id, so opening another note reads that note's page 0 at its
            // revision. firstPage is emptied first, so the previous note's page is never shown. A
            // failed read leaves it null and hides the preview.
            W.p_2.f(readPage as Function2<Any?, Any?, Any?>, composer, id)
            group(composer, 9, firstPage.value != null) { NotebookShareKt.PagePreview(firstPage.value as JSONObject, previewWidth.g(), composer, 0) }
            // The note's comments, read as its detail opens; the section (CommentScreen) shows them once they are in.
            val readComments: suspend (Any?) -> Unit = {
                runCatching { loadComments(device, id, comments as androidx.compose.runtime.MutableState<List<JSONObject>>,
                    commentCount, status as androidx.compose.runtime.MutableState<String?>, changes, false) }
                    .onSuccess { commentsShown.value = true }.onFailure { status.value = it.message }
            }
            // The first read replaces the comment list (append false). Only a success opens the
            // section; a failure puts its text in the status line.
            W.p_2.f(readComments as Function2<Any?, Any?, Any?>, composer, id)
            CommentScreen(detail, account, show, scope, backend, device, commentsShown as androidx.compose.runtime.MutableState<Any?>, draft as androidx.compose.runtime.MutableState<Any?>,
                replyTo as androidx.compose.runtime.MutableState<Any?>, id, busy as androidx.compose.runtime.MutableState<Any?>, status as androidx.compose.runtime.MutableState<Any?>,
                comments as androidx.compose.runtime.MutableState<Any?>, commentCount, message as androidx.compose.runtime.MutableState<Any?>, changes, accountPanel as androidx.compose.runtime.MutableState<Any?>,
                reported as androidx.compose.runtime.MutableState<Any?>, reason as androidx.compose.runtime.MutableState<Any?>, reportError as androidx.compose.runtime.MutableState<Any?>).invoke(composer, 0)
            // The comment whose report button was pressed. The form below stays open while it is
            // set.
            val target = reported.value as JSONObject?
            group(composer, 6, target != null) {
                // The report form a comment's report button opens: a reason, then the report goes to the note's reports.
                app.canvas.TextFieldComposable.field(reason.value, T2.c_2 { reason.value = it; Unit }, true, null, label("举报理由"), null, composer)
                group(composer, 7, reportError.value != null) { text(reportError.value.toString(), composer) }
                // The submit button is enabled only once the reason has a non-blank character.
                button(composer, "提交举报", (reason.value as String).isNotBlank()) {
                    scope.launch {
                        // The report names the comment and the trimmed reason. Success clears
                        // reported, which closes the form, and thanks the user. A failure stays
                        // inside the form as reportError.
                        runCatching { backend.post(device, "notes/$id/reports", JSONObject().put("commentId", target!!.getString("id"))
                            .put("reason", (reason.value as String).trim())) }
                            .onSuccess { reported.value = null; status.value = "已举报，感谢反馈" }.onFailure { reportError.value = it.message }
                    }
                }
            }
            // This part is shown only to the note's author, and not after withdrawal. Without an
            // account, account?.name is null while optString gives at least "", so the comparison
            // fails and the section is hidden.
            group(composer, 8, detail.optString("author") == account?.name && detail.optString("status") != "withdrawn") {
                // The author's edit: 编辑笔记 opens the form, 保存修改 saves it (NoteSaveTask), or asks for an account.
                group(composer, 11, editing.value == true) {
                    // There are five edit fields, each written straight back to its own state.
                    // NoteSaveTask treats a blank field as keeping the note's value.
                    for ((field, name) in listOf(editTitle to "新标题", editDescription to "新简介", editSubject to "学科", editStage to "学段",
                            editTags to "标签（用，分隔）")) {
                        app.canvas.TextFieldComposable.field(field.value, T2.c_2 { field.value = it; Unit }, true, null, label(name), null, composer)
                    }
                }
                // The six nulls fill the slots that NoteSaveTask does not read. editing comes
                // first, so the lambda can choose between opening the form and saving.
                val save = NoteActionLambda(editing, backend, device, selected, editTitle, editDescription, editSubject, editStage,
                    editTags, status, notes, editing, changes, null, null, null, null, null, null, message, show, scope, busy, changes, account,
                    accountPanel)
                // The same button opens the form and then saves it. It is disabled while any
                // action is busy.
                button(composer, if (editing.value == true) "保存修改" else "编辑笔记", busy.value != true) { save.a() }
                // Withdrawal runs NoteActions through startLoad. Only show, scope and the task
                // reach runNoteTask, so the outcome arrives as show's message.
                button(composer, "撤回发布", busy.value != true) {
                    NotebookShareKt.startLoad(show, scope, busy, message, backend, changes,
                        NoteActions(backend, device, id, detail, selected, changes, null))
                }
            }
            // Leaving the detail also steps reload, so the list reflects any edit, withdrawal or
            // report.
            button(composer, "返回列表", true) { selected.value = null; reload.h(reload.g() + 1) }
            composer.q(false)
        } else {
            composer.d0(3)
            // Each card sits in a group keyed by its id's hash, which ties a card to its note
            // across reloads.
            for (note in notes.value as List<JSONObject>) {
                composer.d0(note.getString("id").hashCode())
                // The note's card (its first page's thumbnail, title, author and counts) opens its detail.
                val card = NoteCardContent(thumbnails.value as Map<*, *>, note, true, true)
                // A tap reads the full note. Setting selected switches the screen to the detail
                // branch, and a failed read shows its message. The card is disabled without a
                // device, so the device!! is only reached with one.
                S.u1_2.button(composer, m0.n_2.a, T2.a_2 {
                    scope.launch { runCatching { device!!.request("notes/" + note.getString("id")) }
                        .onSuccess { selected.value = it }.onFailure { message.value = it.message ?: "" } }
                    Unit
                }, device != null, { _: Any?, c: Any?, _: Any? -> card.invoke(c, 0); Unit } as Function3<Any?, Any?, Any?, Any?>)
                composer.q(false)
            }
            composer.q(false)
        }
    }
    composer.q(false)
}

/**
 * initial runs only when composer.R returns the W.j_2.a marker, and its result is handed to n0.
 * Any other value from R is returned unchanged.
 */
private fun remember(composer: W.G_2, initial: () -> Any?): Any? {
    var value = composer.R()
    if (value === W.j_2.a) {
        value = initial()
        composer.n0(value)
    }
    return value
}

/**
 * The content lambda ignores the layout's own arguments and composes through the outer composer
 * that the callers captured.
 */
private fun column(composer: W.G_2, content: () -> Unit) =
    M0.Emit.layout(composer, m0.n_2.a, M0.Policy(M0.Policy.COLUMN, null), { _: Any?, _: Any? -> content(); Unit } as Function2<Any?, Any?, Any?>)

private fun text(value: String, composer: Any?) =
    S.U2_2.b(value, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142)

/**
 * Wraps fixed text as a two-argument content lambda for fields and buttons.
 */
private fun label(value: String) = { c: Any?, _: Any? -> text(value, c); Unit } as Function2<Any?, Any?, Any?>

/**
 * Buttons built here always fill with m0.n_2.a and use plain text as their label.
 */
private fun button(composer: W.G_2, value: String, enabled: Boolean, onClick: () -> Unit) =
    S.u1_2.button(composer, m0.n_2.a, T2.a_2 { onClick(); Unit }, enabled, label(value))

/** Runs a note action (NotebookShareKt.startLoad) in the screen's scope; onDone gets null when it is done, else the reason it failed. */
fun runNoteTask(onDone: Any?, scope: Any?, task: suspend (kotlinx.coroutines.CoroutineScope) -> Any?) {
    (scope as kotlinx.coroutines.CoroutineScope).launch {
        // A task that returns normally yields null. For example, one throwing
        // IllegalStateException("x") yields "x", and an exception with no message yields the
        // fallback sentence. Cancellation is rethrown, so a cancelled scope reports nothing.
        val failure = try {
            task(this)
            null
        } catch (e: kotlinx.coroutines.CancellationException) {
            throw e
        } catch (e: Exception) {
            e.message ?: "操作暂未完成，请稍后重试。"
        }
        (onDone as? kotlin.jvm.functions.Function1<Any?, Any?>)?.invoke(failure)
    }
}

/** Content shown only while the condition holds, in its own group. */
private fun group(composer: W.G_2, key: Int, shown: Boolean, content: () -> Unit) {
    // The key and the closing q(false) surround the content whether or not it is shown, so a group
    // composes only when its condition holds.
    composer.d0(key)
    if (shown) content()
    composer.q(false)
}
