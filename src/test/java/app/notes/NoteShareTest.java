package app.notes;

import static org.junit.Assert.assertTrue;

import app.sync.DeviceSession;
import app.sync.RegistrationEmailProof;
import com.belvalin.AppDriver;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import standin.Standins;

/** The publish form's 分享当前笔记 (LessonScreenAction's share kind): signed out it opens the sign-in panel; signed in it
 *  shares the open note as it is, which the market then lists with its page. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "w1280dp-h800dp")
public class NoteShareTest {
    @Test
    public void sharesTheOpenNoteOnceSignedIn() throws Exception {
        try (Standins standins = Standins.startAll(RuntimeEnvironment.getApplication())) {
            DeviceSession other = new DeviceSession(standins.account.origin, standins.account.certPin, null);
            JSONObject ask = new JSONObject().put("email", "erin@example.org").put("deviceId", "other-device");
            JSONObject challenge = (JSONObject) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) ->
                    DeviceSession.Companion.fetchMarket(other, "registration-code", ask, c));
            RegistrationEmailProof proof = new RegistrationEmailProof("erin@example.org", challenge.optString("challengeId"),
                    standins.account.codeFor("erin@example.org"));
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) ->
                    other.authenticate("register", "erin", "a-long-password", "other-device", "Robolectric", proof, c));
            AppDriver app = AppDriver.launchPast("Allow AI");
            app.click("发布");
            app.click("Back");
            assertTrue(app.await(() -> app.host().clickText("分享当前笔记")));
            // signed out, the share asks for an account: the account panel opens
            app.waitFor("登录并同步");
            app.type("账号名", "erin");
            app.type("账号密码", "a-long-password");
            app.click("登录并同步");
            assertTrue(app.await(() -> !app.host().texts().contains("登录同步")));
            assertTrue(app.await(() -> app.host().clickText("分享当前笔记")));
            // shared, the form closes on the list, which holds the note under the document's title
            app.waitFor("发现笔记");
            assertTrue(app.await(() -> app.host().clickText("课堂笔记")));
            app.waitFor("erin · published");
            app.waitFor("笔记页面预览");
        }
    }
}
