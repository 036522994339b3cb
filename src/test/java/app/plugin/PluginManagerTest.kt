/*
 * Tests PluginManager against the app's files directory in a Robolectric context. It covers
 * installing and keeping manifests, enabling and disabling, grants, status rules, refresh, toolbar
 * order, rollback and uninstall. Plugins with a script are written straight into extensions-v1
 * with PluginFiles. runtimePage then drives the script bridge: it reads the JavaScript last sent
 * to a WebView and posts a reply back as the page would. Touch tests feed MotionEvents to a
 * NoteSnapshot whose commit callback records each page and item committed. A second PluginManager
 * on the same context reads the stored state, which is how the tests check that choices are kept.
 */
package app.plugin

import android.content.Context
import android.net.Uri
import android.os.Looper
import android.webkit.WebView
import app.storage.PluginFiles
import app.webview.adapter.WebViewAdapter
import java.io.File
import java.lang.reflect.InvocationHandler
import java.util.concurrent.Callable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.assertSame
import android.view.MotionEvent
import app.notes.model.Color2
import app.notes.model.PluginObject
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PluginManagerTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    /**
     * Every manifest has schema 1 and version 1.0.0, and its name equals its id. Tests set the
     * contributions and, when needed, permissions, script source, sdk version and dependencies.
     */
    private fun manifest(
        id: String, contributes: String, permissions: List<String> = emptyList(), source: String = "",
        sdkVersion: Int = 1, dependencies: JSONObject = JSONObject(),
    ) = JSONObject().put("format", "paperlab-extension").put("schemaVersion", 1).put("id", id).put("version", "1.0.0")
        .put("name", id).put("sdkVersion", sdkVersion).put("entry", JSONObject().put("source", source))
        .put("permissions", JSONArray(permissions)).put("dependencies", dependencies)
        .put("contributes", JSONObject(contributes)).toString()

    /**
     * Contributes one object type and asks for no permissions or script, so it can be installed
     * without a WebView.
     */
    private val shapes = manifest("demo.shapes", """{"objects":[{"id":"shape","label":"Shape"}]}""")

    /**
     * single throws unless exactly one plugin has the id, so each status read also checks that
     * there are no duplicate entries.
     */
    private fun PluginManager.status(id: String) = registry.snapshot().single { it.manifest.id == id }.status

    @Test
    fun installedPluginIsStoredAndListedAgainOnTheNextStart() = runBlocking {
        // Installing through one manager and reading through a new one shows that the install was
        // stored, not only kept in memory.
        PluginManager(context).installPlugin(shapes)
        assertTrue(File(context.filesDir, "extensions-v1/demo.shapes.json").exists())
        // Installed plugins stay off until the user switches them on.
        assertEquals(PluginStatus.DISABLED, PluginManager(context).status("demo.shapes"))
    }

    @Test
    fun enablingAndDisablingTogglesThePluginsContributions() = runBlocking {
        val manager = PluginManager(context)
        manager.installPlugin(shapes)
        // Keys take the form plugin id/contribution id. The filter keeps only test plugins, so the
        // app's own contributions are not counted.
        fun shapeKeys() = manager.registry.contributions(ItemType.OBJECT).map { it.key() }.filter { it.startsWith("demo.") }
        assertEquals(emptyList<String>(), shapeKeys())
        // The last argument is the grant set: empty when enabling here, and null when disabling.
        manager.setPluginEnabled("demo.shapes", true, emptySet())
        assertTrue(manager.hasPlugin("demo.shapes"))
        assertEquals(listOf("demo.shapes/shape"), shapeKeys())
        manager.setPluginEnabled("demo.shapes", false, null)
        assertFalse(manager.hasPlugin("demo.shapes"))
        assertEquals(emptyList<String>(), shapeKeys())
        // The choice is kept for the next start.
        assertEquals(PluginStatus.DISABLED, PluginManager(context).status("demo.shapes"))
    }

    @Test
    fun aScriptsReplyReturnsAsTheToolsResult() {
        // Stored directly: installing would first test-run the script in a system WebView, which this host lacks.
        val root = File(context.filesDir, "extensions-v1").apply { mkdirs() }
        PluginFiles.writeTextFile(File(root, "demo.echo.json"),
            manifest("demo.echo", """{"aiTools":[{"id":"double","label":"Double","function":"run"}]}""", listOf("ai.tools"),
                "function run(input) { return {y: input.x * 2}; }"))
        val manager = PluginManager(context)
        // Permission.AI is granted to match the manifest's ai.tools entry, since grants beyond
        // what the manifest asks for are dropped.
        manager.setPluginEnabled("demo.echo", true, setOf(Permission.AI))
        val tool = manager.listPlugins().single { it.owner == "demo.echo" }

        // Set up before the call, so the bridge already has a loaded page to answer from.
        val answer = runtimePage(manager.scripts.getValue("demo.echo"))
        // Main.immediate starts the call at once on the test's main thread. It runs until it
        // suspends on the bridge and leaves a Deferred that the replies complete.
        val result = CoroutineScope(Dispatchers.Main.immediate).async {
            manager.executePlugin(tool, JSONObject().put("x", 21), Permission.AI)
        }
        // The first request is init, and its reply carries a null result.
        val init = answer { JSONObject().put("result", JSONObject.NULL) }
        assertEquals("init", init.getString("op"))
        // The second request calls the manifest's run function with the tool input. The reply
        // doubles x: 21 gives 42.
        val invoke = answer { JSONObject().put("result", JSONObject().put("y", it.getJSONObject("input").getInt("x") * 2)) }
        assertEquals("run", invoke.getString("name"))
        // getCompleted throws if the Deferred has not finished, so this also checks that the
        // second reply ended the call.
        assertEquals(42, (result.getCompleted() as JSONObject).getInt("y"))
    }

    @Test
    fun statusFollowsDependenciesSdkAndFailures() = runBlocking {
        val manager = PluginManager(context)
        manager.installPlugin(shapes)
        manager.installPlugin(manifest("demo.extra", """{"objects":[{"id":"mark","label":"Mark"}]}""",
            dependencies = JSONObject().put("demo.shapes", "1.0.0")))
        manager.setPluginEnabled("demo.extra", true, null)
        // demo.extra depends on demo.shapes 1.0.0, which is still disabled, so the dependent waits
        // rather than fails.
        assertEquals(PluginStatus.WAITING, manager.status("demo.extra"))
        manager.setPluginEnabled("demo.shapes", true, null)
        // Enabling the dependency makes the dependent ACTIVE without enabling it again.
        assertEquals(PluginStatus.ACTIVE, manager.status("demo.extra"))
        // A failed script stops its plugin, and plugins that depend on it wait, until it is switched on again.
        manager.registry.reportFailure("demo.shapes", "stopped")
        assertEquals(PluginStatus.FAILED, manager.status("demo.shapes"))
        assertEquals(PluginStatus.WAITING, manager.status("demo.extra"))
        manager.setPluginEnabled("demo.shapes", true, null)
        assertEquals(PluginStatus.ACTIVE, manager.status("demo.extra"))

        manager.installPlugin(manifest("demo.future", """{"objects":[{"id":"x","label":"X"}]}""", sdkVersion = 2))
        // The test expects a manifest that asks for sdk version 2 to be INCOMPATIBLE once enabled.
        manager.setPluginEnabled("demo.future", true, null)
        assertEquals(PluginStatus.INCOMPATIBLE, manager.status("demo.future"))
        // Grants never go beyond what the manifest asks for.
        manager.setPluginEnabled("demo.shapes", true, setOf(Permission.WEB))
        // The shapes manifest asks for no permissions, so WEB is dropped and the set is empty.
        assertEquals(emptySet<Permission>(), manager.registry.plugins.getValue("demo.shapes").grants)
    }

    @Test
    fun refreshTakesInAPackageInstalledByAnotherManager() = runBlocking {
        val shown = PluginManager(context)
        // Installed through a second manager, so shown learns of the package only when it
        // refreshes.
        PluginManager(context).installPlugin(shapes)
        shown.refresh()
        assertEquals(PluginStatus.DISABLED, shown.status("demo.shapes"))
        // With nothing new, refreshing (as composables do) leaves readers alone.
        val generation = shown.getGeneration()
        shown.refresh()
        assertEquals(generation, shown.getGeneration())
    }

    @Test
    fun aStrokeWhoseInputFailsIsKeptAsItsSamplesAndStopsThePlugin() {
        // Stored directly, as installing would test-run the script in a system WebView.
        val root = File(context.filesDir, "extensions-v1").apply { mkdirs() }
        // The manifest asks for input.samples, but the grant below gives only document writing.
        PluginFiles.writeTextFile(File(root, "demo.pen.json"), manifest("demo.pen",
            """{"inputs":[{"id":"pen","label":"Pen","objectType":"ink"}],"objects":[{"id":"ink","label":"Ink"}]}""",
            listOf("input.samples", "document.write"), "function run(input) { return []; }"))
        val manager = PluginManager(context)
        // Without the samples grant the render fails.
        manager.setPluginEnabled("demo.pen", true, setOf(Permission.DOCUMENT_WRITE))
        // Makes the pen input the active source, keyed plugin id/input id, so touches go to the
        // plugin.
        manager.activeSource.value = "demo.pen/pen"
        val page = Any()
        val committed = mutableListOf<Pair<Any?, Any?>>()
        // The callbacks tie every touch to one page object, give a fixed colour, and record each
        // commit as a target and item pair.
        val session = NoteSnapshot(manager, { F2.Pair(page, it) }, { it === page }, { Color2(10, 20, 30) },
            { target, item -> committed += target to item }, { })
        session.onTouch(MotionEvent.obtain(0L, 0L, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
        // Until the plugin answers, the stroke shows as drawn.
        assertEquals(1, session.inkStroke!!.samples.count())
        session.onTouch(MotionEvent.obtain(0L, 0L, MotionEvent.ACTION_MOVE, 20f, 30f, 0))
        session.onTouch(MotionEvent.obtain(0L, 0L, MotionEvent.ACTION_UP, 40f, 50f, 0))
        // Idling the main looper runs the failed render and the commit that follows it.
        shadowOf(Looper.getMainLooper()).idle()
        // The live render after the move fails: the stroke so far is kept and the rest is not drawn.
        val (target, item) = committed.single()
        assertSame(page, target)
        item as PluginObject
        assertEquals("demo.pen", item.pluginName)
        // The geometry keeps two points, the down at (10,10) and the move at (20,30). The up at
        // (40,50) is left out.
        assertEquals(2, item.geometry.getJSONObject(0).getJSONArray("points").length())
        assertEquals(PluginStatus.FAILED, manager.status("demo.pen"))
        // The failure also clears the active source, so later touches no longer go to the plugin.
        assertEquals(null, manager.activeSource.value)
    }

    @Test
    fun aWorkspacesToolbarFollowsItsSavedOrderWithoutItsHiddenTools() {
        val root = File(context.filesDir, "extensions-v1").apply { mkdirs() }
        PluginFiles.writeTextFile(File(root, "demo.tools.json"), manifest("demo.tools",
            """{"actions":[{"id":"a","label":"A"},{"id":"b","label":"B"},{"id":"c","label":"C"}]}""", source = "function run() {}"))
        val manager = PluginManager(context)
        manager.setPluginEnabled("demo.tools", true, null)
        // Saves the order c, a, b for demo.ws and marks b as hidden.
        manager.saveToolbarState("demo.ws", listOf("demo.tools/c", "demo.tools/a", "demo.tools/b"), setOf("demo.tools/b"))
        // Hidden b is left out, and c and a follow the saved order.
        assertEquals(listOf("demo.tools/c", "demo.tools/a"), manager.findToolbarItems("demo.ws").map { it.key() }.filter { it.startsWith("demo.") })
        // Other workspaces keep the registration order.
        assertEquals(listOf("demo.tools/a", "demo.tools/b", "demo.tools/c"),
            manager.findToolbarItems("demo.other").map { it.key() }.filter { it.startsWith("demo.") })
        // The settings switch shows the hidden tool again, in its saved place.
        val tools = manager.orderedTools("demo.ws", manager.registry.toolsIn(ItemType.ACTION))
        core.ToolToggleAction(manager, "demo.ws", tools, tools.single { it.key() == "demo.tools/b" }, 6).h(true)
        assertEquals(listOf("demo.tools/c", "demo.tools/a", "demo.tools/b"), manager.findToolbarItems("demo.ws").map { it.key() }.filter { it.startsWith("demo.") })
    }

    @Test
    fun anInstalledPluginRollsBackToItsPreviousVersionAndUninstalls() = runBlocking {
        val manager = PluginManager(context)
        manager.installPlugin(shapes)
        // The same manifest with only its version raised to 1.1.0 is installed as an update.
        manager.installPlugin(shapes.replace("\"version\":\"1.0.0\"", "\"version\":\"1.1.0\""))
        fun state() = manager.registry.snapshot().single { it.manifest.id == "demo.shapes" }
        assertEquals("1.1.0", state().manifest.version)
        // With index 1 the test expects the plugin back at 1.0.0. With index 0 after that, it
        // expects the plugin and its file to be gone.
        PluginActions(manager, state(), 1).a()
        assertEquals("1.0.0", state().manifest.version)
        PluginActions(manager, state(), 0).a()
        assertTrue(manager.registry.snapshot().none { it.manifest.id == "demo.shapes" })
        assertFalse(File(context.filesDir, "extensions-v1/demo.shapes.json").exists())
    }

    /**
     * Stands in for the system WebView and the runtime page in it: the page has loaded, and each
     * call of the returned function answers the bridge's latest request with reply's result.
     */
    private fun runtimePage(bridge: JsBridge): ((JSONObject) -> JSONObject) -> JSONObject {
        // Under Robolectric the WebView shadow records the script it is asked to evaluate, and
        // that is how each request is read.
        val view = WebView(context)
        bridge.webView = view
        // Messages posted to this listener are how replies reach the bridge.
        val listener = WebViewAdapter(16, S1.e_2(4, bridge))
        // Reporting the runtime page as loaded lets the bridge begin sending its requests.
        RuntimeWebViewClient(0, null, bridge).onPageFinished(view, "https://appassets.androidplatform.net/assets/plugin-runtime/index.html")
        return { reply ->
            shadowOf(Looper.getMainLooper()).idle()
            // Each request is sent as window.receive(json), so stripping the call leaves the
            // request's JSON.
            val request = JSONObject(shadowOf(view).lastEvaluatedJavascript.removePrefix("window.receive(").removeSuffix(")"))
            // The reply takes the request's id, so the bridge can match it to the call that is
            // waiting.
            val message = reply(request).put("id", request.getInt("id")).toString()
            // The message is a proxy whose getData returns the reply and whose getPorts returns no
            // ports.
            listener.onPostMessage(view, handler(mapOf("getData" to message, "getPorts" to arrayOf<InvocationHandler>())),
                Uri.parse("https://appassets.androidplatform.net/"), true, handler(emptyMap()))
            // Idling again lets the bridge deliver the reply before the caller checks results.
            shadowOf(Looper.getMainLooper()).idle()
            request
        }
    }

    @Test
    fun aPenStrokeBecomesTheObjectThePluginDraws() {
        val root = File(context.filesDir, "extensions-v1").apply { mkdirs() }
        PluginFiles.writeTextFile(File(root, "demo.pen.json"), manifest("demo.pen",
            """{"inputs":[{"id":"pen","label":"Pen"}],"objects":[{"id":"ink","label":"Ink"}]}""",
            listOf("input.samples", "document.write"), "function run(input) { return []; }"))
        val manager = PluginManager(context)
        manager.setPluginEnabled("demo.pen", true, setOf(Permission.INPUT, Permission.DOCUMENT_WRITE))
        manager.activeSource.value = "demo.pen/pen"
        val answer = runtimePage(manager.scripts.getValue("demo.pen"))
        val page = Any()
        val committed = mutableListOf<Pair<Any?, Any?>>()
        val session = NoteSnapshot(manager, { F2.Pair(page, it) }, { it === page }, { Color2(10, 20, 30) },
            { target, item -> committed += target to item }, { })
        session.onTouch(MotionEvent.obtain(0L, 0L, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
        session.onTouch(MotionEvent.obtain(0L, 0L, MotionEvent.ACTION_UP, 40f, 50f, 0))
        // Answers init with a null result. The run request comes after the stroke has ended.
        answer { JSONObject().put("result", JSONObject.NULL) }
        // The reply draws a path 2 wide through the stroke's first and last points, (10,10) and
        // (40,50).
        val request = answer {
            JSONObject().put("result", JSONArray().put(JSONObject().put("type", "path").put("width", 2)
                .put("points", JSONArray().put(JSONArray(listOf(10, 10))).put(JSONArray(listOf(40, 50))))))
        }
        // Two samples, one from the down event and one from the up event.
        assertEquals(2, request.getJSONObject("input").getJSONArray("samples").length())
        val (target, item) = committed.single()
        assertSame(page, target)
        item as PluginObject
        assertEquals(2.0, item.geometry.getJSONObject(0).getDouble("width"), 0.0)
        // The committed object's state names the input that drew it, as its algorithm.
        assertEquals("demo.pen/pen", item.json.getJSONObject("state").getString("algorithm"))
        // Once the plugin's object is committed, the live ink stroke is cleared.
        assertEquals(null, session.inkStroke)
    }

    /**
     * Answers a proxied call by method name from the map, returning null for names not in it.
     * getOrCreatePeer instead runs its Callable, so the peer is created as asked.
     */
    private fun handler(answers: Map<String, Any>) = InvocationHandler { _, method, args ->
        if (method.name == "getOrCreatePeer") (args[0] as Callable<*>).call() else answers[method.name]
    }
}
