package app.editor2;

import static org.junit.Assert.assertEquals;

import app.document.CanvasBackground;
import com.belvalin.AppDriver;
import com.belvalin.core.model.PagePattern;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The infinite canvas's Style panel from the start: a picked pattern, spacing, pattern and paper colour show on the board. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp")
public class CanvasBackgroundTest {

    @Test
    public void theStylePanelsPatternSpacingAndColoursChangeTheBoardsBackground() {
        AppDriver app = AppDriver.launchPast("仅离线使用");
        NoteEditor editor = app.activity.editor;
        editor.openDocument("file:///sdcard/Board.xcanvas", "Board.xcanvas", null);
        app.idle();
        CanvasController canvas = editor.getCanvasController();
        app.clickLabel("Style");
        app.click("Dots");
        // the spacing slider (16 to 200) at three quarters
        M0.LayoutNode column = app.host().nodeOf("Spacing").parent, slider = column.children.get(column.children.size() - 1);
        app.tap(app.host(), slider.x + slider.width * 0.75f, slider.y + slider.height / 2f);
        assertEquals(16 + 0.75 * 184, canvas.noteDocument.background.spacing, 2);
        CanvasBackground background = canvas.noteDocument.background;
        assertEquals(PagePattern.DOTS, background.pattern);
        assertEquals(background, canvas.canvasView.getCanvasBackground());
        // the first paper colour chip: the paper the view draws
        app.clickLabel("#161616");
        assertEquals(new app.notes.model.Color2(22, 22, 22), canvas.noteDocument.background.paperColor);
        assertEquals(new app.notes.model.Color2(22, 22, 22), canvas.canvasView.getPaperColor());
        assertEquals(PagePattern.DOTS, canvas.canvasView.getCanvasBackground().pattern);
        // the pattern colour's picker (the first colour option): the picked colour keeps the pattern's opacity
        app.clickLabel("Pick a color");
        app.type("#969696", "#E53935");
        assertEquals(new app.notes.model.Color2(0xE5, 0x39, 0x35, 64), canvas.canvasView.getCanvasBackground().patternColor);
        // saved as the default: the settings' background for new boards
        app.clickBeside("Save as default");
        assertEquals(canvas.noteDocument.background, editor.loadSettings().newCanvasBackground);
    }
}
