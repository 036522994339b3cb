package app.lesson;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.webkit.WebView;
import app.geometry.Rect2;
import app.notes.model.Document;
import app.notes.model.ItemGroup;
import app.notes.model.LessonItem;
import com.belvalin.AppDriver;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import standin.Standins;
import android.provider.DocumentsContract;
import app.editor2.NoteEditor;
import app.settings.Settings2;
import app.ui.compose.NoteDocumentIo;
import app.util2.AppUtils;
import com.belvalin.platform.AppStorageDocumentsProvider;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The teaching-aid library from the page editor's toolbar (教具库): it lists the lesson blocks of the note on show,
 * searches them by name, filters them by source, previews one in its web view, renames it, and archives the chosen ones.
 */
@RunWith(RobolectricTestRunner.class)
public class ToolboxTest {
    @Test
    public void theLibraryListsSearchesFiltersPreviewsAndArchivesTheNotesTools() {
        AppDriver app = AppDriver.launchPast("Allow AI");
        ItemGroup page = (ItemGroup) app.activity.editor.canvasState.document.pages.get(0);
        // The blocks are added before the library opens, so its count label reads two; the third
        // is added once it is open, to show the list only picks up new blocks on refresh.
        page.items.add(new LessonItem("抛物线", "<p>parabola</p>", new Rect2(0, 0, 300, 200), null, null, 120));
        page.items.add(new LessonItem("圆柱体", "<p>cylinder</p>", new Rect2(0, 300, 300, 500), null, null, 120));
        app.click("教具库");
        app.waitFor("抛物线");
        assertTrue(app.host().texts().contains("教具 · 2"));
        // a tool added meanwhile shows after a refresh
        page.items.add(new LessonItem("棱柱", "<p>prism</p>", new Rect2(0, 600, 300, 800), null, null, 120));
        // The refresh re-reads the page, so the count label moves from two to three and the new
        // block's row appears.
        app.clickLabel("刷新教具库");
        app.waitFor("棱柱");
        assertTrue(app.host().texts().contains("教具 · 3"));

        // The search keeps only names containing the typed text, so the parabola row drops out;
        // clearing the field restores the full list before the source tabs are tried.
        app.type("搜索教具名称", "圆柱");
        assertTrue(app.host().texts().contains("圆柱体"));
        assertFalse(app.host().texts().contains("抛物线"));
        app.type("圆柱", "");
        // The creation tab shows its empty-state text because none of these blocks was made there,
        // while the note tab counts all three blocks of the page.
        app.click("创作");
        assertTrue(app.host().texts().contains("把课堂灵感留在这里"));
        app.click("笔记");
        assertTrue(app.host().texts().contains("3 个教具"));

        // the teaching-aid panel (LessonToolPanel): a row's tap previews its tool in a web view beside the list
        String html = java.util.Base64.getEncoder().encodeToString("<p>parabola</p>".getBytes(java.nio.charset.StandardCharsets.UTF_8));
        // The expected text is the block's HTML in Base64, so the check expects the preview's
        // loaded data to carry it in that form; counting before the tap keeps web views that
        // already held it from making the check pass.
        int shown = loaded(app.activity.getWindow().getDecorView(), html);
        app.click("抛物线");
        // Exactly one more web view must hold the HTML after the tap, which is the preview beside
        // the list.
        assertEquals(shown + 1, loaded(app.activity.getWindow().getDecorView(), html));
        app.clickLabel("隐藏教具预览");

        // a row's menu (教具操作): rename (its first item), archive, export (its last); the library lists the new name
        app.clickLabelBeside("抛物线", "教具操作");
        app.click("重命名");
        app.typeTop("抛物线", "二次函数图像");
        app.click("保存");
        assertTrue(app.host().texts().contains("二次函数图像"));
        assertFalse(app.host().texts().contains("抛物线"));
        app.clickLabelBeside("圆柱体", "教具操作");
        // The export item is picked by its place after the archive item, and its sheet counts only
        // the one block whose menu was opened.
        app.clickAfter("归档教具", "导出 PPT");
        assertTrue(app.host().texts().contains("导出 PPT · 1 个教具"));
        app.click("Close");

        // the menu archives the one tool; the chosen ones go through 归档所选
        app.clickLabelBeside("二次函数图像", "教具操作");
        app.click("归档教具");
        assertFalse(app.host().texts().contains("二次函数图像"));
        // Tapping beside a row marks it chosen, as the selection count of one then shows; the
        // batch archive acts only on chosen rows.
        app.clickBeside("圆柱体");
        assertTrue(app.host().texts().contains("已选 1 个"));
        app.click("归档所选");
        assertFalse(app.host().texts().contains("圆柱体"));
        // The archived tab lists both archived blocks and not the prism, which was never archived;
        // the archive set in the lesson_lan preferences holds one entry for each of the two.
        app.click("已归档");
        assertTrue(app.host().texts().contains("二次函数图像"));
        assertTrue(app.host().texts().contains("圆柱体"));
        assertFalse(app.host().texts().contains("棱柱"));
        assertEquals(2, app.activity.getSharedPreferences("lesson_lan", 0).getStringSet(ToolboxStates.ARCHIVED_KEY, null).size());
    }

    @Test
    public void theReceiveTabFetchesWhatTheComputerSentAndSavesItAsANote() throws Exception {
        android.content.Context context = RuntimeEnvironment.getApplication();
        // The documents provider is created before the app starts so that the tree URI built below
        // resolves to a live provider.
        Robolectric.buildContentProvider(AppStorageDocumentsProvider.class).create();
        try (Standins standins = Standins.startAll(context)) {
            standins.computer.offer("Waves", new JSONArray().put(new JSONObject().put("title", "Waves").put("html", "<p>w</p>")
                    .put("width", 400).put("height", 300)));
            AppDriver app = AppDriver.launchPast("Allow AI");
            NoteEditor editor = app.activity.editor;
            String tree = DocumentsContract.buildTreeDocumentUri("com.belvalin.documents", "root").toString();
            // The settings are saved with the note tree pointed at the provider's root, which the
            // receive step then uses to store the note.
            editor.saveSettings(Settings2.copy$default(editor.loadSettings(), null, null, null, null, 0, null, null, 0, null, null,
                    tree, false, false, null, null, null, null, null, 0.0, null, null, null, null, null, 0x3ffffff & ~0x400));
            app.click("教具库");
            app.click("接收电脑发来的内容");
            app.waitFor("接收电脑发来的内容");
            app.click("刷新");
            app.waitFor("Waves · 1 个教具");
            app.click("一键接收并打开 · 保存为新笔记");
            // saved as a new note; the sheet closes for the editor to open it
            java.io.File note = new java.io.File(context.getFilesDir(), "notes/Waves.xnote");
            // Both conditions are awaited because the file is written first and the sheet closes
            // afterwards, so the editor can open the new note.
            assertTrue(app.host().dumpTree(), app.await(() -> note.isFile() && !app.host().texts().contains("设备互通")));
        } finally {
            // The shared render instance is cleared even when an assertion fails, so the next test
            // does not reuse it.
            app.render2.RenderHelpers.sharedInstance = null;
        }
    }

    @Test
    public void theConnectLinkOpensTheComputerLinkWhichPairsWithItUntilDisconnected() throws Exception {
        try (Standins standins = Standins.startAll(RuntimeEnvironment.getApplication())) {
            String link = standins.computer.pairingLink();
            AppDriver app = AppDriver.launch(new android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse(link)));
            // The AI consent screen is clicked through only when it appears.
            if (app.host().texts().contains("Allow AI")) app.click("Allow AI");
            app.waitFor("电脑连接邀请已准备，确认一次即可发送和接收教具。");
            app.click("连接此电脑");
            app.waitFor("电脑已连接。选择教具后点“发送到电脑”，下次无需重新配对。");
            // the paired computer's card forgets it (once the pairing's list of transfers is in)
            assertTrue(app.await(() -> app.host().clickText("断开")));
            app.waitFor("电脑连接已移除");
            // After disconnecting, the stored connection reads back as null, so the app will not
            // reuse the pairing.
            assertEquals(null, new DeviceConnectionStore(app.activity).read());
        } finally {
            app.render2.RenderHelpers.sharedInstance = null;
        }
    }

    @Test
    public void theChosenToolIsSentToThePairedComputer() throws Exception {
        try (Standins standins = Standins.startAll(RuntimeEnvironment.getApplication())) {
            AppDriver app = AppDriver.launchPast("Allow AI");
            ItemGroup page = (ItemGroup) app.activity.editor.canvasState.document.pages.get(0);
            page.items.add(new LessonItem("Field lines", "<p>field</p>", new Rect2(0, 0, 300, 200), null, null, 120));
            page.items.add(new LessonItem("Compass", "<p>compass</p>", new Rect2(0, 300, 400, 250), null, null, 120));
            app.click("教具库");
            app.click("接收电脑发来的内容");
            // The send button's count starts at zero and follows the chosen rows, so the label
            // shows two once both rows are ticked.
            app.waitFor("发送 0 个教具到电脑");
            app.clickBeside("Field lines");
            app.clickBeside("Compass");
            app.click("发送 2 个教具到电脑");
            app.waitFor("已发送 2 个教具，电脑教具库可预览并导出 PPT。");
            // each aid goes with its title, page and size, under a transfer id, as a transfer's receive reads them back
            JSONObject sent = standins.computer.received().get(0);
            // UUID.fromString throws unless the transfer id is a well-formed UUID, so this line
            // acts as an assertion.
            java.util.UUID.fromString(sent.getString("id"));
            // The payload has to pass the same validation that the receiving side uses.
            AiReplyParserKt.validateTransferPayload(sent);
            JSONArray items = sent.getJSONArray("items");
            assertEquals("Field lines <p>field</p> 300", items.getJSONObject(0).getString("title") + " "
                    + items.getJSONObject(0).getString("html") + " " + items.getJSONObject(0).getInt("width"));
            // Rect2 is read here as x, y, width and height: the Compass block built with (0, 300,
            // 400, 250) is sent with height 250, where reading it as edges would give 250 minus
            // 300, which is minus 50.
            assertEquals("Compass <p>compass</p> 250", items.getJSONObject(1).getString("title") + " "
                    + items.getJSONObject(1).getString("html") + " " + items.getJSONObject(1).getInt("height"));
        } finally {
            app.render2.RenderHelpers.sharedInstance = null;
        }
    }

    @Test
    public void aToolFromASavedNoteIsSentAtItsOwnSize() throws Exception {
        android.content.Context context = RuntimeEnvironment.getApplication();
        Robolectric.buildContentProvider(AppStorageDocumentsProvider.class).create();
        try (Standins standins = Standins.startAll(context)) {
            AppDriver app = AppDriver.launchPast("Allow AI");
            NoteEditor editor = app.activity.editor;
            String tree = DocumentsContract.buildTreeDocumentUri("com.belvalin.documents", "root").toString();
            editor.saveSettings(Settings2.copy$default(editor.loadSettings(), null, null, null, null, 0, null, null, 0, null, null,
                    tree, false, false, null, null, null, null, null, 0.0, null, null, null, null, null, 0x3ffffff & ~0x400));
            // a saved note whose lesson block stands at (60, 80), as a received note's does
            java.util.ArrayList items = new java.util.ArrayList();
            // The block sits at (60, 80) with size 400 by 300, so sending at its own size means
            // the position is not added into the width or height.
            items.add(new LessonItem("Optics", "<p>optics</p>", new Rect2(60, 80, 400, 300), null, null, 120));
            java.util.ArrayList pages = new java.util.ArrayList();
            pages.add(new ItemGroup(1400, 1980, items, null, null, null, 120));
            java.io.File notes = AppUtils.getNotesDirectory(context);
            notes.mkdirs();
            // The note is written as a zip archive into the notes directory under its title, where
            // the library's list of saved notes finds it.
            try (java.io.FileOutputStream out = new java.io.FileOutputStream(new java.io.File(notes, "Optics.xnote"))) {
                NoteDocumentIo.writeZipArchive$default(editor.archiver,
                        new Document(pages, 150, null, null, null, null, 1L, 0x3a0), out, null, null, 12);
            }
            app.click("教具库");
            app.click("接收电脑发来的内容");
            app.waitFor("Optics");
            app.clickBeside("Optics");
            app.click("发送 1 个教具到电脑");
            app.waitFor("已发送 1 个教具，电脑教具库可预览并导出 PPT。");
            JSONObject sent = standins.computer.received().get(0).getJSONArray("items").getJSONObject(0);
            // The title and the block's own 400 by 300 size arrive unchanged from the saved file.
            assertEquals("Optics 400 300", sent.getString("title") + " " + sent.getInt("width") + " " + sent.getInt("height"));
        } finally {
            app.render2.RenderHelpers.sharedInstance = null;
        }
    }

    /** How many web views under the view last loaded a page holding data. */
    private static int loaded(android.view.View view, String data) {
        int count = 0;
        if (view instanceof WebView) {
            // Only the view's most recent loadDataWithBaseURL counts, so a web view that has since
            // loaded other data no longer adds to the count; a view that was never loaded gives
            // null.
            org.robolectric.shadows.ShadowWebView.LoadDataWithBaseURL last = Shadows.shadowOf((WebView) view).getLastLoadDataWithBaseURL();
            if (last != null && last.data.contains(data)) count++;
        }
        if (view instanceof android.view.ViewGroup) {
            // WebView is itself a ViewGroup, so a web view is both checked and searched through
            // its children, and the counts from every subtree are summed.
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                count += loaded(((android.view.ViewGroup) view).getChildAt(i), data);
            }
        }
        return count;
    }
}
