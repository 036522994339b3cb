package app.sync;

import static org.junit.Assert.assertTrue;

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

/** H1 and H6 from the start: the home screen's account button opens the account dialog, which registers with the mailed
 *  code and then shows the account's entitlements. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "w1280dp-h800dp")
public class AccountScreenTest {
    private final Standins standins;

    public AccountScreenTest() throws Exception {
        standins = Standins.startAll(RuntimeEnvironment.getApplication());
    }

    @After
    public void stop() {
        standins.close();
    }

    @Test
    public void registerWithTheMailedCodeThenTheEntitlementsShowNotVipAndRefuseARedeemCode() {
        AppDriver app = AppDriver.launchPast("仅离线使用");
        app.click("Back");
        app.click("登录同步");
        app.type("账号名", "ann");
        app.type("账号密码", "a-long-password");
        app.click("注册");
        app.type("注册邮箱", "ann@example.org");
        app.click("获取验证码");
        assertTrue(app.await(() -> !app.host().texts().contains("正在发送…")));
        String code = standins.account.codeFor("ann@example.org");
        app.type("邮箱验证码", code.equals("000000") ? "000001" : "000000");
        app.click("创建账号并同步");
        app.waitFor("验证码不正确");
        app.type("邮箱验证码", code);
        app.click("创建账号并同步");
        // signed in: the home header's account button names the account
        assertTrue(app.await(() -> !app.host().texts().contains("登录同步")));
        assertTrue(app.host().texts().contains("ann"));
        // H6: signed in, the dialog shows the account's entitlements: not VIP, and a redeem code is refused
        app.waitFor("每日 100 次");
        assertTrue(app.host().texts().contains("账号权益"));
        // the sign-in goes on to pick up the notes (AccountRepository.syncNotes); the form is idle once it ends
        assertTrue(app.await(() -> "已登录 · 笔记已接续".equals(app.activity.editor.accountRepository().getStatusMessage())));
        app.idle();
        app.type("VIP 兑换码", "ABCD-EFGH-1234");
        app.click("兑换 VIP");
        app.waitFor("兑换码无效或已使用");
        assertTrue(app.host().texts().contains("账号权益"));
    }

    @Test
    public void anAccountMadeOnAnotherDeviceSignsInByItsPassword() throws Exception {
        DeviceSession other = new DeviceSession(standins.account.origin, standins.account.certPin, null);
        JSONObject ask = new JSONObject().put("email", "bob@example.org").put("deviceId", "other-device");
        JSONObject challenge = (JSONObject) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) ->
                DeviceSession.Companion.fetchMarket(other, "registration-code", ask, c));
        RegistrationEmailProof proof = new RegistrationEmailProof("bob@example.org", challenge.optString("challengeId"),
                standins.account.codeFor("bob@example.org"));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) ->
                other.authenticate("register", "bob", "a-long-password", "other-device", "Robolectric", proof, c));
        AppDriver app = AppDriver.launchPast("仅离线使用");
        app.click("Back");
        app.click("登录同步");
        app.type("账号名", "bob");
        app.type("账号密码", "another-password");
        app.click("登录并同步");
        app.waitFor("账号或密码不正确");
        app.type("账号密码", "a-long-password");
        app.click("登录并同步");
        assertTrue(app.await(() -> app.host().texts().contains("bob") && !app.host().texts().contains("登录同步")));
    }
}
