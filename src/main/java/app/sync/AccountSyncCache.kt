/*
 * Keeps a per-account JSON snapshot of server documents on disk and brings it up to date. sync
 * starts from the saved snapshot, or from a paged bootstrap download on first use, then reads the
 * change feed from the saved epoch and cursor, keeping the higher revision of each id, and writes
 * the merged state back atomically. A 409 during the change feed throws away that progress and
 * rebuilds from a fresh bootstrap. fetchCapabilities checks which server features exist through a
 * one-hour cache shared by all instances, and sets publicationsSupported as a side effect.
 */
package app.sync

import android.content.Context
import android.util.AtomicFile
import java.io.File
import java.util.UUID
import org.json.JSONArray
import org.json.JSONObject

class AccountSyncCache(context: Context, private val account: AccountSession, private val api: DocumentApi) : ListStartRule() {
    /**
     * The file is named by the account signature inside an account-v2 directory, which is created
     * if missing; AtomicFile makes every save replace the whole file.
     */
    private val file = AtomicFile(File(File(context.filesDir, "account-v2").apply { mkdirs() }, "${account.computeSignature()}.json"))
    var publicationsSupported = false
    /**
     * Reads and writes the inherited label, so a sync's epoch is visible through that property.
     */
    var currentEpoch: String get() = label; set(value) { label = value }
    /** The library epoch the cache follows, as the sync's record step names it. */
    fun sourceId(): String = currentEpoch

    /**
     * Collects every bootstrap page into one state object holding epoch, cursor and documents; the
     * watermark from the first page becomes the cursor that the change feed resumes from.
     */
    private suspend fun fetchBootstrap(action: () -> Unit): JSONObject {
        val docs = LinkedHashMap<String, JSONObject>()
        var cursor = ""
        var epoch = ""
        var nextCursor = 0L
        var firstPage = true
        var suffix = ""
        var page = api.request("v2/bootstrap$suffix")
        while (true) {
            action()
            if (firstPage) {
                nextCursor = page.getLong("watermark")
                epoch = page.getString("epoch")
                // Throws unless the epoch parses as a UUID.
                UUID.fromString(epoch)
                firstPage = false
            } else {
                // Every later page must carry the first page's epoch.
                require(page.getString("epoch") == epoch)
            }
            val items = page.getJSONArray("documents")
            // Bound before reading elements.
            require(items.length() <= 200)
            val count = items.length()
            for (n in 0 until count) {
                val item = items.getJSONObject(n)
                UUID.fromString(item.getString("id"))
                // Keyed by id, so an id repeated across pages keeps its latest copy and is counted
                // once against the 1000 cap.
                docs[item.getString("id")] = item
            }
            require(docs.size <= 1000)
            // A missing, blank or literal "null" after token ends paging.
            val token = page.optString("after").takeUnless { it == "null" }.orEmpty()
            // Getting back the token just used would request the same page forever, so it is
            // rejected.
            if (token.isNotBlank() && token == cursor) {
                throw IllegalArgumentException("Failed requirement.")
            }
            if (token.isBlank()) {
                return JSONObject().put("epoch", epoch).put("cursor", nextCursor)
                    .put("documents", JSONArray(docs.values.toList()))
            }
            cursor = token
            // For example, token abc gives v2/bootstrap?after=abc.
            suffix = "?after=$cursor"
            page = api.request("v2/bootstrap$suffix")
        }
    }

    suspend fun sync(action: TextLine): List<JSONObject> {
        val docs = LinkedHashMap<String, JSONObject>()
        // A saved snapshot is used as it is; only a first sync for this account downloads the
        // bootstrap.
        var state = if (file.baseFile.exists()) {
            file.openRead().bufferedReader().use { JSONObject(it.readText()) }
        } else {
            fetchBootstrap(action)
        }
        // Rebuilds docs from state, in the state's document order.
        fun addDocs() {
            docs.clear()
            val items = state.getJSONArray("documents")
            val count = items.length()
            // Bound before reading elements.
            require(count <= 1000)

            for (n in 0 until count) {
                items.getJSONObject(n).let { docs[it.getString("id")] = it }
            }
        }
        addDocs()
        try {
            while (true) {
                val current = state
                // The query takes epoch and cursor from the current state, so each page continues
                // where the previous one ended.
                val page = api.request("v2/changes?epoch=${current.getString("epoch")}&cursor=${current.getLong("cursor")}")
                action()
                val items = page.getJSONArray("changes")
                // Bound before reading elements.
                require(items.length() <= 200)
                for (n in 0 until items.length()) {
                    val value = items.getJSONObject(n)
                    val known = docs[value.getString("id")]
                    // Only a newer revision replaces a known document.
                    if (known == null || known.getInt("revision") < value.getInt("revision")) {
                        docs[value.getString("id")] = value
                    }
                }
                // Same cap as addDocs, so a saved state can always be reloaded.
                require(docs.size <= 1000)
                val next = page.getLong("cursor")
                val more = page.getBoolean("more")
                // While more pages are pending, the cursor must advance.
                require(!more || next > current.getLong("cursor"))
                // The cursor is updated only in memory; any failure other than 409 propagates
                // before the file is written, so the saved cursor stays as it was.
                current.put("cursor", next)
                if (!more) break
            }
        } catch (failure: SyncException) {
            if (failure.code != 409) throw failure
            // After a conflict, addDocs clears the changes merged so far, and no change pages are
            // read again in this call.
            state = fetchBootstrap(action)
            addDocs()
        }
        currentEpoch = state.getString("epoch")
        // put returns the same state object, now with the merged documents.
        val snapshot = state.put("documents", JSONArray(docs.values.toList()))
        val stream = file.startWrite()
        try {
            stream.write(snapshot.toString().toByteArray())
            file.finishWrite(stream)
        } catch (failure: Exception) {
            // failWrite drops the partial write, so the previous file stays in place.
            file.failWrite(stream)
            throw failure
        }
        // Order follows the state's documents; ids first seen in changes come last.
        return docs.values.toList()
    }

    /**
     * A null revision adds no query, e.g. id x with revision 3 gives v2/documents/x?revision=3.
     */
    suspend fun fetchDocument(noteId: String, revision: Int?, action: TextLine): JSONObject {
        val page = api.request("v2/documents/$noteId${revision?.let { "?revision=$it" }.orEmpty()}")
        action()
        val manifest = page.getJSONObject("manifest")
        val payload = NotebookSyncCodec.instance.decodeSyncManifest(manifest, action)
        // The decoded manifest is added to the response object as payload.
        return page.put("payload", payload)
    }

    suspend fun fetchCapabilities(): Boolean {
        // Capabilities are cached per account for one hour; the cache holds at most four entries.
        val cached = synchronized(capabilitiesCache) {
            capabilitiesCache[account.computeSignature()]
        }
        if (cached != null && cached.until > System.currentTimeMillis()) {
            publicationsSupported = cached.contributions
            return cached.v2
        }
        val value = try {
            val body = api.request("capabilities")
            // With only syncVersion 2 and no flags, v2 is true and contributions false; an empty
            // body gives v2 false and contributions true.
            Capability(System.currentTimeMillis() + 3_600_000,
                body.optInt("syncVersion") == 2,
                body.optBoolean("publications", body.optBoolean("contributions", body.optInt("syncVersion") != 2)))
        } catch (failure: SyncException) {
            // A 404 is treated as a server without sync v2; other failures propagate uncached.
            if (failure.code != 404) throw failure
            Capability(System.currentTimeMillis() + 3_600_000, false, true)
        }
        synchronized(capabilitiesCache) {
            // When four entries are held, the whole map is cleared before the new one is inserted.
            if (capabilitiesCache.size >= 4) capabilitiesCache.clear()
            capabilitiesCache[account.computeSignature()] = value
        }
        publicationsSupported = value.contributions
        return value.v2
    }

    private companion object {
        /**
         * Shared by every instance in the process; each access locks on the map itself.
         */
        val capabilitiesCache = LinkedHashMap<String, Capability>()

        /** The form the Java continuation re-enters the bootstrap read by. */
        @JvmStatic
        suspend fun fetchBootstrap(cache: AccountSyncCache, action: () -> Unit): JSONObject = cache.fetchBootstrap(action)
    }
}
