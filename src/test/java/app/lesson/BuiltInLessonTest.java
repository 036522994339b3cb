/*
 * Starts the app past the offline-only consent and checks that built-in lessons become LessonItem
 * blocks on the first page of the editor's document. Two tests go through the panel's clicks and
 * compare the new block's rect with the canvas's visible rect. The third builds AskAssistantAction
 * directly with a fixed target rect, the "quadratic" lesson and the SAND tone, runs it with a(),
 * and checks the block lands on exactly that rect.
 */
package app.lesson;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.consent.AiNetworkChoiceStore;
import app.editor2.NoteEditor;
import app.geometry.Rect2;
import app.notes.model.ItemGroup;
import app.notes.model.LessonItem;
import app.settings.PaperTone;
import com.belvalin.AppDriver;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A built-in lesson chosen in the teaching-aid panel's 教具类型 menu goes onto the editor's page as a lesson block when the
 * send (now 使用模板) runs, in the chosen paper tone: in the middle of the page's visible part, or where a lasso circled.
 */
@RunWith(RobolectricTestRunner.class)
public class BuiltInLessonTest {
    @Test
    public void theLessonChosenInThePanelIsPlacedOnThePage() {
        AppDriver app = AppDriver.launchPast("仅离线使用");
        ItemGroup page = (ItemGroup) app.activity.editor.canvasState.document.pages.get(0);
        // The count before the clicks is the index the new block must take, since it is expected
        // to be appended at the end.
        int before = page.items.size();
        app.click("函数");
        app.click("教具类型：AI 学习助手  ▾");
        app.click("3D 长方体");
        app.click("使用模板");
        assertEquals(before + 1, page.items.size());
        LessonItem lesson = (LessonItem) page.items.get(before);
        assertEquals("3D 长方体", lesson.title);
        assertTrue(lesson.html.contains("体对角线"));
        // nothing was circled: it stands in the middle of the page's visible part, at 3:2
        Rect2 shown = app.activity.editor.canvasState.getVisibleRect();
        // Width over height must be exactly 1.5, so a block 600 wide has to be 400 high, and wider
        // than half the visible part.
        assertTrue(lesson.rect + " in " + shown, shown.contains(lesson.rect.center()) && lesson.rect.width > shown.width / 2
                && lesson.rect.width == lesson.rect.height * 1.5);
    }

    @Test
    public void theLessonGoesWhereTheLassoCircled() {
        AppDriver app = AppDriver.launchPast("仅离线使用");
        ItemGroup page = (ItemGroup) app.activity.editor.canvasState.document.pages.get(0);
        app.click("函数");
        app.circle(0.2f, 0.6f, 0.5f, 0.8f);
        app.click("讲解圈选内容");
        app.click("教具类型：AI 学习助手  ▾");
        app.click("3D 长方体");
        app.click("使用模板");
        // the circled region, in the page's lower left
        Rect2 rect = ((LessonItem) page.items.get(page.items.size() - 1)).rect;
        Rect2 shown = app.activity.editor.canvasState.getVisibleRect();
        // Left is judged against half the page width, lower against the centre of the visible
        // rect.
        assertTrue(rect + " in " + shown, rect.centerX() < page.width / 2 && rect.centerY() > shown.centerY());
    }

    @Test
    public void theQuadraticLessonIsPlacedOnThePageWithoutAnyRequest() {
        AppDriver app = AppDriver.launchPast("仅离线使用");
        NoteEditor editor = app.activity.editor;
        ItemGroup page = (ItemGroup) editor.canvasState.document.pages.get(0);
        int before = page.items.size();
        // A separate holder is kept for errors so its query can be read after the run; the test
        // expects it to stay empty.
        TemplateState errors = new TemplateState();
        Rect2 target = new Rect2(40, 60, 300, 240);
        // The unconfined dispatcher starts the coroutines launched on this scope in the calling
        // thread, up to their first suspension. This is what lets the checks below run right after
        // a() with no waiting. Of the positional arguments, only the ones wrapping "quadratic",
        // the page, the target and PaperTone.SAND carry values; the rest are empty, null or false.
        new AskAssistantAction(new ConversationStore(), editor.canvasState.document, editor, target, app.activity,
                new AiNetworkChoiceStore(app.activity), new AiRouteSettings(app.activity),
                app.activity.getSharedPreferences("lesson_lan", 0),
                (e3.u_2) e3.u_2.of(CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined())), new TemplateState(),
                new TemplateState(), W.p_2.y("quadratic"), errors, page, W.p_2.y(null), new TemplateState(),
                new TemplateState(), W.p_2.y(false), W.p_2.y(""), W.p_2.y(""), W.p_2.y(""), W.p_2.y(false), W.p_2.y(null),
                W.p_2.y(null), W.p_2.y(null), W.p_2.y(null), W.p_2.y(null), W.p_2.y(null), W.p_2.y(false),
                new TemplateState(), W.p_2.y(null), W.p_2.y(null), W.p_2.y(PaperTone.SAND), new ConversationStore(),
                new ConversationStore(), W.p_2.y(null), new TemplateState(), new TemplateState(), W.p_2.y(null)).a();

        assertEquals("", errors.getQuery());
        assertEquals(before + 1, page.items.size());
        LessonItem lesson = (LessonItem) page.items.get(before);
        assertEquals("二次函数", lesson.title);
        // Given a target, the block takes that rect exactly instead of being centred in the
        // visible part.
        assertEquals(target, lesson.rect);
        // The background string is the one expected for the SAND tone passed above, next to the
        // quadratic formula in the lesson text.
        assertTrue(lesson.html.contains("background:#F4ECD8") && lesson.html.contains("y = ax² + bx + c"));
    }
}
