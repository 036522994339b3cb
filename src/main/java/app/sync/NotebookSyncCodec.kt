/*
 * Converts notebooks between the in-memory Document model and a JSON exchange form, and packs that
 * JSON into a content-addressed sync manifest. For export, exportPage turns one page's canvas
 * items into page JSON in a scaled coordinate space, and buildAccountNotebook wraps the pages in a
 * notebook envelope. buildSyncManifest then splits that envelope into page objects and binary
 * objects, each keyed by contentHash. For import, restoreSyncManifest fetches and verifies those
 * objects and rebuilds the envelope, and applyNotebookPages validates it with parseAccountPages
 * before merging each page into a Document. Items are matched across the round trip by ids of the
 * form native-page-index, and the sourceManaged list tells import which local items the sender
 * took over.
 */
package app.sync

import app.curve.Sample
import app.geometry.Rect2
import app.notes.model.CanvasItem
import app.notes.model.Color2
import app.notes.model.Document
import app.notes.model.InkStroke
import app.notes.model.ItemGroup
import app.notes.model.LessonItem
import com.belvalin.core.model.PagePattern
import com.belvalin.core.tools.Tool
import org.json.JSONArray
import org.json.JSONObject
import java.util.Base64
import java.util.regex.Pattern
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlin.math.round
import tools.config.ToolConfig

/**
 * Holds no state of its own. Every cache, map and counter is created per call and passed along, so
 * calls on different documents don't interact.
 */
object NotebookSyncCodec {
    /** The name the sync cache reaches this object by. */
    val instance get() = this

    // ── Notebook reassembly ──

    fun applyNotebookPages(document: Document, obj: JSONObject) {
        // Validation runs before any page is touched, so malformed envelopes, sizes and strokes
        // are rejected while the document is still unchanged.
        val pages = parseAccountPages(obj)
        // A snapshot copy, because document.pages is cleared and refilled at the end while this
        // list is still being read.
        val existing = (document.pages as List<ItemGroup>).toList()
        val merged = mutableListOf<ItemGroup>()
        val updated = mutableSetOf<Int>()

        // Incoming pages come first, in payload order. A sourcePage that names a local page reuses
        // that ItemGroup. A negative one, a missing one or one past the end gets a fresh page of
        // the JSON size.
        pages.forEach { js ->
            val index = js.optInt("sourcePage", -1)
            // Two entries naming the same local page would both edit it, so duplicates throw.
            // Negative indices mean new pages and may repeat.
            require(index < 0 || updated.add(index)) { "原生页标识重复" }

            val pageJson = js.getJSONObject("page")
            val local = existing.getOrNull(index) ?: ItemGroup(
                pageJson.getDouble("width"),
                pageJson.getDouble("height")
            )
            applyPageContent(local, js, index)
            merged.add(local)
        }

        // Local pages the payload didn't name are kept, after the synced ones. For example, with
        // three local pages and a payload of sourcePage 2 then -1, the result is page 2 (updated),
        // the new page, page 0, page 1.
        existing.forEachIndexed { pageIndex, localPage ->
            if (pageIndex !in updated) merged.add(localPage)
        }

        document.pages.clear()
        document.pages.addAll(merged)
        document.changed = true
    }

    /**
     * Rebuilds one page's item list. Incoming strokes and artifacts, keyed by id, replace the
     * local items the sender listed as managed. Unmanaged local items stay where they are, and
     * incoming ids with no local match are appended.
     */
    private fun applyPageContent(page: ItemGroup, js: JSONObject, pageIndex: Int) {
        val items = page.items as MutableList<CanvasItem>
        // sourceScale and sourceOffset are the transform exportPage applied. parseStroke and
        // addHtmlArtifact divide by the scale and add the offset to get back to page coordinates.
        val srcScale = js.optDouble("sourceScale", 1.0)
        val offJson = js.optJSONObject("sourceOffset")
        val srcX = offJson?.optDouble("x") ?: 0.0
        val srcY = offJson?.optDouble("y") ?: 0.0

        // mutableMapOf keeps insertion order, so new items are appended in the order the strokes
        // and then the artifacts arrived.
        val strokeMap = mutableMapOf<String, CanvasItem>()
        val strokesJson = js.getJSONArray("strokes")
        for (i in 0 until strokesJson.length()) {
            val sj = strokesJson.getJSONObject(i)
            strokeMap[sj.getString("id")] =
                sj.parseStroke(srcScale, srcX, srcY)
        }

        // The first artifact's fields sit on the page JSON itself, so the whole page object is
        // passed in as the artifact source. The rest come from additionalArtifacts in the same
        // shape.
        if (!js.isNull("artifact")) {
            addHtmlArtifact(
                page,
                pageIndex,
                strokeMap,
                srcScale,
                srcX,
                srcY,
                js
            )
        }

        val additional = js.optJSONArray("additionalArtifacts")
        if (additional != null) {
            for (i in 0 until additional.length()) {
                val artifactJson = additional.getJSONObject(i)
                addHtmlArtifact(
                    page,
                    pageIndex,
                    strokeMap,
                    srcScale,
                    srcX,
                    srcY,
                    artifactJson
                )
            }
        }

        val kept = mutableListOf<CanvasItem>()
        val managed = js.optJSONArray("sourceManaged")?.let { arr ->
            (0 until arr.length()).map { arr.getString(it) }.toSet()
        } ?: emptySet()

        // Ids are rebuilt from each item's current position, which has to match the positions
        // exportPage saw. A managed item with no incoming entry is dropped as deleted by the
        // sender: if native-1-3 is managed but absent from the map, item 3 on page 1 goes away.
        items.forEachIndexed { index, item ->
            val nativeId = "native-$pageIndex-$index"
            if (item.isSyncable() && nativeId in managed) {
                strokeMap.remove(nativeId)?.let { kept.add(it) }
            } else {
                kept.add(item)
            }
        }

        // Whatever is still in the map had no local counterpart, so it is new content and goes at
        // the end.
        kept.addAll(strokeMap.values)
        items.clear()
        items.addAll(kept)

        // When the background is absent or blank, the paper pattern comes from paperStyle, and
        // unknown names fall back to NONE.
        val bg = js.optString("background")
        if (bg.isBlank()) {
            val style = page.style
            val pattern = when (js.optString("paperStyle")) {
                "ruled" -> PagePattern.LINES
                "grid" -> PagePattern.GRID
                "dots" -> PagePattern.DOTS
                else -> PagePattern.NONE
            }
            page.style = style.copy(pattern = pattern)
        }
    }

    /**
     * Builds a LessonItem from one artifact entry and files it in strokeMap under the artifact id,
     * so applyPageContent places it like any other synced item.
     */
    private fun addHtmlArtifact(
        page: ItemGroup,
        pageIndex: Int,
        strokeMap: MutableMap<String, CanvasItem>,
        srcScale: Double,
        srcX: Double,
        srcY: Double,
        js: JSONObject
    ) {
        val art = js.getJSONObject("artifact")
        val region = js.getJSONObject("region")
        val artifactId = art.getString("id")
        val config = art.getJSONObject("config")
        // Only HTML artifacts can be rebuilt, so any other kind aborts the whole apply.
        require(art.getString("kind") == "html") { "教具缺少交互源码，原稿保留" }

        val html = config.getString("html")
        val items = page.items
        // An id in this page's native form yields a local index. An id from another page, or a
        // fresh id, fails the parse and becomes -1, finds nothing, and so carries no local state
        // over.
        val existing = items.getOrNull(
            artifactId.removePrefix("native-$pageIndex-").toIntOrNull() ?: -1
        ) as? LessonItem

        val sourceSize = js.getJSONObject("artifactSize")
        val annotJson = js.getJSONArray("annotations")
        // Annotations are rescaled from the sender's artifactSize into the fixed 1000-unit box
        // that exportPage writes. For example, an artifactSize width of 500 gives sx 2, so an x of
        // 120 becomes 240.
        val sx = 1000.0 / sourceSize.getDouble("width")
        val sy = 1000.0 / sourceSize.getDouble("height")
        val annotations = (0 until annotJson.length()).map {
            // Reparsing the serialized text makes a deep copy, so the puts below leave the
            // payload's own JSON unchanged.
            val aj = JSONObject(annotJson.getJSONObject(it).toString())
            val pts = aj.getJSONArray("points")
            repeat(pts.length()) { j ->
                pts.getJSONObject(j)
                    .put("x", pts.getJSONObject(j).getDouble("x") * sx)
                    .put("y", pts.getJSONObject(j).getDouble("y") * sy)
            }
            // Widths and ink lengths scale by the smaller of the two factors. speedScale is
            // divided instead, because toJson stores it as width over scale, so it varies
            // inversely with length.
            aj.put("width", aj.getDouble("width") * min(sx, sy))
            aj.optJSONObject("ink")?.let { ink ->
                val scale = min(sx, sy)
                listOf("smoothScale", "dashLength", "dashGap").forEach { key ->
                    if (ink.has(key)) ink.put(key, ink.getDouble(key) * scale)
                }
                if (ink.has("speedScale")) {
                    ink.put("speedScale", ink.getDouble("speedScale") / scale)
                }
            }
            // The stroke is already in the 1000-unit space, so it is parsed with an identity scale
            // and no offset.
            aj.parseStroke(1.0, 0.0, 0.0)
        }

        // The region is mapped back by the inverse of exportPage's transform: with sourceScale 0.5
        // and an offset x of 100, a region x of 300 becomes 100 + 300 / 0.5 = 700. Local
        // annotations that can't sync, and the collapsed, stopped and meta values, carry over from
        // the matched local item.
        val artifact = LessonItem(
            title = art.getString("title"),
            html = html,
            rect = Rect2(
                srcX + region.getDouble("x") / srcScale,
                srcY + region.getDouble("y") / srcScale,
                region.getDouble("width") / srcScale,
                region.getDouble("height") / srcScale
            ),
            annotations = (existing?.annotations.orEmpty() as List<CanvasItem>).filterNot { it.isSyncable() } + annotations,
            collapsed = existing?.collapsed ?: false,
            stopped = existing?.stopped ?: false,
            meta = existing?.meta
        )

        strokeMap[artifactId] = artifact
    }

    // ── Sync manifest ──

    /** The name the sync cache and its continuation call restoreSyncManifest by. */
    suspend fun decodeSyncManifest(manifest: JSONObject, fetch: suspend (String) -> ByteArray): JSONObject =
        restoreSyncManifest(manifest, fetch)

    /** The sync cache's form: each object is read through the run, which is checked before every read. */
    @JvmName("decodeSyncManifestOfRun")
    suspend fun decodeSyncManifest(manifest: JSONObject, run: TextLine): JSONObject =
        restoreSyncManifest(manifest) { hash -> run(); run.fetch(hash) }

    /**
     * Checks the header and count limits, then loads the root and page objects through
     * loadVerifiedBytes. It puts the pages back under notebook.book.pages, where buildSyncManifest
     * had emptied them, and finally swaps every binary reference for its base64 text.
     */
    suspend fun restoreSyncManifest(
        manifest: JSONObject,
        fetch: suspend (String) -> ByteArray
    ): JSONObject {
        require(
            manifest.getString("format") == "paperlab-sync-manifest" &&
                manifest.getInt("version") == 2
        )
        val objectsJson = manifest.getJSONArray("objects")
        // At most 2000 objects and 200 pages, which bounds how much a manifest can make this
        // method fetch.
        require(objectsJson.length() <= 2000)
        // Maps each hash to its declared length. A hash missing from this map can never pass
        // loadVerifiedBytes.
        val expected = (0 until objectsJson.length()).associate { index ->
            val entry = objectsJson.getJSONObject(index)
            entry.getString("hash") to entry.getInt("bytes")
        }
        // Shared cache, so an object that is referenced several times is fetched and checked only
        // once.
        val stored = LinkedHashMap<String, ByteArray>()
        val rootBytes = loadVerifiedBytes(stored, fetch, expected, manifest.getString("root"))
        val root = JSONObject(String(rootBytes, Charsets.UTF_8))
        val pageHashes = manifest.getJSONArray("pages")
        require(pageHashes.length() <= 200)
        // With no page objects, the root is used as stored, keeping whatever pages array it
        // already carries.
        if (pageHashes.length() > 0) {
            val pages = JSONArray()
            for (index in 0 until pageHashes.length()) {
                val pageBytes = loadVerifiedBytes(stored, fetch, expected, pageHashes.getString(index))
                pages.put(JSONObject(String(pageBytes, Charsets.UTF_8)))
            }
            root.getJSONObject("notebook").getJSONObject("book").put("pages", pages)
        }
        val restored = restoreBinaryObjects(stored, fetch, expected, root) as JSONObject
        // Caps the rebuilt payload at the same byte ceiling that buildSyncManifest checks on the
        // way out.
        require(restored.toString().toByteArray(Charsets.UTF_8).size <= 33_550_336)
        return restored
    }

    /**
     * A cached entry is returned as it is. Otherwise the fetched bytes are accepted only when both
     * the declared length and contentHash match the requested hash, so a wrong, truncated or
     * unlisted object throws before it is cached. A failing fetch propagates unchanged.
     */
    @JvmStatic
    suspend fun loadVerifiedBytes(
        stored: MutableMap<String, ByteArray>,
        fetch: suspend (String) -> ByteArray,
        expected: Map<String, Int>,
        hash: String
    ): ByteArray {
        stored[hash]?.let { return it }
        val bytes = fetch(hash)
        require(expected[hash] == bytes.size && contentHash(bytes) == hash) { "同步对象损坏，原稿保留" }
        stored[hash] = bytes
        return bytes
    }

    // Puts the payloads replaced by extractBinaryObjects back as base64 strings.
    @JvmStatic
    suspend fun restoreBinaryObjects(
        stored: MutableMap<String, ByteArray>,
        fetch: suspend (String) -> ByteArray,
        expected: Map<String, Int>,
        value: Any?
    ): Any? = when {
        // A reference object becomes its saved prefix plus the base64 of its bytes. For a base64
        // field the prefix is empty; for a background it is the data URL header.
        value is JSONObject && value.has("\$paperlabObject") -> {
            val prefix = value.optString("prefix")
            val bytes = loadVerifiedBytes(stored, fetch, expected, value.getString("\$paperlabObject"))
            prefix + Base64.getEncoder().encodeToString(bytes)
        }
        // Containers are rebuilt as new objects, so the input tree stays unchanged. Strings,
        // numbers, booleans and JSONObject.NULL pass through.
        value is JSONArray -> JSONArray().also { output ->
            for (index in 0 until value.length()) {
                output.put(restoreBinaryObjects(stored, fetch, expected, value.get(index)))
            }
        }
        value is JSONObject -> JSONObject().also { output ->
            value.keys().forEach { key ->
                output.put(key, restoreBinaryObjects(stored, fetch, expected, value.get(key)))
            }
        }
        else -> value
    }

    /**
     * The inverse of toJson: divides by sourceScale and adds the source offset. With scale 0.5 and
     * offset x 100, a point x of 300 becomes 700, and toJson maps 700 back to (700 - 100) * 0.5 =
     * 300.
     */
    @JvmStatic fun JSONObject.parseStroke(
        sourceScale: Double,
        sourceX: Double,
        sourceY: Double
    ): InkStroke {
        val inkJson = optJSONObject("ink")
        // The fixed-offset substrings below assume six hex digits, which validateStrokes enforces
        // for the arrays it checks.
        val colorHex = optString("color", "#303e3b").removePrefix("#")
        val pointsJson = getJSONArray("points")

        inkJson?.validateInkParams()

        // A known stroke tool named by kind wins. Otherwise the highlighter flag picks
        // HIGHLIGHTER, and failing that PEN; the same fallback applies when there is no ink
        // object.
        val tool = inkJson?.let { json ->
            Tool.entries.firstOrNull { it.id == json.optString("kind") && it.isStroke }
        } ?: if (inkJson?.optBoolean("highlighter") == true) {
            Tool.HIGHLIGHTER
        } else {
            Tool.PEN
        }

        // Missing ink keys take the defaults written here. Taper is on exactly when taperMinFactor
        // is present, matching toJson, which writes that key only for tapered strokes. Opacity
        // becomes an alpha byte; for example, 0.4 gives 102.
        val config = ToolConfig(
            baseWidth = getDouble("width") / sourceScale,
            pressureEnabled = inkJson?.optBoolean("pressureEnabled") ?: true,
            pressureMinFactor = inkJson?.optDouble("pressureMinFactor", 0.35) ?: 0.35,
            directionStrength = inkJson?.optDouble("directionStrength", 0.0) ?: 0.0,
            rgba = Color2(
                colorHex.substring(0, 2).toInt(16),
                colorHex.substring(2, 4).toInt(16),
                colorHex.substring(4, 6).toInt(16),
                round(optDouble("opacity", 1.0) * 255).toInt().coerceIn(0, 255)
            ),
            speedStrength = inkJson?.optDouble("speedStrength", 0.0) ?: 0.0,
            taperEnabled = inkJson?.has("taperMinFactor") ?: false,
            neon = inkJson?.optBoolean("neon") ?: false,
            neonStrength = inkJson?.optDouble("neonStrength", 0.6) ?: 0.6,
            dashLength = inkJson?.takeIf { it.has("dashLength") }
                ?.getDouble("dashLength")?.div(sourceScale) ?: 10.0,
            dashGap = inkJson?.takeIf { it.has("dashGap") }
                ?.getDouble("dashGap")?.div(sourceScale) ?: 8.0,
            highlighterAlpha = inkJson?.optDouble("highlighterAlpha", 0.5) ?: 0.5,
            taperMinFactor = inkJson?.optDouble("taperMinFactor", 0.0) ?: 0.0,
            highlighterInverse = inkJson?.optBoolean("highlighterInverse") ?: false
        )

        // width and smoothing undo toJson's speedScale = width / scale and smoothScale = smoothing
        // * scale. t defaults to 0 because toJson leaves out zero times.
        return InkStroke(
            tool = tool,
            config = config,
            samples = (0 until pointsJson.length()).map { index ->
                pointsJson.getJSONObject(index).let { point ->
                    Sample(
                        x = point.getDouble("x") / sourceScale + sourceX,
                        y = point.getDouble("y") / sourceScale + sourceY,
                        pressure = point.getDouble("pressure"),
                        t = point.optDouble("t", 0.0)
                    )
                }
            },
            width = inkJson?.optDouble("speedScale", 1.0)?.times(sourceScale) ?: sourceScale,
            raw = inkJson?.optBoolean("straight") ?: false,
            smoothing = (inkJson?.optDouble("smoothScale", 1.0) ?: 1.0) / sourceScale
        )
    }

    /**
     * Splits the notebook JSON into content-addressed objects: each page becomes its own object,
     * each binary payload its own object, and the root keeps only references. Returns a manifest
     * listing every hash with its length, together with the objects to upload.
     */
    fun JSONObject.buildSyncManifest(): Pair<JSONObject, LinkedHashMap<String, ByteArray>> {
        val rootBytes = toString().toByteArray(Charsets.UTF_8)
        require(rootBytes.size <= 33_550_336)
        val objects = LinkedHashMap<String, ByteArray>()
        // Works on a parsed copy, so emptying the pages array doesn't change the caller's JSON.
        val normalized = JSONObject(toString())
        val notebook = normalized.optJSONObject("notebook")
        val book = notebook?.optJSONObject("book")
        val pages = book?.optJSONArray("pages")
        val pageRoots = JSONArray()

        pages?.let {
            // Each page is stored under the hash of its own bytes. Pages with identical bytes
            // share one hash and one map entry.
            repeat(it.length()) { index ->
                val pageBytes = extractBinaryObjects(objects, it.get(index), "")
                    .toString().toByteArray(Charsets.UTF_8)
                val pageRoot = contentHash(pageBytes)
                objects[pageRoot] = pageBytes
                pageRoots.put(pageRoot)
            }
            // From here on, pages live only as separate objects; restoreSyncManifest puts them
            // back from the pages list.
            book?.put("pages", JSONArray())
        }

        val manifestBytes = extractBinaryObjects(objects, normalized, "").toString().toByteArray(Charsets.UTF_8)
        val manifestRoot = contentHash(manifestBytes)
        objects[manifestRoot] = manifestBytes

        // logicalBytes records the size of the JSON before splitting.
        return JSONObject()
            .put("format", "paperlab-sync-manifest")
            .put("version", 2)
            .put("root", manifestRoot)
            .put("pages", pageRoots)
            .put("logicalBytes", rootBytes.size)
            .put(
                "objects",
                JSONArray(
                    objects.map { (hash, bytes) ->
                        JSONObject()
                            .put("hash", hash)
                            .put("bytes", bytes.size)
                    }
                )
            ) to objects
    }

    /**
     * Wraps exported pages in the account notebook envelope. The first page is the active one and
     * is also copied in as the notebook object, while book holds the full list and the native file
     * as base64. The result goes through parseAccountPages, so an invalid notebook throws here;
     * the parsed list itself is discarded.
     */
    fun buildAccountNotebook(
        pages: List<JSONObject>,
        nativeBytes: ByteArray,
        nativeName: String
    ): JSONObject {
        require(pages.size in 1..200) { "一本笔记最多同步 200 页" }
        val active = JSONObject(pages.first().toString())
        val book = JSONObject().put("index", 0).put("pages", JSONArray(pages))
        require(nativeBytes.size <= 18_000_000) { "原始笔记超过同步上限，原文件保留" }
        book.put(
            "native",
            JSONObject()
                .put("format", nativeName)
                .put("base64", Base64.getEncoder().encodeToString(nativeBytes))
        )
        active.put("book", book)
        return JSONObject()
            .put("format", "paperlab-account-notebook")
            .put("version", 1)
            .put("notebook", active)
            .also(::parseAccountPages)
    }

    // Replaces base64 payloads and embedded image data URLs with content-hash references stored in [objects].
    private fun extractBinaryObjects(
        objects: LinkedHashMap<String, ByteArray>,
        value: Any?,
        key: String
    ): Any? {
        // Only two kinds of string are lifted out: any string under a base64 key, and a background
        // holding a png, jpeg or webp data URL. Strings that sit directly in arrays get an empty
        // key and are never extracted.
        if (value is String && (key == "base64" ||
                (key == "background" &&
                    Regex("data:image/(?:png|jpeg|webp);base64,.*", RegexOption.DOT_MATCHES_ALL).matches(value)))
        ) {
            // For base64 the whole string is data. For a data URL the data starts after the comma:
            // in data:image/png;base64,AAAA the comma is at 21, so dataStart is 22 and the header
            // becomes the prefix kept for restore.
            val dataStart = (if (key == "base64") -1 else value.indexOf(',')) + 1
            // Invalid base64 makes the decoder throw, which fails the whole build.
            val bytes = Base64.getDecoder().decode(value.substring(dataStart))
            if (key == "base64") {
                require(bytes.size <= 18_000_000)
            }
            val hash = contentHash(bytes)
            // Identical payloads hash the same and share one entry.
            objects[hash] = bytes
            return JSONObject()
                .put("\$paperlabObject", hash)
                .put("prefix", value.substring(0, dataStart))
        }
        if (value is JSONArray) {
            val output = JSONArray()
            for (index in 0 until value.length()) {
                output.put(extractBinaryObjects(objects, value.get(index), ""))
            }
            return output
        }
        if (value is JSONObject) {
            // A literal marker key in the input would be mistaken for a reference on restore, so
            // it is refused.
            require(!value.has("\$paperlabObject"))
            val output = JSONObject()
            value.keys().forEach { name ->
                output.put(name, extractBinaryObjects(objects, value.get(name), name))
            }
            return output
        }
        return value
    }

    /**
     * Serializes one page's items into page JSON in a space of at most 2400 by 3000. It records
     * the scale, origin and source page index that applyPageContent needs to map items back.
     */
    fun exportPage(
        items: List<CanvasItem>,
        width: Double,
        height: Double,
        pageIndex: Int,
        background: String?,
        pattern: PagePattern?,
        originX: Double,
        originY: Double
    ): JSONObject {
        // Pages are only ever shrunk: a 4800 by 3000 page gets scale min(1, 0.5, 1) = 0.5 and
        // exports as 2400 by 1500. The 600 and 500 floors keep the size inside the ranges
        // parseAccountPages accepts.
        val scale = min(1.0, min(2400.0 / width, 3000.0 / height))
        val pageWidth = max(600.0, width * scale)
        val pageHeight = max(500.0, height * scale)
        val page = JSONObject()
            .put("version", 3)
            .put("page", JSONObject().put("width", pageWidth).put("height", pageHeight))
            .put("paperStyle", "blank")
            .put("strokes", JSONArray())
            .put("selection", JSONObject.NULL)
            .put("description", "")
            .put("artifact", JSONObject.NULL)
            .put("region", JSONObject.NULL)
            .put("artifactSize", JSONObject.NULL)
            .put("annotations", JSONArray())
            .put("interaction", "operate")
            .put("sourcePage", pageIndex)
            .put("sourceScale", scale)
            .put("sourceOffset", JSONObject().put("x", originX).put("y", originY))
        // Patterns other than lines, grid and dots, null included, export as blank.
        page.put(
            "paperStyle",
            when (pattern) {
                PagePattern.LINES -> "ruled"
                PagePattern.GRID -> "grid"
                PagePattern.DOTS -> "dots"
                else -> "blank"
            }
        )
        val strokes = page.getJSONArray("strokes")
        val extraArtifacts = JSONArray()
        val managed = JSONArray()
        var firstArtifact = true
        // Ids use the item's index in the list, the same scheme applyPageContent rebuilds. Only
        // syncable items get an id and a place in sourceManaged, so everything else stays local on
        // import.
        items.forEachIndexed { index, item ->
            if (item.isSyncable()) {
                when (item) {
                    is InkStroke -> {
                        strokes.put(item.toJson("native-$pageIndex-$index", scale, originX, originY))
                        managed.put("native-$pageIndex-$index")
                    }
                    is LessonItem -> {
                        val rect = item.rect
                        // An artifact is exported only when its scaled rect fits inside the
                        // exported page and is at least 200 units each way, the same bounds
                        // validateArtifact demands. One that fails is not managed, so import
                        // leaves it unchanged.
                        if ((rect.x - originX) * scale >= 0.0 && (rect.y - originY) * scale >= 0.0 &&
                            rect.width * scale >= 200.0 && rect.height * scale >= 200.0 &&
                            (rect.right - originX) * scale <= pageWidth &&
                            (rect.bottom - originY) * scale <= pageHeight
                        ) {
                            val artifactId = "native-$pageIndex-$index"
                            // Annotations are written unscaled with artifactSize 1000, so
                            // addHtmlArtifact's factor on the way back is 1000 / 1000 = 1. Only
                            // syncable annotations are sent.
                            val annotations = JSONArray()
                            (item.annotations as List<InkStroke>).forEachIndexed { annotationIndex, stroke ->
                                if (stroke.isSyncable()) {
                                    annotations.put(
                                        stroke.toJson("$artifactId-a-$annotationIndex", 1.0, 0.0, 0.0)
                                    )
                                }
                            }
                            // Titles are cut to 80 characters to meet validateArtifact's length
                            // rule.
                            val title = item.title.take(80).ifBlank { "交互教具" }
                            val artifact = JSONObject()
                                .put(
                                    "artifact",
                                    JSONObject()
                                        .put("id", artifactId)
                                        .put("kind", "html")
                                        .put("title", title)
                                        .put("config", JSONObject().put("html", item.html))
                                )
                                .put(
                                    "region",
                                    JSONObject()
                                        .put("x", (item.rect.x - originX) * scale)
                                        .put("y", (item.rect.y - originY) * scale)
                                        .put("width", item.rect.width * scale)
                                        .put("height", item.rect.height * scale)
                                )
                                .put("artifactSize", JSONObject().put("width", 1000).put("height", 1000))
                                .put("annotations", annotations)
                                .put("interaction", "operate")
                            managed.put("native-$pageIndex-$index")
                            // The first artifact lives on the page itself, the rest go to additionalArtifacts.
                            if (firstArtifact) {
                                artifact.keys().forEach { key ->
                                    page.put(key, artifact.get(key))
                                }
                                firstArtifact = false
                            } else {
                                extraArtifacts.put(artifact)
                            }
                        }
                    }
                    else -> Unit
                }
            }
        }
        page.put("sourceManaged", managed)
        if (extraArtifacts.length() > 0) {
            page.put("additionalArtifacts", extraArtifacts)
        }
        // The background is passed on as given; buildSyncManifest later lifts out a data URL found
        // here.
        if (background != null) {
            page.put("background", background)
        }
        return page
    }

    /**
     * Checks the notebook envelope and every page against the format's limits and returns the
     * pages in order. It stops at the first violation with IllegalArgumentException, or with a
     * JSONException when a field is missing or has the wrong type.
     */
    fun parseAccountPages(payload: JSONObject): List<JSONObject> {
        require(
            payload.getString("format") == "paperlab-account-notebook" &&
                payload.getInt("version") == 1
        ) { "笔记格式不受支持" }
        val active = payload.getJSONObject("notebook")
        val book = active.optJSONObject("book")
        // A notebook without book is treated as a single page, made of the notebook object itself.
        val pages = book?.getJSONArray("pages") ?: JSONArray().put(active)
        require(pages.length() in 1..200)
        val activeIndex = book?.getInt("index") ?: 0
        require(activeIndex in 0 until pages.length())
        // One counter spans all pages, so the 500,000-point cap applies to the whole notebook,
        // annotations included.
        val count = Counter()
        return (0 until pages.length()).map { index ->
            val page = if (index == activeIndex) {
                // The active page's content comes from the notebook object, not from the pages
                // array at that index. The copy drops book, so the returned page doesn't nest the
                // whole notebook.
                JSONObject(active.toString()).also { it.remove("book") }
            } else {
                pages.getJSONObject(index)
            }
            val pageJson = page.getJSONObject("page")
            require(pageJson.getDouble("width").isFinite() &&
                pageJson.getDouble("width") in 600.0..2400.0)
            require(pageJson.getDouble("height").isFinite() &&
                pageJson.getDouble("height") in 500.0..3000.0)
            page.getJSONArray("strokes").validateStrokes(count)
            if (!page.isNull("artifact")) {
                page.validateArtifact(count, pageJson)
            } else {
                // Annotations belong to an artifact, so a page without one must carry none.
                require(page.getJSONArray("annotations").length() == 0)
            }
            page.optJSONArray("additionalArtifacts")?.let { artifacts ->
                require(artifacts.length() <= 31)
                repeat(artifacts.length()) { artifact ->
                    artifacts.getJSONObject(artifact).validateArtifact(count, pageJson)
                }
            }
            val scale = page.optDouble("sourceScale", 1.0)
            require(scale.isFinite() && scale > 0 && scale <= 100)
            page
        }
    }

    /**
     * Checks only the keys that are present; absent keys take parseStroke's defaults. Flags must
     * be real JSON booleans.
     */
    private fun JSONObject.validateInkParams() {
        if (has("kind")) {
            require(getString("kind") in listOf(
                "pen",
                "dashed",
                "calligraphy",
                "speed",
                "taper",
                "highlighter"
            ))
        }
        validateRange("pressureMinFactor", 0.1, 1.0)
        validateRange("smoothScale", 0.0, 16.0)
        validateRange("highlighterAlpha", 0.1, 0.9)
        validateRange("directionStrength", 0.0, 0.95)
        validateRange("speedStrength", 0.0, 0.92)
        validateRange("speedScale", 0.0, 100.0)
        validateRange("taperMinFactor", 0.0, 1.0)
        validateRange("dashLength", 0.01, 10000.0)
        validateRange("dashGap", 0.01, 10000.0)
        validateRange("neonStrength", 0.0, 1.0)
        listOf("pressureEnabled", "highlighter", "highlighterInverse", "straight", "neon")
            .forEach { key -> if (has(key)) require(get(key) is Boolean) }
    }

    /**
     * Both ends of the range are inclusive, and the message names the failing key.
     */
    private fun JSONObject.validateRange(key: String, min: Double, max: Double) {
        if (has(key)) {
            val value = getDouble(key)
            require(value.isFinite() && value in min..max) { "笔迹参数无效：$key" }
        }
    }

    /**
     * A mutable box, so the running point total survives across the validateStrokes calls for one
     * notebook.
     */
    private class Counter {
        var value = 0
    }

    /**
     * Stroke ids must be unique within one array only, so the same id may appear in a page's
     * strokes and in an artifact's annotations.
     */
    private fun JSONArray.validateStrokes(count: Counter) {
        require(length() <= 20_000)
        val ids = mutableSetOf<String>()
        repeat(length()) { index ->
            val stroke = getJSONObject(index)
            require(ids.add(stroke.getString("id")))
            val width = stroke.getDouble("width")
            require(width.isFinite() && width in 0.001..600.0)
            // parseStroke slices this color at fixed offsets, so exactly # plus six hex digits is
            // required.
            require(Pattern.matches("#[a-fA-F0-9]{6}", stroke.optString("color", "#303e3b")))
            val opacity = stroke.optDouble("opacity", 1.0)
            require(opacity.isFinite() && opacity in 0.0..1.0)
            stroke.optJSONObject("ink")?.validateInkParams()
            val points = stroke.getJSONArray("points")
            require(points.length() > 0)
            // Checked stroke by stroke, so validation fails as soon as the running total passes
            // 500,000.
            count.value += points.length()
            require(count.value <= 500_000)
            repeat(points.length()) { pointIndex ->
                val point = points.getJSONObject(pointIndex)
                if (point.has("t")) {
                    val t = point.getDouble("t")
                    require(t.isFinite() && t in 0.0..86_400_000.0)
                }
                listOf("x", "y").forEach { name ->
                    val value = point.getDouble(name)
                    require(value.isFinite() && abs(value) < 100_000)
                }
                val pressure = point.getDouble("pressure")
                require(pressure.isFinite() && pressure in 0.0..1.0)
            }
        }
    }

    /**
     * These bounds match what exportPage writes: the html length isSyncable allows, a title of up
     * to 80 characters, and a region inside the page that is at least 200 per side.
     */
    private fun JSONObject.validateArtifact(count: Counter, pageJson: JSONObject) {
        val artifact = getJSONObject("artifact")
        val region = getJSONObject("region")
        val artifactSize = getJSONObject("artifactSize")
        require(artifact.getString("kind") == "html") {
            "教具需要以完整交互源码同步，请更新电脑端"
        }
        require(artifact.getString("title").length in 1..80)
        require(artifact.getJSONObject("config").getString("html").length in 1..400_000)
        listOf("x", "y", "width", "height").forEach {
            require(region.getDouble(it).isFinite())
        }
        require(region.getDouble("x") >= 0 && region.getDouble("y") >= 0 &&
            region.getDouble("width") >= 200 && region.getDouble("height") >= 200 &&
            region.getDouble("x") + region.getDouble("width") <= pageJson.getDouble("width") &&
            region.getDouble("y") + region.getDouble("height") <= pageJson.getDouble("height"))
        listOf("width", "height").forEach {
            val size = artifactSize.getDouble(it)
            require(size.isFinite() && size in 100.0..3000.0)
        }
        getJSONArray("annotations").validateStrokes(count)
    }

    /**
     * Writes a stroke in export coordinates by subtracting the origin and then multiplying by
     * scale; parseStroke applies the inverse. Zero times are left out, pressure is clamped to 0..1
     * and pressureMinFactor to 0.1..1, so those fields fall inside the validated ranges.
     */
    @JvmStatic fun InkStroke.toJson(
        id: String,
        scale: Double,
        originX: Double,
        originY: Double
    ): JSONObject {
        val tool = this.tool
        val points = JSONArray()
        (state as List<Sample>).forEach { sample ->
            points.put(JSONObject()
                .put("x", (sample.x - originX) * scale)
                .put("y", (sample.y - originY) * scale)
                .put("pressure", sample.pressure.coerceIn(0.0, 1.0))
                .also {
                    if (sample.t != 0.0) {
                        it.put("t", sample.t)
                    }
                })
        }
        val color = config.rgba
        return JSONObject()
            .put("id", id)
            .put("color", String.format("#%02x%02x%02x", color.red, color.green, color.blue))
            .put("opacity", color.alpha / 255.0)
            .put("width", config.baseWidth * scale)
            .put("points", points)
            .put("renderer", "android-pen")
            .put(
                "ink",
                JSONObject()
                    .put("pressureEnabled", config.pressureEnabled)
                    .put("pressureMinFactor", config.pressureMinFactor.coerceIn(0.1, 1.0))
                    .put("smoothScale", smoothing * scale)
                    .put("highlighter", tool == Tool.HIGHLIGHTER)
                    .put("highlighterAlpha", config.highlighterAlpha)
                    .put("highlighterInverse", config.highlighterInverse)
                    .put("straight", raw)
                    .put("kind", tool.id)
                    .put("directionStrength", config.directionStrength)
                    .put("speedStrength", config.speedStrength)
                    .put("speedScale", width / scale)
                    .put("neon", config.neon)
                    .put("neonStrength", config.neonStrength)
                    .also { json ->
                        if (config.taperEnabled) {
                            // Written only for tapered strokes, because parseStroke turns taper on
                            // by the key's presence.
                            json.put("taperMinFactor", config.taperMinFactor)
                        }
                        // Dash lengths are sent only for the dashed tool; other tools come back
                        // with parseStroke's defaults of 10 and 8.
                        if (tool == Tool.DASHED) {
                            json.put("dashLength", config.dashLength * scale)
                                .put("dashGap", config.dashGap * scale)
                        }
                    }
            )
    }

    /**
     * Decides what may cross the sync boundary, with bounds close to those validateStrokes and
     * validateArtifact apply. Item types other than these two never sync, so import keeps them
     * locally.
     */
    private fun CanvasItem.isSyncable(): Boolean =
        when (this) {
            is InkStroke ->
                tool.isStroke &&
                    samples.size in 1..500_000 &&
                    config.baseWidth in 0.01..600.0 &&
                    (state as List<Sample>).all {
                        it.x.isFinite() &&
                            it.y.isFinite() &&
                            abs(it.x) < 100_000 &&
                            abs(it.y) < 100_000
                    }
            is LessonItem ->
                html.length in 1..400_000 &&
                    rect.width >= 200 &&
                    rect.height >= 200
            else -> false
        }
}
