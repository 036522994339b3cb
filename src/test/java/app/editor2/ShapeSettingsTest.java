/*
 * Checks the shape panel's value callback against a stub host whose only working method is
 * setToolState, which keeps the config it gets. Nine holders stand for the panel's controls. Each
 * callback takes the holder it writes first, then the host, then the other eight in config order,
 * then a kind number. Invoking it stores the value and hands the host a config built from all
 * nine.
 */
package app.editor2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.belvalin.core.tools.ShapeKind;
import com.belvalin.core.tools.Tool;

import java.util.List;

import org.junit.Test;

import app.notes.model.Color2;
import tools.config.ShapeConfig;
import tools.config.ToolConfig;

public class ShapeSettingsTest {
    /** The host side of the shape panel: keeps the shape config it is handed. */
    private static final class Host implements ToolHost {
        ShapeConfig config;

        public int getCount() { return 0; }
        public List getHistory() { return null; }
        public ShapeConfig getToolState() { return config; }
        public void insertPage(int i, Color2 color) { }
        public List getQueue() { return null; }
        public void bindTool(Tool tool, ToolConfig toolConfig) { }
        public ToolConfig createSession(Tool tool) { return null; }
        public void select(int i) { }
        public void setToolState(ShapeConfig shapeConfig) { config = shapeConfig; }
    }

    @Test
    public void eachPanelControlStoresItsValueAndHandsTheWholeConfigToTheHost() {
        W.Z_2 shape = new W.Z_2(ShapeKind.ELLIPSE);
        W.Z_2 width = new W.Z_2(3f);
        W.Z_2 fill = new W.Z_2(false);
        W.Z_2 fillAlpha = new W.Z_2(25f);
        W.Z_2 neon = new W.Z_2(false);
        W.Z_2 neonStrength = new W.Z_2(60f);
        W.Z_2 dashed = new W.Z_2(false);
        W.Z_2 dashLength = new W.Z_2(10f);
        W.Z_2 dashGap = new W.Z_2(8f);
        Host host = new Host();

        // The dash toggle (kind 3): its state sits seventh in the config, after the neon pair.
        new ShapeValueCallback(dashed, host, shape, width, fill, fillAlpha, neon, neonStrength, dashLength, dashGap, 3).invoke(true);
        assertEquals(Boolean.TRUE, dashed.getValue());
        // Percent holders appear in the config as fractions: fill opacity 25 gives 0.25, and neon
        // strength 60 gives 0.6.
        assertEquals(new ShapeConfig(ShapeKind.ELLIPSE, 3.0, false, 0.25, false, 0.6, true, 10.0, 8.0), host.config);

        // The fill opacity slider (kind 2) works in percent; the neon strength slider (kind 7) too.
        new ShapeValueCallback(fillAlpha, host, shape, width, fill, neon, neonStrength, dashed, dashLength, dashGap, 2).invoke(50f);
        new ShapeValueCallback(neonStrength, host, shape, width, fill, fillAlpha, neon, dashed, dashLength, dashGap, 7).invoke(80f);
        // 50 and 80 percent become 0.5 and 0.8. Dashed stays true because the dash holder kept the
        // value set by the first callback, and the later callbacks read it.
        assertEquals(0.5, host.config.fillAlpha, 1e-9);
        assertEquals(0.8, host.config.neonStrength, 1e-9);
        assertTrue(host.config.dashed);
    }
}
