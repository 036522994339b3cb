/*
 * A Robolectric test drives the market through the app's screens. It first registers an account on
 * a second DeviceSession, then signs in with it through the app's dialog. From there it opens the
 * plugin market, downloads and installs the offered plugin, and installs the offered skill, all by
 * clicking labels. The Standins instance made in the constructor holds the account endpoint for
 * the whole test and is closed after it.
 */
package app.sync;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.lesson.StyleSkillStore;
import com.belvalin.AppDriver;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import standin.Standins;

/** H7 from the start: the plugin market lists the market's plugin and skill; the plugin is downloaded, checked and
 *  installed, and the skill installed, by clicks. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "w1280dp-h800dp")
public class MarketScreenTest {
    /**
     * Created per test instance in the constructor, so each test gets its own endpoints; stop()
     * closes them.
     */
    private final Standins standins;

    public MarketScreenTest() throws Exception {
        standins = Standins.startAll(RuntimeEnvironment.getApplication());
    }

    @After
    public void stop() {
        standins.close();
    }

    @Test
    public void browseDownloadAndInstallAPluginAndASkill() throws Exception {
        // The plugin manifest's name and version are what the market row and the download button
        // show.
        JSONObject plugin = new JSONObject().put("format", "paperlab-plugin").put("schemaVersion", 1).put("id", "teacher.lens-demo")
                .put("name", "Lens").put("version", "1.0.0").put("author", "ann").put("description", "Rays through a lens")
                .put("category", "物理").put("license", "MIT").put("html", "<main id=\"lesson-root\"><button>Go</button></main><script>go()</script>");
        JSONObject skill = new JSONObject().put("format", "paperlab-style-skill").put("schemaVersion", 1).put("id", "style.calm")
                .put("name", "Calm").put("version", "1.0.0").put("author", "ann").put("description", "Plain pages")
                .put("instruction", "Keep it plain.");
        standins.account.offer("plugins", plugin, plugin);
        standins.account.offer("skills", skill, skill);
        // A token-less session stands for another device; it only requests the code and registers,
        // leaving the app to sign in itself.
        DeviceSession other = new DeviceSession(standins.account.origin, standins.account.certPin, null);
        JSONObject ask = new JSONObject().put("email", "cy@example.org").put("deviceId", "other-device");
        // Java calls the suspend fetchMarket by passing runBlocking's continuation explicitly; the
        // result is cast to the reply object.
        JSONObject challenge = (JSONObject) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) ->
                DeviceSession.Companion.fetchMarket(other, "registration-code", ask, c));
        // The proof ties the email to the returned challenge id and the code the endpoint issued
        // for that email.
        RegistrationEmailProof proof = new RegistrationEmailProof("cy@example.org", challenge.optString("challengeId"),
                standins.account.codeFor("cy@example.org"));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) ->
                other.authenticate("register", "cyd", "a-long-password", "other-device", "Robolectric", proof, c));
        AppDriver app = AppDriver.launchPast("仅离线使用");
        app.click("Back");
        app.click("登录同步");
        app.type("账号名", "cyd");
        app.type("账号密码", "a-long-password");
        app.click("登录并同步");
        // The sign-in is complete once the sign-in entry label is gone from the screen.
        assertTrue(app.await(() -> !app.host().texts().contains("登录同步")));
        app.click("笔记市场");
        app.click("插件市场 · 风格技能与成品教具");
        app.waitFor("Lens 1.0.0 · ann");
        app.click("下载 Lens");
        // Installing is offered only after a download, so the steps must follow this order.
        app.waitFor("已下载，请核对内容后安装。");
        app.click("安装插件");
        app.waitFor("已安装 · 1");
        app.click("Calm");
        // The skill install finishes asynchronously, so the test waits until a saved skill appears
        // before reading its id.
        assertTrue(app.await(() -> !new StyleSkillStore(app.activity).loadSavedSkills().isEmpty()));
        assertEquals("style.calm", new StyleSkillStore(app.activity).loadSavedSkills().get(0).id);
    }
}
