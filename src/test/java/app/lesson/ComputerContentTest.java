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
        // This static field outlives a single test in the same JVM. Clearing it keeps one test's
        // instance out of the next.
        app.render2.RenderHelpers.sharedInstance = null;
    }

    @Test
    public void aReceivedTransferSavedAsANoteOpensInTheEditor() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Creates the documents provider so that the tree URI built at 124 for authority
        // com.belvalin.documents has a provider behind it.
        Robolectric.buildContentProvider(AppStorageDocumentsProvider.class).create();
        try (Standins standins = Standins.startAll(context)) {
            standins.computer.offer("Waves", new JSONArray().put(new JSONObject().put("title", "Waves").put("html", "<p>w</p>")
                    .put("width", 400).put("height", 300)));
            AppDriver app = AppDriver.launchPast("Allow AI");
            NoteEditor editor = app.activity.editor;
            String tree = DocumentsContract.buildTreeDocumentUri("com.belvalin.documents", "root").toString();
            // Every bit of the mask is set except 0x400, the eleventh argument. So only the tree
            // URI replaces its value, and each other field keeps what loadSettings returned.
            editor.saveSettings(Settings2.copy$default(editor.loadSettings(), null, null, null, null, 0, null, null, 0, null, null,
                    tree, false, false, null, null, null, null, null, 0.0, null, null, null, null, null, 0x3ffffff & ~0x400));
            app.click("教具库");
            app.click("接收电脑发来的内容");
            app.click("刷新");
            app.waitFor("Waves · 1 个教具");
            app.click("一键接收并打开 · 保存为新笔记");
            // The new note's file is named after the transfer's title. The wait ends once the
            // editor's current URI ends in Waves.xnote.
            assertTrue(app.await(() -> editor.getCurrentUri() != null && editor.getCurrentUri().endsWith("Waves.xnote")));
            app.notes.model.ItemGroup page = (app.notes.model.ItemGroup) editor.canvasState.document.pages.get(0);
            assertEquals("Waves", ((app.notes.model.LessonItem) page.items.get(0)).title);
        }
    }

    @Test
    public void theComputersContentLibraryListsNotesShowsTheirPagesAndInsertsThem() throws Exception {
        try (Standins standins = Standins.startAll(RuntimeEnvironment.getApplication())) {
            standins.computer.offerNote("Optics", new JSONArray()
                    .put(new JSONObject().put("title", "Lenses").put("html", "<!--paperlab:content-v1--><p>1</p>"))
                    .put(new JSONObject().put("title", "Mirrors").put("html", "<!--paperlab:content-v1--><p>2</p>")));
            // Twenty extra notes, on top of Optics, make the library longer than the first read
            // returns. That is why Waves 20 appears only after 加载更多.
            for (int i = 1; i <= 20; i++) {
                standins.computer.offerNote("Waves " + i, new JSONArray().put(new JSONObject().put("title", "W").put("html", "<p>w</p>")));
            }
            AppDriver app = AppDriver.launchPast("Allow AI");
            app.click("教具库");
            app.click("接收电脑发来的内容");
            app.waitFor("电脑 AI 内容库");
            app.click("电脑 AI 内容库");
            app.click("读取内容库");
            app.waitFor("已读取电脑内容库，选择笔记查看章节。");
            // The summary line matches Optics, whose offer holds exactly two chapters.
            assertTrue(app.host().texts().contains("2 章 · 0 题 · 第 1 版"));
            // the library's second page joins the list
            assertTrue(!app.host().texts().contains("Waves 20"));
            app.click("加载更多");
            app.waitFor("Waves 20");
            app.click("Optics");
            app.waitFor("Optics · 第 1 / 2 页");
            app.click("下一页");
            app.waitFor("Mirrors");
            // The preview's page data is checked for the chapter HTML in Base64, so the HTML is
            // encoded as UTF-8 bytes first.
            String html = java.util.Base64.getEncoder().encodeToString("<!--paperlab:content-v1--><p>2</p>".getBytes("UTF-8"));
            assertTrue(app.await(() -> shows(app.activity.getWindow().getDecorView(), html)));
            app.click("插入到笔记");
            app.notes.model.ItemGroup page = (app.notes.model.ItemGroup) app.activity.editor.canvasState.document.pages.get(0);
            // The wait ends once the first page holds two lesson items and the insert button has
            // left the screen.
            assertTrue(app.await(() -> page.items.stream().filter(item -> item instanceof app.notes.model.LessonItem).count() == 2
                    && !app.host().texts().contains("插入到笔记")));
        }
    }

    @Test
    public void theLassoSnapshotAndAQuestionGoToTheBoundChatGptSession() throws Exception {
        try (Standins standins = Standins.startAll(RuntimeEnvironment.getApplication())) {
            AppDriver app = AppDriver.launchPast("Allow AI");
            app.click("函数");
            app.circle(0.5f, 0.5f, 0.7f, 0.7f);
            app.waitFor("已圈 1 处 · 可继续圈选");
            app.click("讲解圈选内容");
            app.click("教具库");
            app.click("接收电脑发来的内容");
            app.waitFor("发送圈选问题到 ChatGPT");
            // The session is bound only after the panel reaches the send option. The destination
            // label at 185 then names the bound session.
            standins.computer.bind("Physics");
            app.click("发送圈选问题到 ChatGPT");
            app.waitFor("发送到：Physics");
            app.typeTop("", "What is a focal length?");
            app.click("发送到 ChatGPT");
            app.waitFor("问题已保存到电脑，等待绑定的 ChatGPT 会话接收。");
            // The question is delivered on the computer side before the status is queried, so the
            // query reports it as asked.
            standins.computer.deliver();
            app.click("查询发送状态");
            app.waitFor("已在绑定的 ChatGPT 会话中提问。");
        }
    }

    /** Whether a web view under the view last loaded a page holding data. */
    private static boolean shows(android.view.View view, String data) {
        // Only the web view's most recent load is inspected; earlier loads are not seen.
        if (view instanceof android.webkit.WebView) {
            org.robolectric.shadows.ShadowWebView.LoadDataWithBaseURL last =
                    org.robolectric.Shadows.shadowOf((android.webkit.WebView) view).getLastLoadDataWithBaseURL();
            if (last != null && last.data.contains(data)) return true;
        }
        // The loop runs only for view groups and searches depth first. It stops at the first child
        // subtree that matches.
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            if (shows(((android.view.ViewGroup) view).getChildAt(i), data)) return true;
        }
        return false;
    }
}
