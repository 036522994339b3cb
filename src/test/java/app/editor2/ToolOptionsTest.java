/*
 * Opens an infinite canvas document, opens the pen's options, and taps three quarters along the
 * width slider. It checks the new width both in a fresh pen session and on the next stroke drawn.
 */
package app.editor2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;
import app.notes.model.InkStroke;
import app.render3.CanvasView;
import com.belvalin.AppDriver;
import com.belvalin.core.tools.Tool;
import composeview.ComposeHostView;
import M0.LayoutNode;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A canvas tool's options from the start: the pen's second tap opens them, and a new width reaches the next stroke. */
@RunWith(RobolectricTestRunner.class)
public class ToolOptionsTest {
    @Test
    public void thePensWidthSliderSetsTheWidthOfTheNextStroke() {
        AppDriver app = AppDriver.launchPast("仅离线使用");
        NoteEditor editor = app.activity.editor;
        editor.openDocument("file:///sdcard/Board.xcanvas", "Board.xcanvas", null);
        app.idle();
        CanvasController canvas = editor.getCanvasController();
        app.click("Pen");
        // The first click may only pick the pen, so a second click is sent only when the pen is
        // picked but its options are not showing.
        if (canvas.getTool() == Tool.PEN && !app.host().texts().contains("Width")) app.click("Pen");
        app.idle();
        ComposeHostView host = app.host();
        assertTrue(host.dumpTree(), host.texts().contains("Width"));
        LayoutNode row = host.nodeOf("Width").parent, slider = row.children.get(row.children.size() - 1);
        app.tap(host, slider.x + slider.width * 0.75f, slider.y + slider.height / 2f);
        // This reads a new pen session, so the width is already in the tool state before any
        // stroke is drawn.
        assertEquals(15.25, canvas.createSession(Tool.PEN).baseWidth, 0.3);

        CanvasView view = app.find(CanvasView.class);
        app.dragAs(view, MotionEvent.TOOL_TYPE_STYLUS, 60, 400, 100, 430, 150, 460, 200, 500);
        InkStroke stroke = (InkStroke) canvas.noteDocument.items.get(0);
        assertEquals(15.25, stroke.config.baseWidth, 0.3);
    }
}
