package app.lesson;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.provider.DocumentsContract;
import app.editor2.NoteEditor;
import app.settings.Settings2;
import com.belvalin.AppDriver;
import com.belvalin.platform.AppStorageDocumentsProvider;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import standin.Standins;

/** The computer link's content: a received transfer opens as a note, the computer's content library, the question bridge. */
@RunWith(RobolectricTestRunner.class)
public class ComputerContentTest {
    @After
    public void forgetSettings() {
        app.render2.RenderHelpers.sharedInstance = null;
    }

    @Test
    public void aReceivedTransferSavedAsANoteOpensInTheEditor() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Robolectric.buildContentProvider(AppStorageDocumentsProvider.class).create();
        try (Standins standins = Standins.startAll(context)) {
            standins.computer.offer("Waves", new JSONArray().put(new JSONObject().put("title", "Waves").put("html", "<p>w</p>")
                    .put("width", 400).put("height", 300)));
            AppDriver app = AppDriver.launchPast("Allow AI");
            NoteEditor editor = app.activity.editor;
            String tree = DocumentsContract.buildTreeDocumentUri("com.belvalin.documents", "root").toString();
            editor.saveSettings(Settings2.copy$default(editor.loadSettings(), null, null, null, null, 0, null, null, 0, null, null,
                    tree, false, false, null, null, null, null, null, 0.0, null, null, null, null, null, 0x3ffffff & ~0x400));
            app.click("教具库");
            app.click("接收电脑发来的内容");
            app.click("刷新");
            app.waitFor("Waves · 1 个教具");
            app.click("一键接收并打开 · 保存为新笔记");
            assertTrue(app.await(() -> editor.getCurrentUri() != null && editor.getCurrentUri().endsWith("Waves.xnote")));
            app.notes.model.ItemGroup page = (app.notes.model.ItemGroup) editor.canvasState.document.pages.get(0);
            assertEquals("Waves", ((app.notes.model.LessonItem) page.items.get(0)).title);
        }
    }
}
