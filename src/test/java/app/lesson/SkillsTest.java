/*
 * Drives the plugins and skills screen from start to finish. The helpers lens, calm and write
 * create plugin packages and style skills as JSON files. pick hands a file to the app by answering
 * the file picker the app has just started. The tests check both the texts on screen and the
 * stores behind them: PluginStore, StyleSkillStore and the lesson_lan preferences. Two tests open
 * an .xcanvas document and place a plugin as a LessonItem. One test signs in to an account served
 * by locally started services so it can browse the market.
 */
package app.lesson;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import com.belvalin.AppDriver;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import standin.Standins;

/** Plugins and skills (插件与技能) from the shared notes' 插件 button: a plugin package imported, installed, shared and
 *  uninstalled; a teaching skill turned off and on; a style skill imported from a file, put in use, shared and uninstalled
 *  (used no more), browsed in the market and uninstalled; a plugin opened from the infinite canvas's lesson panel put on
 *  the canvas. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp")
public class SkillsTest {
    @Test
    public void pluginsAndSkillsAreImportedTurnedOffAndOnAndUninstalled() throws Exception {
        AppDriver app = AppDriver.launchPast("Allow AI");
        File pack = lens(app);
        JSONObject skill = calm();
        // The skill file is written straight into the skill directory without an import, so Calm
        // is already installed when the screen opens.
        File skills = new StyleSkillStore(app.activity).skillDirectory();
        // mkdirs returning true also asserts that the directory did not exist when the test
        // started.
        assertTrue(skills.mkdirs());
        Files.write(new File(skills, "style.calm.json").toPath(), skill.toString().getBytes(StandardCharsets.UTF_8));
        app.click("Back");
        app.click("笔记市场");
        app.click("插件");
        app.waitFor("插件与技能");
        app.click("导入已下载插件包");
        // pick must come right after the click that opened the picker, because it answers the next
        // activity started for a result.
        pick(app, pack);
        app.waitFor("已读取插件包。核对信息后点击安装；作者信息由开发者自填。");
        app.click("安装插件");
        app.waitFor("Lens 1.0.0");
        app.click("分享插件包");
        // The shared text is the package JSON, and its author must be the one lens wrote.
        assertEquals("ann", new JSONObject(app.shared()).getString("author"));
        app.click("卸载");
        assertTrue(app.await(() -> !app.host().texts().contains("Lens 1.0.0")));
        // The store check shows that uninstalling removed the package itself, not just its row.
        assertTrue(new PluginStore(app.activity).listInstalled().isEmpty());
        // a teaching skill turned off and on again; an installed style skill uninstalled
        app.click("风格技能");
        app.clickAfterText("函数与梯度下降");
        app.waitFor("函数与梯度下降已停用。");
        // Turning off one built-in teaching skill drops the count of available skills from 8 to 7.
        assertTrue(app.host().texts().contains("内置 · 已停用") && app.host().texts().contains("7 / 8 可用"));
        app.clickAfterText("函数与梯度下降");
        app.waitFor("函数与梯度下降已启用。");
        assertTrue(app.host().texts().contains("8 / 8 可用"));
        app.clickAfter("Calm", "卸载");
        app.waitFor("卸载此技能？");
        // The confirmation's own uninstall button is clicked, the one after its question.
        app.clickAfter("卸载此技能？", "卸载");
        assertTrue(app.await(() -> !app.host().texts().contains("Calm")));
        assertTrue(new StyleSkillStore(app.activity).loadSavedSkills().isEmpty());
    }

    @Test
    public void aStyleSkillFileIsImportedInstalledAndPutInUse() throws Exception {
        AppDriver app = AppDriver.launchPast("Allow AI");
        JSONObject skill = calm();
        // This time the skill goes to the cache and arrives through the picker, instead of being
        // written into the skill directory.
        File file = write(app, "calm.json", skill);
        app.click("Back");
        app.click("笔记市场");
        app.click("插件");
        app.waitFor("插件与技能");
        app.click("风格技能");
        app.click("导入风格技能");
        pick(app, file);
        app.waitFor("v1.0.0 · style.calm");
        app.clickAfter("v1.0.0 · style.calm", "Calm");
        assertTrue(app.await(() -> !new StyleSkillStore(app.activity).loadSavedSkills().isEmpty()));
        app.clickAfter("Calm", "启用");
        app.waitFor("已安装 · ann · v1.0.0 · 当前使用");
        // Given no explicit theme, the resolved theme is the enabled style skill's id.
        assertEquals("style.calm", AiReplyParserKt.resolveTheme(app.activity, null).id);
        app.click("分享风格技能");
        assertEquals("Keep it plain.", new JSONObject(app.shared()).getString("instruction"));
        // uninstalled, the skill in use is used no more
        app.clickAfter("Calm", "卸载");
        app.clickAfter("卸载此技能？", "卸载");
        assertTrue(app.await(() -> !app.host().texts().contains("已安装 · ann · v1.0.0 · 当前使用")));
        // After the uninstall, style_skill_id reads as empty. The default passed here is also
        // empty, so a key that was removed altogether passes too.
        assertEquals("", app.activity.getSharedPreferences("lesson_lan", 0).getString("style_skill_id", ""));
    }

    @Test
    public void browsingStyleSkillsShowsTheMarketsSkillsToInstall() throws Exception {
        // try-with-resources closes the started services when the test ends, even on failure.
        try (Standins standins = Standins.startAll(RuntimeEnvironment.getApplication())) {
            JSONObject skill = calm();
            // The account's market is given the Calm skill, so browsing has an entry to list.
            standins.account.offer("skills", skill, skill);
            // A second device registers the account first. It fetches a registration challenge,
            // proves the email with the code the account service issued, and authenticates with
            // register. The app can then sign in with the same name and password.
            app.sync.DeviceSession other = new app.sync.DeviceSession(standins.account.origin, standins.account.certPin, null);
            JSONObject ask = new JSONObject().put("email", "cy@example.org").put("deviceId", "other-device");
            JSONObject challenge = (JSONObject) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) ->
                    app.sync.DeviceSession.Companion.fetchMarket(other, "registration-code", ask, c));
            app.sync.RegistrationEmailProof proof = new app.sync.RegistrationEmailProof("cy@example.org",
                    challenge.optString("challengeId"), standins.account.codeFor("cy@example.org"));
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) ->
                    other.authenticate("register", "cyd", "a-long-password", "other-device", "Robolectric", proof, c));
            AppDriver app = AppDriver.launchPast("Allow AI");
            app.click("Back");
            app.click("登录同步");
            app.type("账号名", "cyd");
            app.type("账号密码", "a-long-password");
            app.click("登录并同步");
            // Sign-in is complete once the sign-in entry has left the screen.
            assertTrue(app.await(() -> !app.host().texts().contains("登录同步")));
            app.click("笔记市场");
            app.click("插件");
            app.click("风格技能");
            app.click("浏览风格技能");
            app.waitFor("Calm");
            app.click("Calm");
            // Tapping the skill in the market installs it into the local store.
            assertTrue(app.await(() -> !new StyleSkillStore(app.activity).loadSavedSkills().isEmpty()));
            app.waitFor("已安装 · ann · v1.0.0");
        }
    }

    @Test
    public void aPluginOpenedFromTheCanvasLessonPanelIsPutOnTheCanvas() throws Exception {
        AppDriver app = AppDriver.launchPast("Allow AI");
        File pack = lens(app);
        // Opening an .xcanvas document switches to the infinite canvas. Placed items are then
        // found in the canvas controller's noteDocument, not on page 0.
        app.activity.editor.openDocument("file:///sdcard/Board.xcanvas", "Board.xcanvas", null);
        app.idle();
        app.click("插件");
        app.click("导入已下载插件包");
        pick(app, pack);
        app.waitFor("已读取插件包。核对信息后点击安装；作者信息由开发者自填。");
        app.click("安装插件");
        app.click("打开");
        // The plugin screen closes once the installed plugin's editor is shown.
        assertTrue(app.await(() -> !app.host().texts().contains("插件与技能")));
        app.click("放入笔记");
        // The canvas starts empty, so the placed block is item 0.
        app.notes.model.LessonItem placed = (app.notes.model.LessonItem) app.activity.editor.getCanvasController().noteDocument.items.get(0);
        assertEquals("Lens", placed.title);
        assertTrue(placed.html, placed.html.contains("lesson-root"));
        // where the plugin's editor was opened (applyState): 0.72 of the view on show, not the panel's middle 0.6
        app.geometry.Rect2 shown = app.activity.editor.getCanvasController().canvasView.getViewport().visibleRect();
        // The expected rect comes from the visible rect: width is 0.72 of it and the top is 14% of
        // its height below its top. For example, a 1000 by 800 view starting at y 0 gives width
        // 720 and y 112.
        assertEquals(shown.width * 0.72, placed.rect.width, 0.01);
        assertEquals(shown.y + shown.height * 0.14, placed.rect.y, 0.01);
    }

    @Test
    public void aBundledPluginIsExportedAsASampleAndPreviewedAndUsed() throws Exception {
        AppDriver app = AppDriver.launchPast("Allow AI");
        app.activity.editor.openDocument("file:///sdcard/Board.xcanvas", "Board.xcanvas", null);
        app.idle();
        app.click("插件");
        app.click("开发插件");
        app.click("导出开发示例");
        // The shared export is parsed as a plugin package, and its id identifies which bundled
        // sample was exported.
        TeachingPlugin sample = PluginParser.parse(app.shared());
        assertEquals("teacher.my-physics", sample.id);
        app.click("发现");
        app.click("预览并使用");
        assertTrue(app.await(() -> !app.host().texts().contains("插件与技能")));
        app.click("放入笔记");
        app.notes.model.LessonItem placed = (app.notes.model.LessonItem) app.activity.editor.getCanvasController().noteDocument.items.get(0);
        assertEquals("单摆", placed.title);
        // The block placed from the discover tab has exactly the exported sample's html.
        assertEquals(sample.html, placed.html);
    }

    /** A teaching plugin's package in the app's cache. */
    private static File lens(AppDriver app) throws Exception {
        // The package's name, version and author come back on screen as Lens 1.0.0 and ann. Its
        // html has the lesson-root element that the placed block must carry.
        return write(app, "lens.json", new JSONObject().put("format", "paperlab-plugin").put("schemaVersion", 1)
                .put("id", "teacher.lens-demo").put("name", "Lens").put("version", "1.0.0").put("author", "ann")
                .put("description", "Rays through a lens").put("category", "物理").put("license", "MIT")
                .put("html", "<main id=\"lesson-root\"><button>Go</button></main><script>go()</script>"));
    }

    private static JSONObject calm() throws Exception {
        // The id and version show up as v1.0.0 · style.calm after import, and the instruction is
        // what sharing returns.
        return new JSONObject().put("format", "paperlab-style-skill").put("schemaVersion", 1).put("id", "style.calm")
                .put("name", "Calm").put("version", "1.0.0").put("author", "ann").put("description", "Plain pages")
                .put("instruction", "Keep it plain.");
    }

    private static File write(AppDriver app, String name, JSONObject json) throws Exception {
        // Files go to the cache directory, and pick hands them to the app as file URIs.
        File file = new File(app.activity.getCacheDir(), name);
        Files.write(file.toPath(), json.toString().getBytes(StandardCharsets.UTF_8));
        return file;
    }

    /** Answers the file picker the app started with the file. */
    private static void pick(AppDriver app, File file) {
        ShadowActivity shadow = Shadows.shadowOf(app.activity);
        // Answers with RESULT_OK and the file's URI as data. It needs an activity that the app
        // started for a result; otherwise there is nothing to answer.
        shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
    }
}
