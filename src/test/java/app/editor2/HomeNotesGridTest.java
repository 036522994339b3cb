package app.editor2;

import static org.junit.Assert.assertTrue;

import com.belvalin.AppDriver;
import java.io.File;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The home screen's notes tabs: the library folder's notes in the notes grid, where a tap opens one; the notes opened lately. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp")
public class HomeNotesGridTest {
    @Test
    public void theNotesTabListsOpensAndMakesNotes() {
        new File(RuntimeEnvironment.getApplication().getFilesDir(), "notes").mkdirs();
        AppDriver app = AppDriver.launchPast("仅离线使用");
        app.clickLabel("Back");
        app.clickLabel("C");
        app.clickLabel("Add");
        app.clickLabel("NoteAdd");
        app.type("未命名_1", "Optics");
        app.click("创建并打开");
        assertTrue(app.await(() -> app.host().dumpTree().contains("(Pen)")));
        AppDriver again = AppDriver.launchPast("仅离线使用");
        again.clickLabel("Back");
        // the first tab lists the library's note, the search narrows the list, a tap opens the note
        again.waitFor("我的笔记");
        again.type("搜索笔记名称", "zz");
        again.waitFor("没有找到这份笔记");
        again.type("zz", "Opt");
        again.click("Optics.xnote");
        NoteEditor editor = again.activity.editor;
        assertTrue(again.await(() -> String.valueOf(editor.currentUri.getValue()).contains("Optics")
                && again.host().dumpTree().contains("(Pen)")));
        // the new-note card makes a blank note in the library folder and opens it
        again.clickLabel("Back");
        again.click("新建笔记");
        assertTrue(again.await(() -> android.net.Uri.decode(String.valueOf(editor.currentUri.getValue())).contains("未命名笔记")));
    }

    @Test
    public void theRecentTabListsOpenedNotesNewestFirst() {
        new File(RuntimeEnvironment.getApplication().getFilesDir(), "notes").mkdirs();
        AppDriver app = AppDriver.launchPast("仅离线使用");
        app.clickLabel("Back");
        app.clickLabel("C");
        app.clickLabel("Add");
        AppDriver again = AppDriver.launchPast("仅离线使用");
        NoteEditor editor = again.activity.editor;
        again.clickLabel("Back");
        again.click("新建笔记");
        assertTrue(again.await(() -> editor.currentUri.getValue() != null));
        Object first = editor.currentUri.getValue();
        again.clickLabel("Back");
        again.click("新建笔记");
        assertTrue(again.await(() -> !first.equals(editor.currentUri.getValue())));
        again.clickLabel("Back");
        // the older note opened again heads the recent tab
        again.click("未命名笔记.xnote");
        assertTrue(again.await(() -> android.net.Uri.decode(String.valueOf(editor.currentUri.getValue())).endsWith("未命名笔记.xnote")));
        again.clickLabel("Back");
        again.click("最近打开");
        assertTrue(again.await(() -> {
            java.util.List<String> texts = again.host().texts();
            return texts.contains("最近使用") && texts.indexOf("未命名笔记.xnote") >= 0
                    && texts.indexOf("未命名笔记.xnote") < texts.indexOf("未命名笔记 (1).xnote")
                    // the home's recent documents below, by name, in the same order
                    && texts.lastIndexOf("未命名笔记.xnote") > texts.indexOf("未命名笔记 (1).xnote")
                    && texts.lastIndexOf("未命名笔记.xnote") < texts.lastIndexOf("未命名笔记 (1).xnote");
        }));
    }
}
