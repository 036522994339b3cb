package app.notes;

import static org.junit.Assert.assertTrue;

import app.sync.DeviceSession;
import app.sync.RegistrationEmailProof;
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

/** H8 from the start: the editor's publish button opens the home screen's 笔记市场 tab on the publish form of the open
 *  note, which publishes it; lists it, opens its detail, likes,
 *  favourites and saves it, comments, replies, deletes a comment and reports one, and its author withdraws it. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "w1280dp-h800dp")
public class SharedNotesScreenTest {
    private final Standins standins;
    private DeviceSession other;

    public SharedNotesScreenTest() throws Exception {
        standins = Standins.startAll(RuntimeEnvironment.getApplication());
    }

    @After
    public void stop() {
        standins.close();
    }

    /** Dora, registered on the stand-in, signs in from the home screen and publishes the open note as Optics; its detail opens. */
    private AppDriver publishAndOpen() throws Exception {
        other = new DeviceSession(standins.account.origin, standins.account.certPin, null);
        JSONObject ask = new JSONObject().put("email", "dora@example.org").put("deviceId", "other-device");
        JSONObject challenge = (JSONObject) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) ->
                DeviceSession.Companion.fetchMarket(other, "registration-code", ask, c));
        RegistrationEmailProof proof = new RegistrationEmailProof("dora@example.org", challenge.optString("challengeId"),
                standins.account.codeFor("dora@example.org"));
        app.sync.AccountSession dora = (app.sync.AccountSession) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) ->
                other.authenticate("register", "dora", "a-long-password", "other-device", "Robolectric", proof, c));
        // dora's other device
        other = new DeviceSession(standins.account.origin, standins.account.certPin, dora.token);
        AppDriver app = AppDriver.launchPast("仅离线使用");
        // the editor's publish button: the shared notes open their publish form on this note
        app.click("发布");
        app.click("Back");
        app.click("登录同步");
        app.type("账号名", "dora");
        app.type("账号密码", "a-long-password");
        app.click("登录并同步");
        assertTrue(app.await(() -> !app.host().texts().contains("登录同步")));
        app.waitFor("发布笔记");
        app.type("笔记标题", "Optics");
        // the form's button waits for the list to load
        assertTrue(app.await(() -> app.host().clickText("发布到笔记市场")));
        // published, the form closes on the list, which shows the note's card with its first page
        app.waitFor("发现笔记");
        assertTrue(app.await(() -> app.host().dumpTree().contains("笔记首页预览")));
        assertTrue(app.await(() -> app.host().clickText("Optics")));
        app.waitFor("dora · published");
        app.waitFor("笔记页面预览");
        return app;
    }

    @Test
    public void publishBrowseOpenReactCommentAndWithdraw() throws Exception {
        AppDriver app = publishAndOpen();
        app.click("点赞 0");
        app.waitFor("点赞 1 · 已选");
        app.click("收藏 0");
        app.waitFor("收藏 1 · 已选");
        app.click("保存到我的笔记");
        app.waitFor("已保存到我的笔记");
        // H9: a comment, a reply to it, the comment deleted, the reply reported
        app.waitFor("还没有评论，来分享第一条课堂心得。");
        app.type("写下评论", "Clear pictures");
        app.click("发表评论");
        app.waitFor("dora · v1");
        app.click("回复");
        app.type("回复 dora", "Thanks");
        app.click("发表评论");
        app.waitFor("dora 回复 dora · v1");
        app.click("删除");
        app.waitFor("这条评论已删除");
        app.click("举报评论");
        app.type("举报理由", "off topic");
        app.click("提交举报");
        app.waitFor("已举报，感谢反馈");
        app.click("撤回发布");
        app.waitFor("dora · withdrawn");
    }

    /** The author's edit: 编辑笔记 opens the form, 保存修改 sends the update; the detail shows the new title and revision. */
    @Test
    public void authorEditsAndSaves() throws Exception {
        AppDriver app = publishAndOpen();
        app.click("编辑笔记");
        app.type("新标题", "Optics II");
        app.type("标签（用，分隔）", "light，lenses");
        app.click("保存修改");
        app.waitFor("已保存修改");
        app.waitFor("Optics II");
        assertTrue(app.host().texts().contains("编辑笔记"));
    }

    /** A save at a revision the note has left (the author changed it on another device) is refused; the title stays. */
    @Test
    public void staleEditIsRefused() throws Exception {
        AppDriver app = publishAndOpen();
        String id = ((JSONObject) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) ->
                other.request("notes?offset=0&limit=12&sort=new", null, c))).getJSONArray("notes").getJSONObject(0).getString("id");
        JSONObject change = new JSONObject().put("expectedRevision", 1).put("description", "v2");
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> other.request("notes/" + id + "/update", change, c));
        app.click("编辑笔记");
        app.type("新标题", "Optics II");
        app.click("保存修改");
        app.waitFor("笔记已更新，请刷新后重试");
        assertTrue(!app.host().texts().contains("已保存修改") && app.host().texts().contains("Optics"));
    }
}
