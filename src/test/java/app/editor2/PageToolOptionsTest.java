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
        System.out.println(host.dumpTree());
        assertTrue(host.dumpTree(), host.texts().contains("Width"));
        LayoutNode row = host.nodeOf("Width").parent, slider = row.children.get(row.children.size() - 1);
        app.tap(host, slider.x + slider.width * 0.75f, slider.y + slider.height / 2f);
        assertEquals(15.25, editor.createSession(Tool.PEN).baseWidth, 0.3);

        NoteCanvasView view = app.find(NoteCanvasView.class);
        app.dragAs(view, MotionEvent.TOOL_TYPE_STYLUS, 60, 400, 100, 430, 150, 460, 200, 500);
        ItemGroup page = (ItemGroup) editor.canvasState.document.pages.get(0);
        assertEquals(15.25, ((InkStroke) page.items.get(0)).config.baseWidth, 0.3);
    }
}
