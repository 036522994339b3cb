/*
 * Keeps the app's plugin state: built-in and installed manifests are registered into a
 * PluginRegistry. Per-plugin enabled flags, grants, toolbar order and hidden tools are kept in
 * SharedPreferences. Plugin scripts run through a JsBridge looked up by owner id. Query methods
 * read the Compose state `generation`, which is bumped by registry changes, toolbar saves and the
 * relevant preference keys, so their readers recompose when plugin state moves. Installing or
 * rolling back rewrites the manifest file, re-registers the plugin and stamps a new
 * packages.revision. executePlugin produces JSON output, which buildResult and createPluginObject
 * validate into a PluginObject inside a DocumentRecord.
 */
package app.plugin

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.runtime.mutableStateOf
import app.document.Document
import app.notes.model.Document as NotesDocument
import app.notes.model.ImageSource
import app.notes.model.ItemGroup
import app.notes.model.PluginObject
import app.pdf.CanvasRenderer
import app.storage.PluginFiles
import app.ui4.DispatchFunction1
import com.belvalin.core.tools.ToolbarItem
import java.io.File
import java.io.FileOutputStream
import java.util.UUID
import java.util.concurrent.CancellationException
import java.util.regex.Pattern
import kotlin.coroutines.coroutineContext
import kotlin.math.abs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import org.json.JSONArray
import org.json.JSONObject

class PluginManager(val context: Context) : AutoCloseable {
    /**
     * One preferences file holds every key used here: "enabled.<id>", "grants.<id>",
     * "order.<workspace>", "hidden.<workspace>" and "packages.revision".
     */
    @JvmField val prefs = context.getSharedPreferences("teaching-sdk-v1", Context.MODE_PRIVATE)
    /**
     * Installed manifests are kept in this directory as "<id>.json", with the replaced copy as
     * "<id>.previous". mkdirs runs before the store is built on the directory.
     */
    @JvmField val extensionStore = core.PluginStore(File(context.filesDir, "extensions-v1").apply { mkdirs() })
    /**
     * Its value matters only as a change signal: query methods read it so a Compose reader
     * subscribes, and every increment means plugin state moved.
     */
    @JvmField val generation = mutableStateOf(0)
    /**
     * The registry's change callback bumps generation, so registerPlugin's notifyChanged and the
     * registry's own changes both recompose readers.
     */
    @JvmField val registry = PluginRegistry { generation.value += 1 }
    /**
     * executePlugin looks up the bridge by entry.owner and throws when none is present. After a
     * cancellation it replaces the entry with a fresh bridge.
     */
    @JvmField val scripts = mutableMapOf<String, JsBridge>()
    /**
     * Null means no workspace is picked. findToolbarItems and resolveWorkspace ignore a value that
     * names no registered or available workspace.
     */
    private val activeWorkspace = mutableStateOf<String?>(null)
    @JvmField val activeSource = mutableStateOf<String?>(null)
    private val loaded = mutableStateOf(false)
    /**
     * Cleared by close(). Also exposed as currentRecord and set through showRecord.
     */
    @JvmField val pendingResult = mutableStateOf<DocumentRecord?>(null)
    @JvmField val lastMessage = mutableStateOf("")
    /**
     * Receives bridge.lastLatencyMs, and only after a successful executePlugin run.
     */
    private val zoom = mutableStateOf(0.0)
    /**
     * A SupervisorJob keeps one failed child from cancelling the rest. close() cancels the whole
     * scope.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    var cache = DispatchFunction1(4)
    /**
     * Its result becomes input["context"] for entries visible under DOCUMENT_READ. The default
     * supplies an empty JSONObject.
     */
    var limiter: () -> Any = { JSONObject() }
    /**
     * The latest PluginConfig per id, written by registerPlugin and replaced by setPluginEnabled.
     * LinkedHashMap keeps registration order.
     */
    @JvmField val grantStates = LinkedHashMap<String, PluginConfig>()
    /**
     * The packages.revision this instance has already taken in. refresh compares the stored value
     * against it.
     */
    @JvmField var revision = prefs.getLong("packages.revision", 0L)
    /**
     * Bumps generation for packages.revision and for any key starting with "grants." or
     * "enabled.". "order." and "hidden." keys do not match, which is why saveToolbarState bumps
     * generation itself. A null key is ignored.
     */
    private val prefsListener =
        SharedPreferences.OnSharedPreferenceChangeListener { _, key ->
            if (
                (
                    key == "packages.revision" ||
                        (
                            key != null &&
                                (
                                    key.startsWith(
                                        "grants."
                                    ) ||
                                        key.startsWith(
                                            "enabled."
                                        )
                                )
                            )
                    )
            ) {
                generation.value += 1
            }
        }

    /**
     * Built-ins register first. An installed manifest with the same id then fails registerPlugin's
     * require and aborts construction.
     */
    init {
        // Built-in plugins use their declared grants; installed ones use the stored grants.
        for (manifest in ExtensionManifest.manifests()) {
            registerPlugin(manifest, true)
        }
        for (manifest in extensionStore.loadManifests()) {
            registerPlugin(manifest, false)
        }
        prefs.registerOnSharedPreferenceChangeListener(prefsListener)
        // Plugins are registered: inputs may draw from now on.
        loaded.value = true
    }

    /**
     * Returns at most 30 ItemType.AI contributions, filtered by the Permission.AI grant. Reading
     * generation subscribes the caller to plugin changes.
     */
    fun listPlugins(): List<PluginContribution> {
        val registry = registry
        val ai = Permission.AI
        generation.value
        return registry.contributionsWith(ItemType.AI, ai).take(30)
    }

    /**
     * Each tool gets its key as id and its description cut to 600 characters (empty when absent).
     * When no schema is declared, it gets an empty schema object.
     */
    fun describeTools(): JSONArray {
        val array = JSONArray()
        listPlugins().forEach { entry ->
            array.put(
                JSONObject()
                    .put("id", entry.key())
                    .put("description", entry.dataJson().optString("description").take(600))
                    .put(
                        "schema",
                        entry.dataJson().optJSONObject("schema") ?: JSONObject()
                    )
            )
        }
        return array
    }
    /**
     * Order is stored "|"-joined for sortByOrder to split back. generation is bumped directly
     * because the listener ignores these keys.
     */
    fun saveToolbarState(workspaceId: String, order: List<String>, hidden: Set<String>) {
        prefs.edit().putString("order.$workspaceId", order.joinToString("|")).putStringSet("hidden.$workspaceId", hidden).apply()
        generation.value += 1
    }

    /**
     * True only while the registry reports an active plugin for the id.
     */
    fun hasPlugin(
        id: String
    ): Boolean {
        val manager = registry
        generation.value
        return manager.activePlugin(id) != null
    }

    fun getLoaded(): Boolean = loaded.value

    fun getGeneration(): Int = generation.value

    fun getActiveSource(): String? = activeSource.value

    /**
     * The listener is removed first so teardown causes no more generation bumps. Then the pending
     * record is cleared, coroutines are cancelled and the registry is closed.
     */
    override fun close() {
        prefs.unregisterOnSharedPreferenceChangeListener(prefsListener)
        setPendingResult(null)
        scope.cancel()
        registry.close()
    }

    /**
     * Falls back to an empty set when nothing is stored for the workspace.
     */
    fun getHiddenTools(workspaceId: String): Set<String> {
        return prefs.getStringSet("hidden.$workspaceId", emptySet()) ?: emptySet()
    }

    /**
     * The active workspace is used only when it is a registered WORKSPACE contribution, otherwise
     * workspaceId is used. Inputs precede actions before sorting. Example: saved order "b|a" and
     * values [a, c, b] give [c, b, a], because unsaved c gets index -1. Hidden keys are then
     * dropped.
     */
    fun findToolbarItems(workspaceId: String): ArrayList<PluginContribution> {
        val id = activeWorkspace.value?.takeIf { id -> registry.contributions(ItemType.WORKSPACE).any { it.key() == id } }
        val workspace = id ?: workspaceId
        val order = sortByOrder(workspace, registry.contributions(ItemType.INPUT) + registry.contributions(ItemType.ACTION))
        return order.filterNotTo(ArrayList()) { it.key() in getHiddenTools(workspace) }
    }

    fun resolveWorkspace(
        workspaceId: String,
        availableSources: Set<String>
    ): PluginContribution? {
        generation.value
        val list = registry.contributions(ItemType.WORKSPACE)
        // A "native-workspace" layout counts only when its source is in availableSources, while
        // other layout types always count. getJSONObject throws JSONException for a workspace
        // without "layout".
        val available = list.filter { item ->
            val layout = item.dataJson().getJSONObject("layout")
            layout.optString("type") != "native-workspace" || layout.optString("source") in availableSources
        }
        // Preference order is the active workspace, then the requested id, then the first
        // available one; null when none is (every workspace switched off).
        val selected = activeWorkspace.value?.let { id -> available.firstOrNull { it.key() == id } }
        return selected
            ?: available.firstOrNull { it.key() == workspaceId }
            ?: available.firstOrNull()
    }

    /**
     * Parses the manifest, and for kind 1 with an entry path runs its script once under lock on a
     * throwaway bridge that `use` closes. It then parses metadata.content again and stores it.
     * Finally it reloads the store, re-registers with stored grants and bumps the revision.
     */
    suspend fun installPlugin(
        content: String
    ) {
        val metadata = PluginManifest.parse(content, false)
        val entryPath =
            metadata.kind == 1 && metadata.entryPath.isBlank().not()
        if (entryPath) {
            JsBridge(context, metadata.entryPath).use { it.runLocked() }
        }
        val store = extensionStore
        val parsed = PluginManifest.parse(metadata.content, false)
        val manifestFile = File(store.root, "${parsed.id}.json")
        val manifestFile2 = File(store.root, "${parsed.id}.previous")
        // The 30 cap applies only to new ids, so updating an already installed plugin passes even
        // at 30.
        val previous =
            !manifestFile.exists() &&
                store.loadManifests().size >= 30
        if (previous) {
            throw IllegalArgumentException("最多安装 30 个扩展")
        }
        // Keeps exactly one earlier copy for reinstallPrevious. Each update overwrites it.
        if (manifestFile.exists()) {
            PluginFiles.writeTextFile(manifestFile2, PluginFiles.readTextFile(manifestFile))
        }
        PluginFiles.writeTextFile(manifestFile, parsed.content)
        store.loadManifests()
        // Unregistering first is required because registerPlugin rejects an id already present.
        registry.unregister(metadata.id)
        registerPlugin(metadata, false)
        // Writing packages.revision fires the preference listener, which bumps generation.
        bumpRevision()
    }

    /**
     * The guards run in order: plugin active, permission held, contribution still exposed, script
     * bridge present. The caller's input is mutated. "context" is set only for entries visible
     * under DOCUMENT_READ, and "selection" is removed unless the entry is visible under
     * SELECTION_READ.
     */
    suspend fun executePlugin(
        entry: PluginContribution,
        input: JSONObject,
        permission: Permission
    ): Any? {
        val plugin =
            registry.activePlugin(entry.owner)
                ?: throw IllegalStateException("插件已停用")
        plugin.checkPermission(permission)
        if (registry.contributions(entry.point).none { it.key() == entry.key() }) {
            throw IllegalStateException("插件能力已撤销")
        }
        val bridge =
            scripts[entry.owner]
                ?: throw IllegalStateException("插件没有脚本入口")
        if (
            registry.contributionsWith(entry.point, Permission.DOCUMENT_READ)
                .any { it.key() == entry.key() }
        ) {
            input.put(
                "context",
                limiter()
            )
        } else {
            input.remove("context")
        }
        if (
            registry.contributionsWith(entry.point, Permission.SELECTION_READ)
                .none { it.key() == entry.key() }
        ) {
            input.remove("selection")
        }
        // Null when called outside a Job. The task registered with the plugin has its handle
        // closed in finally on every path.
        val runningJob =
            coroutineContext[Job]
        val cancellableJob = plugin.register(DispatchTask(0, runningJob?.let { e3.d0_2(it) }))
        try {
            val result =
                bridge.invokeScript(
                    entry.dataJson().optString("function", "run"),
                    input,
                    50
                )
            // Checked again after the script, so a grant revoked during the run makes the call
            // throw instead of returning the result.
            plugin.checkPermission(permission)
            zoom.value = bridge.lastLatencyMs
            return result
        } catch (
            exception: CancellationException
        ) {
            // The script bridge is replaced with a fresh one before the cancellation is rethrown.
            if (plugin.isActive) {
                val originalEntry =
                    registry.registrations().first { registration ->
                        registration.manifest.id == entry.owner
                    }.manifest.entryPath
                val newBridge =
                    JsBridge(
                        context,
                        originalEntry
                    )
                scripts[entry.owner] = newBridge
                plugin.register(DispatchTask(1, newBridge))
            }
            // kotlinx coroutine cancellation is this java.util.concurrent exception type, so it
            // lands here and is never reported as a failure.
            throw exception
        } catch (
            exception: Exception
        ) {
            // Failures under INPUT are rethrown without a registry report. Every other permission
            // records a failure for the owner first.
            if (permission != Permission.INPUT) {
                registry.reportFailure(
                    entry.owner,
                    "算法已中止，原始数据保留"
                )
            }
            throw exception
        } finally {
            cancellableJob.close()
        }
    }

    /**
     * Each toolbar contribution maps to its nativeTool id, else its legacyItem id, and
     * contributions with neither are dropped. Matching locals are kept in contribution order.
     * Example: ids [pen, eraser] and locals [eraser, text, pen] give [pen, eraser].
     */
    fun filterToolbarItems(
        workspaceId: String,
        locals: List<ToolbarItem>
    ): List<ToolbarItem> {
        val localIds =
            findToolbarItems(workspaceId).mapNotNull { item ->
                item.dataJson().optString("nativeTool").ifEmpty {
                    item.dataJson().optString(
                        "legacyItem"
                    )
                }.takeIf(String::isNotEmpty)
            }
        return locals.filter { it.id in localIds }
            .sortedWith(
                compareBy<ToolbarItem> { localIds.indexOf(it.id) }
            )
    }

    /**
     * Validates plugin output with require, which throws IllegalArgumentException, before building
     * the object. Limits: serialized size up to 1,000,000 characters, rect, geometry count,
     * cumulative points, stroke width and circle fields. Objects without html also get a PNG
     * preview rendered from their geometry.
     */
    fun createPluginObject(
        entry: PluginContribution,
        output: JSONObject,
        replacement: PluginObject?
    ): PluginObject {
        require(output.toString().length <= 1000000)
        val type =
            PluginObjectTypes.dataVersion(
                entry.owner,
                output.optString("type"),
                registry.contributions(ItemType.OBJECT)
            )
        // dataVersion defaults to 1 and must be a Number equal to the declared version. With
        // version 2, the value 2.0 passes and the string "2" fails.
        require(
            (output.opt("dataVersion") ?: 1).let {
            it is Number &&
                it.toDouble() == type.toDouble()
        }
        ) {
            "对象数据版本与插件声明不一致"
        }
        val html = output.optString("html").isBlank().not()
        if (html) {
            val plugin =
                registry.activePlugin(entry.owner)
                    ?: throw IllegalStateException("插件已停用")
            plugin.checkPermission(Permission.WEB)
        }
        // getJSONArray throws JSONException when "rect" is missing. optDouble gives NaN for
        // non-numbers, which isFinite rejects.
        val rect = output.getJSONArray("rect")
        require(
            rect.length() == 4 &&
                (0..3).all {
                    rect.optDouble(it).isFinite() &&
                        abs(rect.optDouble(it)) <= 10_000_000.0
                } &&
                rect.getDouble(2) in 1.0..100000.0 &&
                rect.getDouble(3) in 1.0..100000.0
        )
        val geometry = output.optJSONArray("geometry") ?: JSONArray()
        require(geometry.length() <= 10000)
        // The point count is cumulative across all primitives, so the 50000 cap limits the whole
        // object.
        var points = 0
        for (index in 0 until geometry.length()) {
            val primitive = geometry.getJSONObject(index)
            require(
                primitive.optString("type") in
                    listOf(
                        "circle",
                        "path",
                        "polygon"
                    )
            )
            // A missing width defaults to 3.0, which passes.
            require(
                primitive.optDouble("width", 3.0)
                    .let {
                        it.isFinite() &&
                            it in
                            0.0..200.0
                    }
            )
            val pointArray = primitive.optJSONArray("points")
            if (pointArray != null) {
                points += pointArray.length()
                require(points <= 50000)
                for (vertex in 0 until pointArray.length()) {
                    val point = pointArray.getJSONArray(vertex)
                    require(
                        point.length() == 2 &&
                            (0..1).all { component ->
                                point.optDouble(component).isFinite() &&
                                    abs(point.getDouble(component)) <= 10_000_000.0
                            }
                    )
                }
            }
            // Missing x, y or radius reads as NaN and fails. The radius must lie in 0..100.
            if (primitive.optString("type") == "circle") {
                require(
                    listOf("x", "y", "radius").all {
                        primitive.optDouble(it).isFinite()
                    } &&
                        primitive.getDouble(
                            "radius"
                        ) in 0.0..100.0
                )
            }
        }
        // apply mutates the caller's JSONObject, so the caller's output loses these keys and gains
        // kind, plugin and objectId below.
        val sanitized =
            output.apply {
                remove("previewAsset")
                remove("host_rect")
                remove("assets")
                remove("replaceObjectId")
            }
        // An edit keeps the replaced object's id unless that id is blank. New objects get a random
        // UUID.
        val effectiveId =
            replacement?.objectId?.takeIf { it.isNotBlank() }
                ?: UUID.randomUUID().toString()
        val json =
            sanitized.put("kind", "plugin_object")
                .put("plugin", entry.owner)
                .put("objectId", effectiveId)
        var data = PluginObject(json.toString())
        // Objects without HTML content get a rendered bitmap preview.
        if (data.json.optString("html").length <= 0) {
            // The width is truncated into 1..1024, and the height uses the same scale, clamped. A
            // 2048×512 object gives 1024×256. A 300×5000 object gives 300×1024.
            val width = data.bounds.width.coerceIn(1.0, 1024.0).toInt().coerceAtLeast(1)
            val height = (data.bounds.height * width.toDouble() / data.bounds.width).coerceIn(1.0, 1024.0).toInt()
            val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            val renderer = CanvasRenderer(Canvas(bitmap))
            // Scaling before translating maps a point p to (p − origin) × scale, so the bounds
            // fill the bitmap.
            renderer.scale(width.toDouble() / data.bounds.width, height / data.bounds.height)
            renderer.translate(-data.bounds.x, -data.bounds.y)
            data.draw(renderer)
            val asset = "assets/plugin-${UUID.randomUUID()}.png"
            val previewDir = File(context.filesDir, "plugin-previews").apply { mkdirs() }
            // The previewAsset keeps the "assets/" prefix, while the file lands in
            // filesDir/plugin-previews under the bare name.
            val file = File(previewDir, asset.substringAfterLast('/', asset))
            // The bitmap is recycled even when compress fails. check throws IllegalStateException
            // when compress returns false.
            try {
                FileOutputStream(file).use { stream ->
                    check(bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream))
                }
            } finally {
                bitmap.recycle()
            }
            data = PluginObject(json.put("previewAsset", asset).toString())
            data.attributes[asset] = file
            data.cachedLayer = ImageSource(file, width, height)
        }
        // The old attributes are merged over the new ones, and the old bounds become currentRect,
        // so an edit keeps its place.
        replacement?.let {
            data.attributes
                .putAll(
                    it.attributes
                )
            data.currentRect = it.bounds
        }
        return data
    }

    /**
     * Keys not in the saved order get index -1 and sort first. The sort is stable, so they keep
     * their input order. With nothing saved, split yields [""] and the input order is unchanged.
     */
    fun sortByOrder(
        workspaceId: String,
        values: List<PluginContribution>
    ): List<PluginContribution> {
        generation.value
        val order =
            prefs.getString(
                "order.$workspaceId",
                ""
            ).orEmpty().split('|')
        return values.sortedWith(
            compareBy<PluginContribution> { order.indexOf(it.key()) }
        )
    }

    /**
     * Requires DOCUMENT_WRITE and a JSONObject value. Notes documents contribute every page's
     * items plus children. A replaceObjectId must name a PluginObject owned by this plugin with
     * the same type. The selection becomes the page holding the replacement (by identity), else
     * the given group.
     */
    fun buildResult(
        entry: PluginContribution,
        value: Any,
        document: Any,
        group: ItemGroup? = null
    ): DocumentRecord {
        val plugin =
            registry.activePlugin(entry.owner)
                ?: throw IllegalStateException("插件已停用")
        plugin.checkPermission(Permission.DOCUMENT_WRITE)
        val output = value as? JSONObject
            ?: throw IllegalStateException("插件必须返回对象预览")
        val replaceId =
            output.optString(
                "replaceObjectId"
            ).takeIf {
                it.isNotBlank()
            }
        val items =
            when (document) {
                is NotesDocument -> (document.pages as List<ItemGroup>).flatMap { it.items + it.children }
                is Document -> document.items
                else -> throw IllegalStateException("不支持的文档适配器")
            }
        val replacement =
            if (replaceId != null) {
                items.filterIsInstance<PluginObject>().firstOrNull {
                        it.objectId == replaceId &&
                            it.pluginName == entry.owner
                    }
                    ?: throw IllegalStateException(
                        "原插件对象已删除或不属于此插件"
                    )
            } else {
                null
            }
        require(replacement == null || replacement.type == output.optString("type")) {
            "编辑不能改变对象类型"
        }
        val resolvedSelection =
            if (replacement != null && document is NotesDocument) {
                (document.pages as List<ItemGroup>).firstOrNull { selectedGroup ->
                    (selectedGroup.items + selectedGroup.children).any { it === replacement }
                }
            } else {
                group
            }
        val pluginObject =
            createPluginObject(
                entry,
                output,
                replacement
            )
        return DocumentRecord(
            plugin,
            document,
            listOf(pluginObject),
            resolvedSelection,
            replacement
        )
    }

    /** The extension store, the revision bump and reinstallPrevious under the names the plugin panel's actions use. */
    @JvmField val files = extensionStore

    fun reload() = bumpRevision()

    fun rollback(pluginId: String) = reinstallPrevious(pluginId)

    /**
     * refresh only tests for inequality, so any new nanoTime value works as a revision. The write
     * fires the listener.
     */
    private fun bumpRevision() {
        revision = System.nanoTime()
        prefs.edit().putLong("packages.revision", revision).apply()
    }

    /**
     * Built-ins (requestedGrants true) default to enabled with the manifest's grants. Installed
     * plugins default to disabled with stored grant keys, and unknown keys are dropped.
     */
    fun loadGrantState(
        manifest: PluginManifest,
        requestedGrants: Boolean
    ): PluginConfig {
        val enabled =
            prefs.getBoolean(
                "enabled.${manifest.id}",
                requestedGrants
            )
        val grants =
            if (requestedGrants) {
                manifest.grants
            } else {
                prefs.getStringSet(
                    "grants.${manifest.id}",
                    emptySet()
                ).orEmpty().mapNotNull { value ->
                    Permission.entries.firstOrNull {
                        it.key == value
                    }
                }
                    .toSet()
            }
        return PluginConfig(
            grants,
            enabled
        )
    }

    fun registerPlugin(
        manifest: PluginManifest,
        requestedGrants: Boolean
    ) {
        val configuration =
            loadGrantState(
                manifest,
                requestedGrants
            )
        grantStates[manifest.id] = configuration
        val bridge =
            PluginSession(
                manifest,
                this
            )
        // Checking and inserting under the registry's lock keeps two registrations of one id from
        // both passing.
        synchronized(registry) {
            require(!registry.plugins.containsKey(manifest.id)) { "插件已注册" }
            val granted =
                LinkedHashSet(configuration.grants).apply {
                    retainAll(
                        manifest.grants
                    )
                }
            registry.plugins[manifest.id] =
                PluginEntry(
                    manifest,
                    bridge,
                    configuration.enabled,
                    granted
                )
            registry.notifyChanged()
        }
    }

    fun reinstallPrevious(
        pluginId: String
    ) {
        val root =
            extensionStore.root
        // The id must start with a lowercase letter and have at least two characters, all from
        // [a-z0-9_.-], so it cannot contain a path separator.
        require(
            Pattern.compile(
                "^[a-z][a-z0-9_.-]+$"
            ).matcher(
                pluginId
            ).matches()
        )
        val previousFile =
            File(
                root,
                "$pluginId.previous"
            )
        val previous =
            PluginManifest.parse(PluginFiles.readTextFile(previousFile), false)
        require(previous.id == pluginId)
        val currentFile =
            File(
                root,
                "$pluginId.json"
            )
        val currentText = PluginFiles.readTextFile(currentFile)
        // This swaps current and previous, so a second call swaps back. If writing the backup
        // fails, the current file is restored before rethrowing.
        PluginFiles.writeTextFile(currentFile, previous.content)
        try {
            PluginFiles.writeTextFile(previousFile, currentText)
        } catch (exception: Exception) {
            PluginFiles.writeTextFile(currentFile, currentText)
            throw exception
        }
        extensionStore.loadManifests()
        registry.unregister(pluginId)
        registerPlugin(
            previous,
            false
        )
        bumpRevision()
    }

    /**
     * grantStates changes only for known ids, but the preferences are written regardless. Null
     * grants keeps the existing ones. Each apply fires the listener and bumps generation.
     */
    fun setPluginEnabled(
        pluginId: String,
        enabled: Boolean,
        grants: Set<Permission>?
    ) {
        grantStates[pluginId]?.let {
            grantStates[pluginId] =
                PluginConfig(
                    grants
                        ?: it.grants,
                    enabled
                )
        }
        prefs.edit().putBoolean(
            "enabled.$pluginId",
            enabled
        ).apply()
        if (grants != null) {
            prefs.edit().putStringSet(
                "grants.$pluginId",
                grants.map(Permission::key).toSet()
            ).apply()
        }
        registry.setEnabled(
            pluginId,
            enabled,
            grants
        )
    }

    fun setPendingResult(
        result: DocumentRecord?
    ) {
        pendingResult.value = result
    }

    // The names other callers use for the members above.

    /** generation, as the preference listener bumps it. */
    @JvmField val progress = generation

    fun getProgress(): Int = generation.value

    /** The extension store, as the plugin list reads its directory and messages. */
    @JvmField val store = extensionStore

    @JvmField val currentRecord = pendingResult

    /** Told the id of each plugin whose cleanup group closes, before its source and record are cleared. */
    @JvmField var onRemoved: java.util.function.Consumer<String> = java.util.function.Consumer { }

    fun hasCapability(id: String): Boolean = hasPlugin(id)

    /**
     * Reports the same as hasPlugin: true only for a plugin the registry reports as active.
     */
    fun isEnabled(id: String): Boolean = hasPlugin(id)

    /** The workspace picked in the workspace menu, which findToolbarItems and resolveWorkspace prefer. */
    @JvmField val selection = activeWorkspace

    /** activeSource, as the editor's tool switch clears it. */
    @JvmField val state = activeSource

    /** A workspace's toolbar contributions in their saved order, without the hidden ones. */
    fun getContributions(workspaceId: String): ArrayList<PluginContribution> = findToolbarItems(workspaceId)

    fun hiddenTools(workspaceId: String): Set<String> = getHiddenTools(workspaceId)

    fun orderedTools(workspaceId: String, values: List<PluginContribution>): List<PluginContribution> =
        sortByOrder(workspaceId, values)

    fun showRecord(result: DocumentRecord?) = setPendingResult(result)

    fun cacheRemove(pluginId: String, enabled: Boolean, grants: Set<Permission>?) =
        setPluginEnabled(pluginId, enabled, grants)

    /**
     * Takes in packages installed or removed elsewhere since the stored revision last changed.
     * Composables call it, so it changes nothing (and bumps no generation) while the revision
     * is the one already taken in.
     */
    fun refresh() {
        // Replays the listener's revision handling only when another writer changed
        // packages.revision.
        if (prefs.getLong("packages.revision", 0L) != revision) {
            PreferenceChangeListener(this).onSharedPreferenceChanged(prefs, "packages.revision")
        }
    }
}
