package app.ui.compose;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.canvas.SliderModel;
import app.editor2.NoteEditor;
import com.belvalin.AppDriver;
import composeview.ComposeHostView;
import M0.LayoutNode;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A slider's track and thumb from the start (LayoutMeasurePolicy kind 1): a tap on the pen's width slider moves its thumb to the new width. */
@RunWith(RobolectricTestRunner.class)
public class SliderLayoutTest {
    @Test
    public void theThumbStandsAtTheSlidersValue() {
        AppDriver app = AppDriver.launchPast("仅离线使用");
        NoteEditor editor = app.activity.editor;
        editor.openDocument("file:///sdcard/Board.xcanvas", "Board.xcanvas", null);
        app.idle();
        app.click("Pen");
        if (!app.host().texts().contains("Width")) app.click("Pen");
        ComposeHostView host = app.host();
        assertTrue(host.dumpTree(), host.texts().contains("Width"));
        LayoutNode row = host.nodeOf("Width").parent;
        LayoutNode slider = row.children.get(row.children.size() - 1);
        app.tap(host, slider.x + slider.width * 0.75f, slider.y + slider.height / 2f);
        slider = row.children.get(row.children.size() - 1);
        LayoutNode track = slider.children.get(0), thumb = slider.children.get(1);
        // the track starts half a thumb in and is a thumb shorter than the slider; the thumb's left edge is the value's share of the track
        assertEquals(thumb.width / 2f, track.x - slider.x, 1);
        assertEquals(slider.width - thumb.width, track.width, 1);
        float fraction = ((SliderModel) ((LayoutMeasurePolicy) slider.measurePolicy).target).fraction();
        assertEquals(0.75f, fraction, 0.02f);
        assertEquals(fraction * track.width, thumb.x - slider.x, 1);
    }
}
