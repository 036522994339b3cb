package app.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import app.notes.model.Color2;
import com.belvalin.AppDriver;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** B15 from the start: the custom accent's colour menu picks a hue on its wheel by touch, and the accent outlives a restart. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp")
public class HueWheelTest {

    @Test
    public void aHueDraggedToOnTheWheelBecomesTheAccent() {
        AppDriver app = AppDriver.launchPast("仅离线使用");
        app.click("Show more tools");
        app.clickLabel("Settings");
        app.clickLabel("Pick a color");
        app.click("Frosted");
        M0.LayoutNode wheel = drawn(app.host().nodeOf("Frosted").parent.parent.parent);
        assertNotNull(app.host().dumpTree(), wheel);
        // from the ring's bottom (hue 90) round to its left (hue 180), then let go
        float side = wheel.width, ring = side * 0.935f, cx = wheel.x + side / 2f, cy = wheel.y + side / 2f;
        app.drag(app.host(), cx, wheel.y + ring, cx - side * 0.3f, cy + side * 0.3f, wheel.x + side - ring, cy);

        app.controller.recreate();
        app.idle();
        Color2 accent = app.controller.get().editor.loadSettings().prefs.fillColor;
        float[] hsv = new float[3];
        android.graphics.Color.RGBToHSV(accent.red & 255, accent.green & 255, accent.blue & 255, hsv);
        assertEquals(180f, hsv[0], 2f);
    }

    private static M0.LayoutNode drawn(M0.LayoutNode node) {
        if (!node.elementsOf(o.DrawElement.class).isEmpty()) return node;
        for (M0.LayoutNode child : node.children) {
            M0.LayoutNode found = drawn(child);
            if (found != null) return found;
        }
        return null;
    }
}
