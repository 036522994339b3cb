package app.lesson;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.consent.AiNetworkChoiceStore;
import app.editor2.NoteEditor;
import app.geometry.Rect2;
import app.notes.model.ItemGroup;
import com.belvalin.AppDriver;
import java.util.List;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import standin.AssistantServer;

/**
 * The assistant's send action (AskAssistantAction) on the editor's page after the start, against the AI stand-in
 * reached through the app's computer-service setting. The panel that hosts the action is not composed from the start
 * yet, so the test builds the action with the screen's states the way that panel would.
 */
@RunWith(RobolectricTestRunner.class)
public class AssistantAskTest {
    private static final String CODE = "access-code-for-the-standin-0001";
    private AssistantServer server;

    @After
    public void stop() {
        if (server != null) server.close();
    }

    @Test
    public void aQuestionIsAnsweredByTheServerAndKeptInTheDocumentsConversation() throws Exception {
        AppDriver app = AppDriver.launchPast("Allow AI");
        server = AssistantServer.startFor(app.activity, CODE);
        ConversationStore store = new ConversationStore();
        TemplateState errors = new TemplateState();
        ask(app, store, errors, "抛物线的顶点怎么求？", null);

        assertEquals("", errors.getQuery());
        assertEquals(1, server.received.size());
        List turns = store.getActiveConversation().messages;
        assertEquals(2, turns.size());
        assertEquals("抛物线的顶点怎么求？", ((AssistantTurn) turns.get(0)).content);
        AssistantTurn answer = (AssistantTurn) turns.get(1);
        assertEquals("assistant", answer.role);
        assertTrue(answer.content, answer.content.contains("抛物线的顶点怎么求？") && answer.content.contains("第 1 个问题"));

        // The next question carries the conversation so far; a new conversation starts again and keeps the old one.
        ask(app, store, errors, "再举个例子", null);
        assertTrue(((AssistantTurn) store.getActiveConversation().messages.get(3)).content.contains("第 2 个问题"));
        String first = store.currentId();
        store.newConversation(null);
        assertTrue(store.getActiveConversation().messages.isEmpty());
        ask(app, store, errors, "再举个例子", null);
        assertTrue(((AssistantTurn) store.getActiveConversation().messages.get(1)).content.contains("第 1 个问题"));
        store.selectConversation(first);
        assertEquals(4, store.getActiveConversation().messages.size());

        // A question about a lasso selection carries the selection's picture.
        android.graphics.Bitmap picture = android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888);
        java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
        picture.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, png);
        String image = "data:image/png;base64," + android.util.Base64.encodeToString(png.toByteArray(), android.util.Base64.NO_WRAP);
        ask(app, store, errors, "圈出的这道题讲的是什么？",
                new LessonContentSnapshot(picture, new org.json.JSONObject().put("image", image)));
        assertEquals("", errors.getQuery());
        assertEquals(image, server.received.get(server.received.size() - 1).getJSONObject("selection").getString("image"));
    }

    @Test
    public void offlineOnlyKeepsEveryRequestInTheAppAndSaysSo() throws Exception {
        AppDriver app = AppDriver.launchPast("仅离线使用");
        server = AssistantServer.startFor(app.activity, CODE);
        ConversationStore store = new ConversationStore();
        TemplateState errors = new TemplateState();
        ask(app, store, errors, "抛物线的顶点怎么求？", null);

        assertEquals(app.activity.getString(2131427442), errors.getQuery());
        assertTrue(server.received.isEmpty());
        assertTrue(store.getActiveConversation().messages.isEmpty());
        assertFalse(errors.getQuery().isEmpty());
    }

    /** Types the question into the store's draft (with a lasso's snapshot, if any) and taps send on the computer-service route. */
    private static void ask(AppDriver app, ConversationStore store, TemplateState errors, String question,
            LessonContentSnapshot lasso) {
        NoteEditor editor = app.activity.editor;
        ItemGroup page = (ItemGroup) editor.canvasState.document.pages.get(0);
        AiRouteSettings route = new AiRouteSettings(app.activity);
        route.setRoute(AccountTier.COMPUTER);
        route.setServerInput(CODE);
        store.setDraft(question);
        TemplateState busy = new TemplateState();
        new AskAssistantAction(store, editor.canvasState.document, editor, new Rect2(0, 0, 200, 120), app.activity,
                new AiNetworkChoiceStore(app.activity), route, app.activity.getSharedPreferences("lesson_lan", 0),
                (e3.u_2) e3.u_2.of(CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined())), busy, new TemplateState(),
                state("ai"), errors, page, state(null), new TemplateState(), new TemplateState(), state(false), state(""),
                state(""), state(""), state(false), state(null), state(null), state(null), state(null), state(null),
                state(lasso), state(lasso != null), new TemplateState(), state(null), state(null), state(null), store, store,
                state(null), new TemplateState(), new TemplateState(), state(null)).a();
        app.idle();
        assertFalse(busy.getVisible());
    }

    private static W.Z_2 state(Object value) {
        return W.p_2.y(value);
    }
}
