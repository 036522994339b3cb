/*
 * Runs one of many bodies chosen by caseIndex, each reading its inputs from the four untyped
 * fields subject, source, target and payload and casting them to the types that body expects. A
 * caller builds an instance with the right caseIndex and inputs and hands it to a coroutine
 * builder. create then makes a per-run copy, and invoke starts it through invokeSuspend, which
 * dispatches on caseIndex. The bodies cover importing into a document tree, pasting, relabelling
 * and listing entries, saving notes and canvases with conflict handling, share choosers, encrypted
 * storage of an assistant configuration and size-capped HTTPS exchanges. No body suspends; each
 * runs to completion and returns its result directly.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_SUPER_CLASS")

package app.ui.compose

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.DocumentsContract
import android.provider.OpenableColumns
import androidx.compose.runtime.MutableState
import app.R
import app.lesson.AiLibraryPages as AssistantNote
import app.lesson.LessonSource
import app.lesson.AiRouteSettings as DirectAiHolder
import app.lesson.DirectAiConfig as DirectAiStoredConfig
import app.lesson.AiReplyParserKt.resolveApiKey
import app.ui4.DispatchLambda as EditorCallback
import app.document.Document as CanvasDocument
import F2.ValuePair
import app.editor2.ExportWriter as CanvasWriteCallback
import app.editor2.ClipItem as ClipboardContent
import app.editor.DocStampPair
import app.editor2.BrowseEntry as FileEntry
import app.editor2.NativeImportSource as NativeImportItem
import app.editor.NativeImportOutcome
import app.editor2.ImportProgress as NativeImportProgress
import app.editor.NativeImportSummary
import app.editor.NativeImportTooLargeException
import app.editor2.NoteEditor
import app.editor2.OutputWriterCallback as NoteWriteCallback
import app.editor.isMarked
import app.host.StateTarget
import app.importer.NativeImporter
import app.io.ResolverCallback
import app.ui3.NativeImportTarget as FolderLocation
import app.library.ImportTargetCallback
import app.notes.model.Document as NoteDocument
import app.notes.model.Color2 as NoteLabel
import app.render.ImportMode
import app.render2.FileNames
import app.state.SharedState
import app.sync.AccountNote
import app.sync.AccountRepository
import app.sync.HttpStatusException
import app.sync.MarketEndpoint
import app.sync.NoteUpdate
import app.sync.PinnedHostnameVerifier
import app.sync.PinnedTrustManager
import app.sync.RegistrationEmailProof
import app.sync.SecureConfigStore
import app.sync.ServerUrls
import com.belvalin.core.util.DocumentKind
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.json.JSONObject
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.net.Proxy
import java.net.URI
import java.net.URL
import java.security.SecureRandom
import java.util.Locale
import javax.crypto.Cipher
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManager

/**
 * Holds the inputs for one body. What each field means depends on caseIndex, so each field must
 * hold the type that body casts it to, or a ClassCastException is thrown when the body runs.
 */
class ImportCoroutine : SuspendLambda, (CoroutineScope, Continuation<Any?>) -> Any? {
    /**
     * Selects the body in invokeSuspend. Values 0 to 19 have explicit branches, and any other
     * value falls to the last branch, which creates a note from received JSON.
     */
    val caseIndex: Int
    val source: Any?
    val target: Any?
    val payload: Any?
    var subject: Any? = null

    /**
     * Leaves subject null. create uses this form for branches 0, 4, 16 and 19 and then assigns the
     * coroutine scope as the subject.
     */
    constructor(
        source: Any?,
        target: Any?,
        payload: Any?,
        completion: Continuation<Any?>?,
        caseIndex: Int
    ) : super(2, completion) {
        this.caseIndex = caseIndex
        this.source = source
        this.target = target
        this.payload = payload
    }

    /**
     * Takes every input up front. create uses this form for all other branches and carries the
     * existing subject into the copy.
     */
    constructor(
        subject: Any?,
        source: Any?,
        target: Any?,
        payload: Any?,
        completion: Continuation<Any?>?,
        caseIndex: Int
    ) : super(2, completion) {
        this.caseIndex = caseIndex
        this.subject = subject
        this.source = source
        this.target = target
        this.payload = payload
    }

    /**
     * Returns a fresh instance with the same inputs, bound to the given completion, so each run
     * has its own state. For the scope-taking branches, the value argument becomes the subject;
     * invoke passes the CoroutineScope as that value.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val continuation = completion as Continuation<Any?>
        val copy = when (caseIndex) {
            // These cases receive the coroutine scope as their subject
            0, 4, 16, 19 -> ImportCoroutine(source, target, payload, continuation, caseIndex).also { it.subject = value }
            else -> ImportCoroutine(subject, source, target, payload, continuation, caseIndex)
        }
        return copy as Continuation<Unit>
    }

    /**
     * Builds the per-run copy and starts it at once with a successful Unit result, which
     * invokeSuspend only checks for failure.
     */
    override fun invoke(p1: CoroutineScope, p2: Continuation<Any?>): Any? {
        return (create(p1, p2) as ImportCoroutine).invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // Rethrows if the coroutine is resumed with a failure, before any branch runs.
        result.getOrThrow()
        return when (caseIndex) {
            0 -> {
                // Launches two child jobs in the scope, both given the same SharedState, and
                // returns without waiting for either.
                val scope = subject as CoroutineScope
                val state = source as SharedState
                scope.launch(block = SourceSyncLambda(state, target as StateSource, null, 0) as suspend CoroutineScope.() -> Unit)
                scope.launch(block = TargetSyncLambda(state, payload as StateTarget, null, 0) as suspend CoroutineScope.() -> Unit)
                Unit
            }
            1 -> {
                // Imports each picked URI into the folder described by the FolderLocation and
                // returns how many items ended in each outcome.
                val editor = subject as NoteEditor
                val location = source as FolderLocation
                val treeUri = location.treeUri
                val parentDocId = location.parentDocId
                val uris = (target as List<Uri>).map { it.toString() }
                val progress = payload as MutableState<NativeImportProgress?>
                val resolver = editor.context.contentResolver
                // One set is passed to the target callback for the whole batch rather than per
                // item, so any names it records persist across items.
                val usedNames = HashSet<String>()
                // An item with no display name gets an empty string, which importNative rejects as
                // invalid. Sizes come from the cache, and a negative size becomes null, meaning
                // unknown.
                val items = uris.map { uriString ->
                    val uri = Uri.parse(uriString)
                    NativeImportItem(
                        uriString,
                        editor.displayNameOf(uri) ?: "",
                        editor.queryFileInfo(uriString)?.size?.takeIf { it >= 0L }
                    )
                }
                // Document URI of the destination folder inside the granted tree. It is built once
                // and given to the target callback.
                val parentUri = DocumentsContract.buildDocumentUriUsingTree(Uri.parse(treeUri), parentDocId)
                val importer = NativeImporter(
                    editor.importCacheDir,
                    ResolverCallback(7, resolver),
                    editor.archiver,
                    editor.canvasReader,
                    ImportTargetCallback(editor, treeUri, parentDocId, usedNames, resolver, parentUri, 2)
                )
                // One counter per outcome, indexed by the outcome's ordinal
                val counts = IntArray(4)
                // Items are imported one at a time, synchronously. After each one, progress is
                // published as completed over total, so with three items the state moves through
                // 1/3, 2/3 and 3/3.
                items.forEachIndexed { index, item ->
                    when (val ordinal = importNative(importer, item).ordinal) {
                        // The outcome's ordinal selects the counter, so the summary's four
                        // arguments follow the enum's declaration order. An ordinal above 3 would
                        // reach the throwing branch.
                        0, 1, 2, 3 -> counts[ordinal]++
                        else -> throw NoWhenBranchMatchedException()
                    }
                    progress.value = NativeImportProgress(index + 1, items.size)
                }
                NativeImportSummary(counts[0], counts[1], counts[2], counts[3])
            }
            2 -> {
                // Opens a system chooser for the share intent, titled with a plural string
                // formatted with the file count. Without an intent, the editor shows a message
                // instead.
                val files = target as List<*>
                val appContext = source as Context
                val intent = subject as Intent?
                if (intent != null) {
                    val resources = appContext.resources
                    appContext.startActivity(
                        Intent.createChooser(intent, resources.getQuantityString(R.plurals.share_files_chooser, files.size, files.size))
                    )
                } else {
                    (payload as NoteEditor).showMessage(appContext.getString(R.string.share_nothing))
                }
                Unit
            }
            3 -> {
                // Single-item version of the share chooser, with the title formatted with the
                // target string. A null intent again leads to an editor message.
                val appContext = source as Context
                val intent = subject as Intent?
                if (intent != null) {
                    appContext.startActivity(Intent.createChooser(intent, appContext.getString(R.string.share_chooser_title, target as String)))
                } else {
                    (payload as NoteEditor).showMessage(appContext.getString(R.string.save_failed))
                }
                Unit
            }
            4 -> {
                // Transfers one object on the market server. A null body issues a GET and returns
                // the downloaded bytes; a non-null body issues a PUT and returns the response
                // body. Both directions are capped at 33554432 bytes.
                val body = payload as ByteArray?
                val endpoint = target as MarketEndpoint
                val pin = endpoint.certPin
                val scope = subject as CoroutineScope
                val objectId = source as String
                // The object id must be exactly 64 lowercase hex characters, so it cannot add path
                // segments to the URL. Any other id throws IllegalArgumentException before a
                // connection is opened.
                require(Regex("[a-f0-9]{64}").matches(objectId))
                val base = ServerUrls.baseUrlOf(endpoint.server)
                val uri = URI(base)
                // Proxy.NO_PROXY sends the connection straight to the host and ignores system
                // proxy settings.
                val connection = URL("$base/api/market/account/v2/objects/$objectId")
                    .openConnection(Proxy.NO_PROXY) as HttpsURLConnection
                try {
                    // With a pin, the socket factory trusts only what PinnedTrustManager accepts,
                    // and hostnames go through PinnedHostnameVerifier. Without a pin, the platform
                    // defaults apply.
                    if (pin != null) {
                        val sslContext = SSLContext.getInstance("TLS")
                        sslContext.init(null, arrayOf<TrustManager>(PinnedTrustManager(0, endpoint)), SecureRandom())
                        connection.sslSocketFactory = sslContext.socketFactory
                        connection.hostnameVerifier = PinnedHostnameVerifier(uri, scope, endpoint, 0)
                    }
                    // Redirects are not followed, so a 3xx status falls outside 200..299 and ends
                    // as an HttpStatusException.
                    connection.instanceFollowRedirects = false
                    connection.connectTimeout = 8000
                    // The connect timeout is 8 s. The read timeout is 300 s, which leaves room for
                    // large transfers.
                    connection.readTimeout = 300000
                    connection.requestMethod = if (body == null) "GET" else "PUT"
                    endpoint.token?.let { connection.setRequestProperty("Authorization", "Bearer $it") }
                    // The Origin header is sent only on unpinned connections.
                    if (pin == null) {
                        connection.setRequestProperty("Origin", base)
                    }
                    if (body != null) {
                        // The upload size is checked before any byte is written. Fixed-length
                        // streaming then sends a Content-Length and keeps the connection from
                        // buffering the whole body.
                        require(body.size <= 33554432)
                        connection.doOutput = true
                        connection.setRequestProperty("Content-Type", "application/octet-stream")
                        connection.setFixedLengthStreamingMode(body.size)
                        connection.outputStream.use { output ->
                            ByteArrayInputStream(body).use { it.copyTo(output, 8192) }
                        }
                    }
                    val status = connection.responseCode
                    // Any non-2xx status aborts with the status and a fixed message; the finally
                    // block still disconnects.
                    if (status !in 200..299) {
                        throw HttpStatusException(status, "对象传输未完成，原稿保留")
                    }
                    val output = ByteArrayOutputStream()
                    connection.inputStream.use { input ->
                        val chunk = ByteArray(8192)
                        while (true) {
                            val read = input.read(chunk)
                            if (read < 0) break
                            // The running total is checked before each write, so the buffer never
                            // grows past 33554432 bytes. A larger response throws
                            // IllegalArgumentException rather than being cut short.
                            require(output.size() + read <= 33554432)
                            output.write(chunk, 0, read)
                        }
                    }
                    output.toByteArray()
                } finally {
                    connection.disconnect()
                }
            }
            5 -> {
                // Builds a registration proof only when the password is non-empty and the code is
                // exactly six digits, for example 012345; otherwise the callback receives null.
                // The email is trimmed, while the password and code pass through as typed.
                val codeState = target as MutableState<String>
                val callback = (subject as MutableState<(RegistrationEmailProof?) -> Unit>).value
                val passwordState = source as MutableState<String>
                val proof = if (passwordState.value.isNotEmpty() && Regex("[0-9]{6}").matches(codeState.value)) {
                    RegistrationEmailProof(
                        (payload as MutableState<String>).value.trim(),
                        passwordState.value,
                        codeState.value
                    )
                } else {
                    null
                }
                callback(proof)
                Unit
            }
            6 -> {
                // Reads the whole document into memory and parses it. A null stream from the
                // resolver becomes an IllegalStateException.
                val resolver = (subject as Context).contentResolver
                val uri = source as String
                val stream = resolver.openInputStream(Uri.parse(uri)) ?: throw IllegalStateException("笔记无法读取")
                val bytes = stream.use { it.readBytes() }
                val editor = target as NoteEditor
                // The document counts as a canvas when its URI ends with .xcanvas, or when the
                // listed entry with the same URI has a name ending in .xcanvas. The second test
                // covers content URIs that do not carry the file name.
                val isCanvas = uri.endsWith(".xcanvas") ||
                    (payload as List<FileEntry>).firstOrNull { it.uri == uri }?.name?.endsWith(".xcanvas") == true
                editor.parseDocument(bytes, isCanvas)
            }
            7 -> {
                // After a rename, moves the label stored under the old name to the new name in the
                // folder's .xnote sidecar. Returns true when there is no sidecar or no label to
                // move, the write result when a label moved, and false on any exception.
                val editor = subject as NoteEditor
                val treeUri = source as String
                val entry = target as FileEntry
                val parentDocId = entry.parentDocId
                val oldName = entry.name
                val newName = payload as String
                runCatching {
                    val uri = Uri.parse(treeUri)
                    val sidecar = editor.findSidecar(uri, parentDocId, ".xnote", true)
                    if (sidecar != null) {
                        val labels = editor.readLabels(uri, sidecar).toMutableMap()
                        val label = labels.remove(oldName)
                        if (label != null) {
                            labels[newName] = label
                            editor.writeLabels(uri, sidecar, labels)
                        } else {
                            true
                        }
                    } else {
                        true
                    }
                }.getOrDefault(false)
            }
            // Moves the entries into the given folder and returns whatever moveEntries returns.
            8 -> (subject as NoteEditor).moveEntries(source as String, target as List<FileEntry>, payload as String)
            9 -> {
                // Pastes clipboard entries into a folder. A cut moves them; a copy duplicates each
                // entry and carries its label over to the copy's final name. Returns true only
                // when every entry succeeded.
                val parentDocId = payload as String
                val treeUri = target as String
                val editor = source as NoteEditor
                val clipboard = subject as ClipboardContent
                val entries = clipboard.entries as List<FileEntry>
                val count: Int
                if (clipboard.isCut) {
                    count = editor.moveEntries(treeUri, entries, parentDocId)
                } else {
                    val labels = HashMap<String, NoteLabel>()
                    var copiedCount = 0
                    for (entry in entries) {
                        val appContext = editor.context
                        // Each entry is attempted inside runCatching, so a failing entry yields
                        // null and the loop goes on with the next one.
                        val copiedName = runCatching<String?> {
                            val parentUri = DocumentsContract.buildDocumentUriUsingTree(Uri.parse(treeUri), parentDocId)
                            val sourceUri = Uri.parse(entry.uri)
                            val name = editor.displayNameOf(sourceUri) ?: return@runCatching null
                            // The provider's own copy is tried first. If it throws or returns
                            // null, the code falls through to recreating the document by hand.
                            val copiedUri = runCatching {
                                DocumentsContract.copyDocument(appContext.contentResolver, sourceUri, parentUri)
                            }.getOrNull()
                            if (copiedUri != null) {
                                return@runCatching editor.displayNameOf(copiedUri) ?: name
                            }
                            // The provider cannot copy: recreate the document under a free name
                            val isDirectory =
                                appContext.contentResolver.getType(sourceUri) == "vnd.android.document/directory"
                            // Existing names are lower-cased with Locale.ROOT before going to
                            // uniqueName, so the taken set treats Note and note as the same name.
                            val taken = HashSet<String>()
                            for (existing in editor.listEntries(treeUri, parentDocId)) {
                                taken.add(existing.name.lowercase(Locale.ROOT))
                            }
                            val newName = NoteEditor.uniqueName(name, taken, !isDirectory)
                            if (isDirectory) {
                                if (editor.copyDirectory(treeUri, sourceUri, parentUri, newName)) newName else null
                            } else {
                                // Files are recreated byte for byte under the new name with a
                                // generic binary MIME type.
                                val created = DocumentsContract.createDocument(
                                    appContext.contentResolver,
                                    parentUri,
                                    "application/octet-stream",
                                    newName
                                ) ?: return@runCatching null
                                // written is true only when both streams opened and the copy
                                // finished. A null stream on either side, or any exception, gives
                                // false.
                                val written = runCatching {
                                    appContext.contentResolver.openInputStream(sourceUri)?.use { input ->
                                        appContext.contentResolver.openOutputStream(created, "wt")?.use { output ->
                                            input.copyTo(output, 8192)
                                            true
                                        } ?: false
                                    } ?: false
                                }.getOrDefault(false)
                                if (written) {
                                    editor.displayNameOf(created) ?: newName
                                } else {
                                    // A partly written copy is deleted, with delete errors
                                    // ignored, and the entry counts as not copied.
                                    runCatching { DocumentsContract.deleteDocument(appContext.contentResolver, created) }
                                    null
                                }
                            }
                        }.getOrNull()
                        // Labels are keyed by the name the copy actually received, which may
                        // differ from the source name.
                        if (copiedName != null) {
                            copiedCount++
                            entry.color?.let { labels[copiedName] = it }
                        }
                    }
                    // All collected labels are written in one call after the loop. The call is
                    // made even when the map is empty.
                    editor.putLabels(treeUri, parentDocId, labels)
                    count = copiedCount
                }
                // For example, with three entries and one failure, count is 2 and the result is
                // false.
                count == entries.size
            }
            10 -> {
                // Applies one label, or null, to every entry. Entries are grouped by parent
                // folder, so each folder's labels are written once as a map from entry name to
                // label.
                val groups = (subject as List<FileEntry>).groupBy { it.parentDocId }
                val editor = source as NoteEditor
                val treeUri = target as String
                val label = payload as NoteLabel?
                for ((parentDocId, group) in groups) {
                    editor.putLabels(treeUri, parentDocId, group.associate { it.name to label })
                }
                Unit
            }
            // Lists a folder, reading the boolean option from its state at the moment this runs.
            11 -> (subject as NoteEditor).listFolder(
                source as String,
                target as String,
                (payload as MutableState<Boolean>).value
            )
            12 -> importFromUri()
            13 -> createCanvasDocument()
            14 -> createNoteDocument()
            15 -> {
                // Sends an update carrying the inverse of the entry's current mark state, then
                // increments the repository revision.
                val repository = subject as AccountRepository
                val entry = source as FileEntry
                val uri = entry.uri
                val unmarked = !isMarked(target as MutableState<Set<String>>, entry)
                repository.transport.update(NoteUpdate(unmarked, uri, repository))
                repository.revision += 1
                Unit
            }
            16 -> listImportCandidates()
            17 -> createDocumentFromTitle()
            18 -> saveEncryptedConfig()
            19 -> postJson()
            else -> {
                // Creates a note from a received JSON object whose title becomes the file name.
                // getString throws JSONException when the title is missing.
                val editor = subject as NoteEditor
                val treeUri = source as String
                val parentDocId = target as String
                val received = payload as JSONObject
                val title = received.getString("title")
                // Backslashes, slashes, characters reserved in file names and control characters
                // each become an underscore, and the result is trimmed; for example, a/b:c becomes
                // a_b_c. A blank result falls back to a fixed default name.
                val safeName = title.replace(Regex("[\\\\/:*?\"<>|\\p{Cntrl}]"), "_").trim().ifBlank { "接收教具" }
                editor.createOutputFile(
                    treeUri,
                    parentDocId,
                    editor.makeName(treeUri, parentDocId, safeName, DocumentKind.NOTE),
                    true,
                    EditorCallback(18, editor, received)
                )
            }
        }
    }

    /**
     * Imports one item through a temporary file. The name and size are checked, the content is
     * copied into the cache under a byte cap, validated for its document kind, and then copied to
     * a newly created target. Each failure maps to one outcome, and neither the temp file nor a
     * partly written target is left behind.
     */
    private fun importNative(importer: NativeImporter, item: NativeImportItem): NativeImportOutcome {
        val cacheDir = importer.cacheDir
        val name = item.name
        // Blank names, and names containing a slash, backslash or control character, are rejected
        // before any I/O.
        if (name.isBlank() || name.any { it == '/' || it == '\\' || Character.isISOControl(it) }) {
            return NativeImportOutcome.INVALID
        }
        // Only names whose extension maps to a DocumentKind are imported.
        val kind = DocumentKind.fromFileName(name) ?: return NativeImportOutcome.INVALID
        val size = item.reportedSize
        // A known size over 1073741824 bytes is rejected early. An unknown size is still capped
        // during the copy.
        if (size != null && size > 1073741824L) {
            return NativeImportOutcome.TOO_LARGE
        }
        val file = try {
            // If the cache directory cannot be created, or the temp file fails, the result is
            // FAILED before any data is read.
            if (!cacheDir.isDirectory && !cacheDir.mkdirs()) {
                return NativeImportOutcome.FAILED
            }
            File.createTempFile("native-import-", ".tmp", cacheDir)
        } catch (e: Exception) {
            return NativeImportOutcome.FAILED
        }
        try {
            try {
                val input = importer.openInput(item.uri) ?: return NativeImportOutcome.FAILED
                input.use { stream ->
                    FileOutputStream(file).use { output ->
                        // Copies into the temp file, refusing anything over 1 GiB
                        val buffer = ByteArray(65536)
                        var total = 0L
                        while (true) {
                            val read = stream.read(buffer)
                            if (read < 0) break
                            // A read of zero bytes is followed by a blocking single-byte read.
                            // This way a stream that keeps returning 0 still makes progress or
                            // reaches its end, instead of looping forever.
                            if (read == 0) {
                                val single = stream.read()
                                if (single < 0) break
                                if (total >= 1073741824L) throw NativeImportTooLargeException()
                                output.write(single)
                                total += 1L
                                continue
                            }
                            // The check is written as total > limit - read so it cannot overflow.
                            // With total at limit - 10 and read at 20 it throws, so at most the
                            // limit ever reaches the disk.
                            if (total > 1073741824L - read) throw NativeImportTooLargeException()
                            output.write(buffer, 0, read)
                            total += read
                        }
                    }
                }
            } catch (e: NativeImportTooLargeException) {
                return NativeImportOutcome.TOO_LARGE
            } catch (e: Exception) {
                return NativeImportOutcome.FAILED
            }
            // The copied bytes are validated before any target is created, so invalid content
            // never produces a document in the destination.
            if (!importer.validate(kind, file)) {
                return NativeImportOutcome.INVALID
            }
            // createTarget throwing and createTarget returning null both give FAILED.
            val created = try {
                importer.createTarget(name, kind)
            } catch (e: Exception) {
                null
            } ?: return NativeImportOutcome.FAILED
            // copied is set only after the output stream has closed without error. The finally
            // block therefore deletes the target on every other path, including a null output
            // stream.
            var copied = false
            try {
                val output = created.first.openOutputStream(created.second, "wt") ?: return NativeImportOutcome.FAILED
                output.use { out ->
                    FileInputStream(file).use { it.copyTo(out, 65536) }
                }
                copied = true
                return NativeImportOutcome.IMPORTED
            } catch (e: Exception) {
                return NativeImportOutcome.FAILED
            } finally {
                // A target that did not receive the data is removed again
                if (!copied) {
                    try {
                        DocumentsContract.deleteDocument(created.first, created.second)
                    } catch (e: Exception) {
                    }
                }
            }
        } finally {
            // The temp file is deleted on every path once it exists.
            file.delete()
        }
    }

    /**
     * Loads a document from a URI with the archiver and stores the provider-reported size in the
     * shared LongRef as a side result. Returns null when the resolver gives no stream.
     */
    private fun importFromUri(): Any? {
        val sizeRef = subject as Ref.LongRef
        val notebook = source as NoteEditor
        val documentUri = target as String
        val resolver = notebook.context
        // The size is -1 when the query throws or returns no cursor, no row or a null value.
        sizeRef.element = runCatching {
            resolver.contentResolver.query(Uri.parse(documentUri), arrayOf("_size"), null, null, null)?.use { c ->
                if (c.moveToFirst() && !c.isNull(0)) c.getLong(0) else -1L
            } ?: -1L
        }.getOrDefault(-1L)
        val openResult = resolver.contentResolver.openInputStream(Uri.parse(documentUri))
        return if (openResult != null) {
            val src = openResult.use { stream ->
                notebook.archiver.unpack(stream, notebook.cacheDir, notebook.tempDir, payload as ImportMode)
            }
            src.modifiedTime = NoteEditor.cacheSizeFor(notebook, documentUri, src.modifiedTime)
            src
        } else {
            null
        }
    }

    /**
     * Saves a canvas to its URI unless the cached entry for that file differs from the one the
     * session tracks. In that case the canvas goes to a newly created file, and the session
     * switches to that file. Returns a DocStampPair with a null second part for a normal save, the
     * created URI and name for a new file, or null when the save or the creation fails.
     */
    private fun createCanvasDocument(): Any? {
        val editor = subject as NoteEditor
        val destUri = source as String
        val canvas = target as CanvasDocument
        val title = payload as String
        // Holding the documentStore lock makes the cache comparison and the write one step for any
        // other code that locks the same object.
        synchronized(editor.documentStore) {
            val tracked = editor.documentSession
            var changed = false
            // With no tracked session, or no cached entry for the URI, the save proceeds as a
            // plain overwrite.
            if (tracked != null) {
                val current = editor.queryFileInfo(destUri)
                if (current != null) {
                    changed = current != tracked
                }
            }
            if (!changed) {
                return if (!editor.saveToUri(destUri, canvas)) null else DocStampPair(destUri, null)
            }
            // The file changed elsewhere: save as a new document next to it, in the folder that holds it (its id up to
            // the last '/', as the document ids of the notes folder are paths)
            val rootUri = editor.treeUri()
            val renamed = if (rootUri != null) {
                // The new name is built from the title's base name, so a conflicting save gets a
                // fresh canvas name rather than overwriting. The session then tracks the new
                // file's cache entry, so later comparisons use it.
                NoteEditor.getDocumentIdOf(destUri)?.substringBeforeLast('/', "")?.takeIf { it.isNotEmpty() }?.let { parentId ->
                    val newName = editor.makeName(rootUri, parentId, FileNames.withoutExtension(title), DocumentKind.CANVAS)
                    editor.createOutputFile(rootUri, parentId, newName, true, CanvasWriteCallback(editor, canvas, 1))
                        ?.let { created ->
                            editor.documentSession = editor.queryFileInfo(created)
                            ValuePair(created, newName)
                        }
                }
            } else {
                null
            }
            if (renamed != null) {
                return DocStampPair(renamed.first as String, renamed)
            }
        }
        return null
    }

    /**
     * Follows the same save-or-new-file procedure as the canvas save, for a note document tracked
     * through currentDocument.
     */
    private fun createNoteDocument(): Any? {
        val editor = subject as NoteEditor
        val destUri = source as String
        val note = target as NoteDocument
        val title = payload as String
        synchronized(editor.documentStore) {
            val tracked = editor.currentDocument
            var changed = false
            if (tracked != null) {
                val current = editor.queryFileInfo(destUri)
                if (current != null) {
                    changed = current != tracked
                }
            }
            if (!changed) {
                return if (!editor.saveTo(destUri, note)) null else DocStampPair(destUri, null)
            }
            // The file changed elsewhere: save as a new document next to it, in the folder that holds it (its id up to
            // the last '/', as the document ids of the notes folder are paths)
            val rootUri = editor.treeUri()
            val renamed = if (rootUri != null) {
                NoteEditor.getDocumentIdOf(destUri)?.substringBeforeLast('/', "")?.takeIf { it.isNotEmpty() }?.let { parentId ->
                    val newName = editor.makeName(rootUri, parentId, FileNames.withoutExtension(title), DocumentKind.NOTE)
                    editor.createOutputFile(rootUri, parentId, newName, true, NoteWriteCallback(editor, note, 5))
                        ?.let { created ->
                            editor.currentDocument = editor.queryFileInfo(created)
                            ValuePair(created, newName)
                        }
                }
            } else {
                null
            }
            if (renamed != null) {
                return DocStampPair(renamed.first as String, renamed)
            }
        }
        return null
    }

    /**
     * Builds the list the account view shows. It combines local entries in the root folder with
     * account notes for this device that are missing locally but still readable by URI, then
     * filters by each note's scope and retired flag. Returns the deduplicated entries paired with
     * the full note list.
     */
    private fun listImportCandidates(): Any? {
        val repository = source as AccountRepository
        val notes: Iterable<AccountNote> = repository.transport.items()
        val editor = target as NoteEditor
        val rootUri = editor.treeUri()
        val localEntries: Collection<FileEntry> = if (rootUri != null) {
            // Without a root tree the local list is empty, so only fetched account entries can
            // appear.
            editor.listFolder(rootUri, NoteEditor.rootDocumentId(rootUri), true).entries as Collection<FileEntry>
        } else {
            emptyList()
        }
        // A note is fetched from its URI only when it is not retired, its scope equals the current
        // device id, and no local entry refers to the same document.
        val missing = notes.filter { note ->
            !note.retired &&
                note.scope == repository.session()?.deviceId() &&
                localEntries.none { NoteEditor.sameUri(it.uri, note.targetUri) }
        }
        val appContext = payload as Context
        // Each remote entry is rebuilt from the provider's display name, size and last-modified
        // columns. A query that throws, or returns no cursor or no row, drops that note.
        val found = missing.mapNotNull { note ->
            runCatching {
                appContext.contentResolver.query(
                    Uri.parse(note.targetUri),
                    arrayOf(OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE, DocumentsContract.Document.COLUMN_LAST_MODIFIED),
                    null,
                    null,
                    null
                )?.use { c ->
                    if (!c.moveToFirst()) null else FileEntry(c.getString(0), note.targetUri, false, c.getLong(1), c.getLong(2), 0L, "", null)
                }
            }.getOrNull()
        }
        // An entry stays visible when no account note refers to it, or when its note is active and
        // has a blank scope or this device's scope. A local file tied to another device's note is
        // hidden.
        val visible = (localEntries + found).filter { entry ->
            val note = notes.firstOrNull { NoteEditor.sameUri(it.targetUri, entry.uri) }
            note == null ||
                (!note.retired && (note.scope.isBlank() || note.scope == repository.session()?.deviceId()))
        }
        // distinctBy keeps the first entry per URI, so local entries take precedence over fetched
        // ones with the same URI.
        return visible.distinctBy { it.uri } to notes
    }

    /**
     * Creates a note file named after an assistant draft's title, sanitised the same way as
     * received notes but with its own default name. Returns whatever createOutputFile returns.
     */
    private fun createDocumentFromTitle(): Any? {
        val editor = subject as NoteEditor
        val rootUri = source as String
        val parentId = target as String
        val note = payload as AssistantNote
        val name = note.note.title
        val safeName = name.replace(Regex("[\\\\/:*?\"<>|\\p{Cntrl}]"), "_").trim().ifBlank { "AI 笔记" }
        val newName = editor.makeName(rootUri, parentId, safeName, DocumentKind.NOTE)
        val outputResult = editor.createOutputFile(rootUri, parentId, newName, true, EditorCallback(21, editor, note))
        return outputResult
    }

    /**
     * Builds a validated assistant route config from the base URL, model and resolved API key,
     * writes it encrypted with AES-GCM under the store's lock, and returns it.
     */
    private fun saveEncryptedConfig(): Any? {
        val holder = subject as DirectAiHolder
        val stored = holder.routeStore.loadDirectAiConfig()
        // The key comes from resolveApiKey, given the new inputs and the previously stored config.
        val apiKey = resolveApiKey(source as String, target as String, stored)
        val newConfig = DirectAiStoredConfig(source as String, payload as String, apiKey).validate()
        val store = holder.routeStore
        synchronized(store) {
            // validate runs again inside the lock, and the stored JSON uses that second result;
            // the function returns the first validated config.
            val validated = newConfig.validate()
            val json = JSONObject()
                .put("baseUrl", validated.baseUrl)
                .put("model", validated.model)
                .put("apiKey", validated.apiKey)
                .toString()
            // Initialising the cipher without parameters generates a new random IV on every save,
            // as GCM needs a unique IV per key. The 12-byte check rejects any other IV length.
            val cipher = Cipher.getInstance("AES/GCM/NoPadding")
            cipher.init(Cipher.ENCRYPT_MODE, SecureConfigStore.secretKey())
            val iv = cipher.iv
            require(iv.size == 12) { "设备加密不可用" }
            val cipherText = cipher.doFinal(json.toByteArray(Charsets.UTF_8))
            // Layout: version byte, IV length, IV, ciphertext
            val out = store.indexFile.startWrite()
            try {
                // For a 12-byte IV the header is the bytes 1 and 12. GCM's authentication tag is
                // appended to the ciphertext by doFinal.
                out.write(byteArrayOf(1, iv.size.toByte()))
                out.write(iv)
                out.write(cipherText)
                // finishWrite runs only after every write succeeds. On an exception, failWrite is
                // given the stream and the exception is rethrown.
                store.indexFile.finishWrite(out)
            } catch (t: Exception) {
                store.indexFile.failWrite(out)
                throw t
            }
        }
        return newConfig
    }

    /**
     * Sends one JSON request to a paired computer over HTTPS with a pinned certificate and returns
     * the parsed JSON reply. A null payload issues a GET and anything else a POST. While the
     * request is in flight, the connection is stored on the session, and it is cleared at the end.
     */
    private fun postJson(): Any? {
        val scope = subject as CoroutineScope
        val session = source as LessonSource
        val expected = URI(session.deviceBaseUrl)
        // The pin must be 64 lowercase hex characters and the session still open. Either check
        // fails before a connection is made.
        require(session.certPin?.matches(Regex("[a-f0-9]{64}")) == true) { "电脑证书信息无效" }
        check(!session.cancelled) { "连接已取消" }
        // Unlike the market transfer, pinning here is always applied.
        val sslContext = SSLContext.getInstance("TLS").apply {
            init(null, arrayOf<TrustManager>(PinnedTrustManager(2, session)), SecureRandom())
        }
        val connection = (URL(session.deviceBaseUrl + (target as String))
            .openConnection(Proxy.NO_PROXY) as HttpsURLConnection)
        session.connection = connection
        try {
            connection.apply {
                sslSocketFactory = sslContext.socketFactory
                hostnameVerifier = PinnedHostnameVerifier(expected, scope, session, 2)
                instanceFollowRedirects = false
                connectTimeout = 8000
                readTimeout = 20000
                requestMethod = if (payload == null) "GET" else "POST"
                setRequestProperty("Accept", "application/json")
                // The device id and bearer token are sent only when the session has a paired
                // device.
                session.device?.let {
                    setRequestProperty("X-PaperLab-Device", it.id)
                    setRequestProperty("Authorization", "Bearer ${it.token}")
                }
            }
            (payload as JSONObject?)?.toString()?.toByteArray(Charsets.UTF_8)?.let { data ->
                require(8388608 >= data.size) { "教具超过 8 MB，请分批发送" }
                // The 8388608-byte request cap is checked before any output is opened.
                // Fixed-length mode then sends exactly data.size bytes.
                connection.apply {
                    doOutput = true
                    setRequestProperty("Content-Type", "application/json")
                    setFixedLengthStreamingMode(data.size)
                    connection.outputStream.use { it.write(data) }
                }
            }
            // The status is read first so that on failure the body can come from errorStream.
            // errorStream may be null, in which case nothing is read.
            val status = connection.responseCode
            val output = ByteArrayOutputStream()
            val stream =
                if (status in 200..299) connection.inputStream else connection.errorStream
            stream?.use {
                val chunk = ByteArray(8192)
                while (true) {
                    val read = it.read(chunk)
                    if (read < 0) break
                    // Cancellation is rechecked for every chunk. The reply is capped at 8454144
                    // bytes, slightly above the request cap.
                    check(!session.cancelled) { "连接已取消" }
                    require(8454144 >= output.size() + read) { "接收内容过大" }
                    output.write(chunk, 0, read)
                }
            }
            // A body that is not valid JSON becomes null instead of throwing.
            val json = runCatching { JSONObject(output.toString("UTF-8")) }.getOrNull()
            // On a non-2xx status, the reply's error field is the message when present and
            // non-blank; otherwise a fixed message is used.
            if (status !in 200..299) {
                throw IllegalStateException(json?.optString("error")?.takeIf { it.isNotBlank() }
                    ?: "电脑未连接，请检查 USB 或局域网")
            }
            checkNotNull(json) { "电脑响应无效，请更新电脑端" }
            return json
        } finally {
            connection.disconnect()
            // The session's reference is cleared only if it still points to this connection, so a
            // newer connection stored meanwhile is left alone.
            if (session.connection === connection) session.connection = null
        }
    }
}
