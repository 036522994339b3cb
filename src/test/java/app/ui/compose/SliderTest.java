/*
 * Opens sliders in the Compose host's layout tree, taps them, and then checks both their geometry
 * and the value stored behind them. The first test taps three quarters of the way along the pen's
 * Width slider and compares the track and thumb layout with the model's fraction. The second test,
 * on a wide screen, scrolls the settings until the export resolution slider shows and taps it to
 * check snapping. Sliders are recognised by their LayoutMeasurePolicy, whose target is the
 * SliderModel.
 */
package app.ui.compose;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import app.canvas.SliderModel;
import app.editor2.NoteEditor;
import com.belvalin.AppDriver;
import composeview.ComposeHostView;
import M0.LayoutNode;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Sliders from the start: the first commit's slider layout (LayoutMeasurePolicy kind 1) and tap handler (PointerHandler kind 4). */
@RunWith(RobolectricTestRunner.class)
public class SliderTest {
    @Test
    public void theThumbStandsAtTheSlidersValue() {
        AppDriver app = AppDriver.launchPast("仅离线使用");
        NoteEditor editor = app.activity.editor;
        editor.openDocument("file:///sdcard/Board.xcanvas", "Board.xcanvas", null);
        app.idle();
        app.click("Pen");
        // Pen is clicked a second time only when Width is not shown after the first click; the
        // assertion below fails with a tree dump if it is still missing.
        if (!app.host().texts().contains("Width")) app.click("Pen");
        ComposeHostView host = app.host();
        assertTrue(host.dumpTree(), host.texts().contains("Width"));
        LayoutNode row = host.nodeOf("Width").parent;
        // The slider is the last child of the row that holds the Width label.
        LayoutNode slider = row.children.get(row.children.size() - 1);
        app.tap(host, slider.x + slider.width * 0.75f, slider.y + slider.height / 2f);
        // Looked up again after the tap so that the positions read are the ones laid out after it.
        slider = row.children.get(row.children.size() - 1);
        LayoutNode track = slider.children.get(0), thumb = slider.children.get(1);
        // the track starts half a thumb in and is a thumb shorter than the slider; the thumb's left edge is the value's share of the track
        assertEquals(thumb.width / 2f, track.x - slider.x, 1);
        assertEquals(slider.width - thumb.width, track.width, 1);
        float fraction = model(slider).fraction();
        assertEquals(0.75f, fraction, 0.02f);
        // For example, with a fraction of 0.75 and a 300 px track, the thumb's left edge sits 225
        // px past the slider's left edge.
        assertEquals(fraction * track.width, thumb.x - slider.x, 1);
    }

    @Test
    @Config(qualifiers = "w1280dp-h800dp")
    public void aTapOnASteppedSliderSnapsToTheNearestStep() {
        AppDriver app = AppDriver.launchPast("仅离线使用");
        app.click("Show more tools");
        app.clickLabel("Settings");
        // the export resolution: 1024 to 4096 in six steps of 512, further down the settings
        LayoutNode slider = resolution(app.host().root);
        assertNotNull(app.host().dumpTree(), slider);
        // Scrolls with upward three-point drags, at most ten times, until the slider's top is at y
        // 600 or above, finding the slider again after each drag because scrolling moves it.
        for (int i = 0; i < 10 && slider.y > 600; i++) {
            app.drag(app.host(), slider.x + 40, 700, slider.x + 40, 400, slider.x + 40, 100);
            slider = resolution(app.host().root);
        }
        // Roughly 1024 + 0.4 × 3072 ≈ 2253 (the track's half-thumb inset shifts this slightly),
        // which is nearer the 2048 step than 2560, so the value snaps to 2048.
        app.tap(app.host(), slider.x + slider.width * 0.4f, slider.y + slider.height / 2f);
        assertEquals(2048, app.activity.editor.loadSettings().prefs.roundedValue);
    }

    /**
     * Casts the node's measure policy to LayoutMeasurePolicy and its target to SliderModel; a node
     * with any other policy throws, so callers must check the policy first.
     */
    private static SliderModel model(LayoutNode slider) {
        return (SliderModel) ((LayoutMeasurePolicy) slider.measurePolicy).target;
    }

    private static LayoutNode resolution(LayoutNode node) {
        // A depth-first search that returns the first LayoutMeasurePolicy node whose model has 5
        // steps and starts at 1024; the instanceof test runs before model() is called, and null
        // comes back when no node matches.
        if (node.measurePolicy instanceof LayoutMeasurePolicy && model(node).steps == 5 && model(node).start == 1024f) return node;
        for (LayoutNode child : node.children) {
            LayoutNode found = resolution(child);
            if (found != null) return found;
        }
        return null;
    }
}
