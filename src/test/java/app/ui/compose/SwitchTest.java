package app.ui.compose;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import app.editor2.NoteEditor;
import com.belvalin.AppDriver;
import M0.LayoutNode;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A switch's thumb from the start (MultiActionLambda kind 1): the board Style panel's "Save as default" goes on and its thumb moves to the track's end. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp")
public class SwitchTest {
    @Test
    public void theThumbStandsAtTheEndOfItsState() {
        AppDriver app = AppDriver.launchPast("仅离线使用");
        NoteEditor editor = app.activity.editor;
        editor.openDocument("file:///sdcard/Board.xcanvas", "Board.xcanvas", null);
        app.idle();
        app.clickLabel("Style");
        // the panel offers saving its background as the default once a pattern is picked
        app.click("Dots");
        LayoutNode track = saveAsDefault(app), thumb = track.children.get(0);
        float density = track.density.density;
        // off: a 16 dp thumb 8 dp from the track's start
        assertEquals(8 * density, thumb.x - track.x, 1);
        assertEquals(16 * density, thumb.width, 1);
        app.tap(app.host(), track.x + track.width / 2f, track.y + track.height / 2f);
        track = saveAsDefault(app);
        thumb = track.children.get(0);
        // on: a 24 dp thumb 4 dp from the track's end
        assertEquals(24 * density, thumb.x - track.x, 1);
        assertEquals(24 * density, thumb.width, 1);
    }

    /** The switch in the row of "Save as default". */
    private static LayoutNode saveAsDefault(AppDriver app) {
        LayoutNode row = app.host().nodeOf("Save as default").parent;
        for (LayoutNode node : row.children) {
            if (node.children.size() == 1 && !node.children.get(0).elementsOf(M0.LayoutBlockElement.class).isEmpty()) return node;
        }
        assertNotNull(app.host().dumpTree(), null);
        return null;
    }
}
