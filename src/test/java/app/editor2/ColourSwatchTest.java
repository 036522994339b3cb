/*
 * Picks the second colour slot, draws one stylus stroke across the note canvas, and checks that
 * the new stroke carries that slot's colour.
 */
package app.editor2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.view.MotionEvent;
import app.editor.NoteCanvasView;
import app.notes.model.InkStroke;
import app.notes.model.ItemGroup;
import com.belvalin.AppDriver;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The page toolbar's colour swatches from the start (wide enough for its six slots): the swatch tapped colours the next stroke. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1600dp-h900dp")
public class ColourSwatchTest {

    @Test
    public void aSwatchTapColoursTheNextStroke() {
        AppDriver app = AppDriver.launchPast("仅离线使用");
        NoteEditor editor = app.activity.editor;
        app.clickLabel("Color 2");
        app.dragAs(app.find(NoteCanvasView.class), MotionEvent.TOOL_TYPE_STYLUS, 60, 400, 100, 430, 150, 460);
        InkStroke stroke = (InkStroke) ((ItemGroup) editor.canvasState.document.pages.get(0)).items.get(0);
        // Color 2 is index 1 of the colour list. The not-equals check guards against slots 0 and 1
        // holding one colour, which would let the first assertion pass with the default.
        assertEquals(editor.getColorList().get(1), stroke.config.rgba);
        assertNotEquals(editor.getColorList().get(0), stroke.config.rgba);
    }
}
