/*
 * Unit tests exercise the notebook payload that sync exchanges. A page is exported and wrapped as
 * an account notebook, then split into a manifest plus a keyed object map. After that it is
 * restored through a lookup function and applied to a Document. The tests check three things:
 * strokes and the page pattern survive the round trip, a tampered root object is refused, and an
 * incoming page replaces strokes inside the existing page object.
 */
package app.sync

import app.curve.Sample
import app.notes.model.CanvasItem
import app.notes.model.Document
import app.notes.model.InkStroke
import app.notes.model.ItemGroup
import com.belvalin.core.model.PagePattern
import com.belvalin.core.tools.Tool
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test
import tools.config.ToolConfigs

/** The notebook payload that sync sends up and reads back down. */
class NotebookSyncCodecTest {
    /**
     * Each stroke has two samples, at x and x + 80, so stroke(100.0) yields x values 100 and 180.
     */
    private fun stroke(x: Double) = InkStroke(Tool.PEN, ToolConfigs.defaultFor(Tool.PEN), listOf(Sample(x, 120.0, 0.5), Sample(x + 80, 160.0, 0.7)), 1.0, false, 1.0)

    /**
     * Pages are 800 by 600, matching the size passed to exportPage.
     */
    private fun page(vararg items: CanvasItem) = ItemGroup(800.0, 600.0).also { (it.items as MutableList<CanvasItem>).addAll(items) }

    private fun notebookOf(page: ItemGroup): JSONObject {
        val exported = NotebookSyncCodec.exportPage(page.items as List<CanvasItem>, 800.0, 600.0, 0, null, PagePattern.GRID, 0.0, 0.0)
        // The exported page is wrapped together with the bytes of "native" as the notebook's
        // native content.
        return NotebookSyncCodec.buildAccountNotebook(listOf(exported), "native".toByteArray(), "test")
    }

    private fun emptyDocument() = Document(ArrayList<Any>(), 0, null, null, null, null, null, 0x7a3)

    @Test
    fun anUploadedNotebookIsRebuiltFromItsObjects() {
        val (manifest, objects) = with(NotebookSyncCodec) { notebookOf(page(stroke(100.0))).buildSyncManifest() }
        // The restore fetches each object by key from the map that buildSyncManifest produced.
        val restored = runBlocking { NotebookSyncCodec.restoreSyncManifest(manifest) { objects.getValue(it) } }
        val document = emptyDocument()
        NotebookSyncCodec.applyNotebookPages(document, restored)
        val received = (document.pages.single() as ItemGroup).items.single() as InkStroke
        // The two points come back at 100 and 180, as the stroke helper sets them.
        assertEquals(listOf(100.0, 180.0), received.points.map { it.x })
        assertEquals(PagePattern.GRID, (document.pages.single() as ItemGroup).style.pattern)
    }

    @Test
    fun aCorruptedObjectIsRefused() {
        val (manifest, objects) = with(NotebookSyncCodec) { notebookOf(page(stroke(100.0))).buildSyncManifest() }
        val root = manifest.getString("root")
        val failure = assertThrows(IllegalArgumentException::class.java) {
            // Only the root object is swapped for "{}", so the refusal comes from checking that
            // object's content.
            runBlocking { NotebookSyncCodec.restoreSyncManifest(manifest) { if (it == root) "{}".toByteArray() else objects.getValue(it) } }
        }
        assertEquals("同步对象损坏，原稿保留", failure.message)
    }

    @Test
    fun anIncomingPageReplacesItsStrokesInPlaceAndKeepsTheRest() {
        val local = page(stroke(100.0), stroke(300.0))
        val document = emptyDocument()
        (document.pages as MutableList<Any>).add(local)
        // The other device moved the first stroke and removed the second.
        val remote = notebookOf(page(stroke(400.0)))
        // The remote notebook lists "native-0-1" under sourceManaged and carries only the stroke
        // at 400. After applying it, the local page holds that one stroke.
        remote.getJSONObject("notebook").getJSONArray("sourceManaged").put("native-0-1")
        NotebookSyncCodec.applyNotebookPages(document, remote)
        // The page is updated in place, so the document still holds the very same ItemGroup
        // instance.
        assertSame(local, document.pages.single())
        assertEquals(listOf(400.0), local.items.map { ((it as InkStroke).points.first()).x })
    }
}
