package app.sync

import android.net.Uri
import android.provider.DocumentsContract
import android.provider.OpenableColumns
import app.editor2.BrowseEntry
import app.editor2.NoteEditor
import app.sync.NotebookSyncCodec.buildSyncManifest
import app.ui.compose.importNote
import org.json.JSONArray
import org.json.JSONObject
import java.util.Base64

/**
 * One sync run of the signed-in account (AccountRepository.syncNotes starts it on the IO
 * dispatcher): reads the account's library through its sync cache, sends each note of the local
 * index that changed since it was last sent, and writes each newer note of the account into the
 * library folder treeUri, recording it in the index. Between steps the run checks that the account
 * it began for is still the signed-in one, so a sign-in or sign-out stops it.
 */
class NotebookSyncer(
    private val session: AccountSession,
    private val repository: AccountRepository,
    private val fromAuth: Boolean,
    private val treeUri: String,
    private val generation: Int,
) {
    suspend operator fun invoke() {
        val check = AccountCheckTask(repository, generation, session, 0)
        val api = DeviceSession(session.origin, session.pin, session.token)
        val cache = AccountSyncCache(repository.context, session, api)
        if (!cache.fetchCapabilities()) {
            throw IllegalStateException("账号服务器不支持笔记同步，笔记已保存在本机")
        }
        val run = TextLine({ check.invoke() }) { hash -> api.downloadBytes(hash) }
        val remote = cache.sync(run)
        val scope = session.computeSignature()
        // The library folder's notes join the index (C.K_2 kind 14): a note not yet in it is added for
        // this account, and one whose file changed since it was last seen is marked to be sent. Without
        // a library folder (the callers pass the editor's, which may be unset) there is none to add.
        val folder: String? = treeUri
        val notebooks = if (folder == null) emptyList() else repository.editor.fetchNotebooksBlocking(folder, NoteEditor.getTreeDocumentIdOf(folder), true)
            .entries.filter { it is BrowseEntry && (it.displayName.endsWith(".xnote") || it.displayName.endsWith(".xcanvas")) }
        repository.requestQueue.updateNotes(C.K_2(notebooks, session, repository, 14))
        val sent = HashSet<String>()
        val index = repository.requestQueue.loadNotes()
        for (note in index) {
            val unsent = note.localRevision != note.syncedLocalRevision || note.epoch != cache.currentEpoch
            if (note.retired || !unsent || !repository.scopeAllowsUpload(note.uri, index)) continue
            run()
            sendNote(api, cache, note, scope)
            sent.add(note.id)
        }
        val applied = U2.s_2()
        for (document in remote) {
            if (document.getString("id") in sent) continue
            val note = repository.requestQueue.loadNotes().firstOrNull { it.id == document.getString("id") && !it.retired }
            // A note open in the editor is not replaced under it; the next run takes it up.
            if (note != null && (note.revision >= document.getInt("revision") || repository.isServerUri(note.uri))) continue
            run()
            // Local edits that were never sent are kept as a copy of their own on this device.
            val deviceCopy = note != null && note.localRevision != note.syncedLocalRevision
            applyDocument(repository, document, deviceCopy, session, cache, note, treeUri, generation, run, applied,
                document.optString("title", "笔记"), document.optBoolean("pinned"))
        }
        repository.lastSyncAt = System.currentTimeMillis()
        repository.statusMessage = when {
            fromAuth -> "已登录 · 笔记已接续"
            applied.b > 0 -> "已同步 · 收到 ${applied.b} 本笔记"
            else -> "已同步"
        }
    }

    /** Sends one note: its objects the server lacks, then the document, and records what was sent. */
    private suspend fun sendNote(api: DeviceSession, cache: AccountSyncCache, note: AccountNote, scope: String) {
        val context = repository.context
        val title = note.title.ifBlank { displayName(note.uri) }
        val notebook = importNote(context, note.uri, repository.serverConfig, emptyList())
        val (manifest, objects) = notebook.buildSyncManifest()
        val missing = api.request("v2/objects/missing", JSONObject().put("hashes", JSONArray(objects.keys.toList())))
            .optJSONArray("missing") ?: JSONArray(objects.keys.toList())
        for (i in 0 until missing.length()) {
            val hash = missing.getString(i)
            api.uploadBytes(hash, objects[hash] ?: throw IllegalArgumentException("同步对象无效"))
        }
        val hash = manifest.getString("root")
        val document = JSONObject().put("id", note.id).put("title", title).put("pinned", note.pinned)
            .put("baseRevision", note.revision).put("hash", hash)
        val committed = api.request("v2/commit", JSONObject().put("document", document).put("manifest", manifest))
        val revision = committed.getInt("revision")
        repository.requestQueue.updateNotes { notes ->
            @Suppress("UNCHECKED_CAST")
            val list = notes as MutableList<AccountNote>
            val at = list.indexOfFirst { it.id == note.id && it.uri == note.uri }
            // An edit made while the note was being sent keeps its higher localRevision, so it is sent next time.
            if (at >= 0) {
                list[at] = AccountNote(note.id, note.uri, scope, title, note.pinned, revision, hash, false,
                    list[at].localRevision, note.localRevision, title, note.pinned, cache.currentEpoch, list[at].stamp)
            }
            Unit
        }
    }

    private fun displayName(uri: String): String =
        runCatching {
            repository.context.contentResolver.query(Uri.parse(uri), arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use {
                if (it.moveToFirst()) it.getString(0)?.substringBeforeLast('.') else null
            }
        }.getOrNull() ?: "笔记"

    companion object {
        /**
         * Writes one document of the account into the library folder treeUri (in place of the
         * note's own file, or as a new file when there is no note or its local edits are kept as a
         * device copy) and records it in the index.
         */
        @JvmStatic
        suspend fun applyDocument(
            repository: AccountRepository,
            document: JSONObject,
            deviceCopy: Boolean,
            session: AccountSession,
            cache: AccountSyncCache,
            note: AccountNote?,
            treeUri: String,
            generation: Int,
            run: TextLine,
            applied: U2.s_2,
            title: String,
            pinned: Boolean,
        ) {
            val page = cache.fetchDocument(document.getString("id"), document.getInt("revision"), run)
            val native = page.getJSONObject("payload").getJSONObject("notebook").getJSONObject("book").getJSONObject("native")
            val bytes = Base64.getDecoder().decode(native.getString("base64"))
            repository.requireCurrentSession(generation, session)
            val resolver = repository.context.contentResolver
            val target = if (note != null && !deviceCopy) {
                note.uri
            } else {
                val tree = Uri.parse(treeUri)
                val folder = DocumentsContract.buildDocumentUriUsingTree(tree, DocumentsContract.getTreeDocumentId(tree))
                val name = "${title.take(80)}.${native.getString("format").substringAfterLast('.')}"
                DocumentsContract.createDocument(resolver, folder, "application/octet-stream", name)?.toString()
                    ?: throw IllegalStateException("无法在笔记文件夹中新建笔记")
            }
            resolver.openOutputStream(Uri.parse(target), "wt")?.use { it.write(bytes) }
                ?: throw IllegalStateException("无法写入笔记")
            val done = U2.p_2()
            repository.requestQueue.updateNotes(
                DeviceRecordAppender(note, deviceCopy, document, target, session, title, pinned,
                    document.optString("hash"), cache, done)
            )
            if (done.b) applied.b++
            // The written file is what the index now holds, so the next scan does not send it back.
            val written = repository.editor.queryFileInfo(target)
            if (done.b && written != null) repository.requestQueue.updateNotes { notes ->
                @Suppress("UNCHECKED_CAST")
                val list = notes as MutableList<AccountNote>
                val at = list.indexOfFirst { it.id == document.getString("id") && it.uri == target && !it.retired }
                if (at >= 0) list[at] = AccountNote.copy(list[at], null, null, null, null, false, 0, null, 0L, 0L, null, false, null,
                    "${written.size}:${written.modified}", 16383 - 8192)
                Unit
            }
        }
    }
}
