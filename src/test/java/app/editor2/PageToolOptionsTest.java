package app.editor2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;
import app.editor.NoteCanvasView;
import app.notes.model.InkStroke;
import app.notes.model.ItemGroup;
import com.belvalin.AppDriver;
import com.belvalin.core.tools.Tool;
import composeview.ComposeHostView;
import M0.LayoutNode;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The page editor's tool options from the start: a tool's second tap opens them, and they change the next stroke, erase or selection. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp")
public class PageToolOptionsTest {

    @Test
    public void thePensWidthSliderSetsTheWidthOfTheNextStroke() {
        AppDriver app = AppDriver.launchPast("仅离线使用");
        NoteEditor editor = app.activity.editor;
        app.click("Pen");
        ComposeHostView host = app.host();
        assertTrue(host.dumpTree(), host.texts().contains("Width"));
        LayoutNode row = host.nodeOf("Width").parent, slider = row.children.get(row.children.size() - 1);
        app.tap(host, slider.x + slider.width * 0.75f, slider.y + slider.height / 2f);
        assertEquals(15.25, editor.createSession(Tool.PEN).baseWidth, 0.3);

        NoteCanvasView view = app.find(NoteCanvasView.class);
        app.dragAs(view, MotionEvent.TOOL_TYPE_STYLUS, 60, 400, 100, 430, 150, 460, 200, 500);
        ItemGroup page = (ItemGroup) editor.canvasState.document.pages.get(0);
        assertEquals(15.25, ((InkStroke) page.items.get(0)).config.baseWidth, 0.3);
        app.clickLabel("Pick a color");
        System.out.println("COLOUR\n" + app.host().dumpTree());
    }

    @Test
    public void theAreaEraserCutsAStrokeInTwo() {
        AppDriver app = AppDriver.launchPast("仅离线使用");
        NoteEditor editor = app.activity.editor;
        NoteCanvasView view = app.find(NoteCanvasView.class);
        float[] line = new float[60];
        for (int i = 0; i < 30; i++) {
            line[2 * i] = 60 + 10 * i;
            line[2 * i + 1] = 400;
        }
        app.dragAs(view, MotionEvent.TOOL_TYPE_STYLUS, line);
        // the eraser's second tap opens its options; the mode items' labels are guessed words: the second erases areas
        app.click("Erase");
        app.click("Erase");
        app.click("Portrait");
        assertEquals(com.belvalin.core.tools.EraseMode.AREA, editor.createSession(Tool.ERASER).eraseMode);
        app.dragAs(view, MotionEvent.TOOL_TYPE_STYLUS, 200, 350, 200, 380, 200, 420, 200, 450);
        ItemGroup page = (ItemGroup) editor.canvasState.document.pages.get(0);
        assertEquals(2, page.items.size());
    }

    @Test
    public void switchBackAfterSelectHandsBackThePen() {
        AppDriver app = AppDriver.launchPast("仅离线使用");
        NoteEditor editor = app.activity.editor;
        NoteCanvasView view = app.find(NoteCanvasView.class);
        app.dragAs(view, MotionEvent.TOOL_TYPE_STYLUS, 100, 400, 150, 420, 200, 440);
        app.click("Select");
        app.click("Select");
        System.out.println("SELECT\n" + app.host().dumpTree());
        // the switch's label is a guessed word ("Show grid"); it sets switch-back-after-select
        app.click("Show grid");
        assertTrue(editor.createSession(Tool.SELECT).switchBackAfterSelect);
        app.dragAs(view, MotionEvent.TOOL_TYPE_STYLUS, 60, 350, 150, 400, 250, 480);
        assertEquals(1, editor.toolController.selection.size());
        assertEquals(Tool.PEN, editor.currentTool());
    }
}
