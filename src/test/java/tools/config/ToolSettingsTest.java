/*
 * Checks the default settings of the pen, highlighter, eraser and taper tools, how ToolConfig.copy
 * uses a bit mask to choose which fields come from its arguments and which from the source, value
 * equality of ToolConfig and ShapeConfig, and how tool and shape ids are looked up, including what
 * unknown ids give.
 */
package tools.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.notes.model.Color2;

import com.belvalin.core.tools.EraseMode;
import com.belvalin.core.tools.ShapeKind;
import com.belvalin.core.tools.Tool;

import org.junit.Test;

public class ToolSettingsTest {
    // Every bit set but the ones named: copy then takes only those fields from its arguments
    private static final int KEEP_ALL = 0xFFFFF;

    @Test
    public void penHighlighterEraserAndShapeSettingsAreReadAndWritten() {
        ToolConfig pen = ToolConfigs.defaultFor(ToolLookup.fromId("pen"));
        assertEquals(3.0, pen.getBaseWidth(), 0.0);
        assertTrue(pen.getPressureEnabled());
        // assertSame shows the default pen holds the palette's primary colour object itself, not
        // just an equal colour.
        assertSame(ColorPalette.primaryColor, pen.getRgba());

        Color2 red = new Color2(255, 0, 0);
        // Clearing 0x1 and 0x10 makes copy take the width and colour arguments; every other
        // argument is ignored because its bit stays set.
        ToolConfig redPen = ToolConfig.copy(pen, 5.0, false, 0, 0, red, 0, false, 0, 0, 0, null,
                false, false, false, false, 0, null, 0, false, KEEP_ALL & ~0x1 & ~0x10);
        assertEquals(5.0, redPen.getBaseWidth(), 0.0);
        assertEquals(red, redPen.getRgba());
        // Copying back with the pen's own width and colour gives a config equal to the default, so
        // the first copy changed nothing beyond those two fields.
        assertEquals(pen, ToolConfig.copy(redPen, 3.0, false, 0, 0, ColorPalette.primaryColor, 0, false, 0, 0, 0, null,
                false, false, false, false, 0, null, 0, false, KEEP_ALL & ~0x1 & ~0x10));

        ToolConfig highlighter = ToolConfigs.defaultFor(ToolLookup.fromId("highlighter"));
        assertFalse(highlighter.getPressureEnabled());
        assertEquals(0.35, highlighter.getHighlighterAlpha(), 0.0);
        // The three cleared bits select the alpha, straight-line and inverse arguments, which the
        // assertions below read back.
        ToolConfig inverse = ToolConfig.copy(highlighter, 0, false, 0, 0, null, 0, false, 0, 0, 0, null,
                false, false, true, false, 0.5, null, 0, true, KEEP_ALL & ~0x4000 & ~0x10000 & ~0x80000);
        assertEquals(0.5, inverse.getHighlighterAlpha(), 0.0);
        assertTrue(inverse.getStraightLine());
        assertTrue(inverse.getHighlighterInverse());
        // Width still comes from the source because its bit is set in this mask, even though the
        // argument passed is 0.
        assertEquals(highlighter.getBaseWidth(), inverse.getBaseWidth(), 0.0);

        ToolConfig eraser = ToolConfigs.defaultFor(Tool.ERASER);
        assertEquals(EraseMode.STROKE, eraser.getEraseMode());
        ToolConfig areaEraser = ToolConfig.copy(eraser, 0, false, 0, 0, null, 0, false, 0, 0, 0, EraseMode.AREA,
                true, false, false, false, 0, null, 0, false, KEEP_ALL & ~0x800 & ~0x1000);
        assertEquals(EraseMode.AREA, areaEraser.getEraseMode());
        assertTrue(areaEraser.switchBackAfterErase);
        // Equality takes the erase mode or switch-back flag into account, so changing them makes
        // the configs differ.
        assertNotEquals(eraser, areaEraser);

        ShapeConfig shape = new ShapeConfig();
        assertEquals(ShapeKind.RECTANGLE, shape.getShape());
        ShapeConfig ellipse = new ShapeConfig(ShapeKindLookup.fromId("ellipse"), 2.0, true, 0.5, false, 0.6, true, 6.0, 4.0);
        assertEquals(ShapeKind.ELLIPSE, ellipse.getShape());
        // Resolving the shape by id or passing the enum directly gives equal configs with equal
        // hash codes.
        assertEquals(ellipse, new ShapeConfig(ShapeKind.ELLIPSE, 2.0, true, 0.5, false, 0.6, true, 6.0, 4.0));
        assertEquals(ellipse.hashCode(), new ShapeConfig(ShapeKind.ELLIPSE, 2.0, true, 0.5, false, 0.6, true, 6.0, 4.0).hashCode());
    }

    @Test
    public void copyAlwaysKeepsTaperAndLookupsFallBack() {
        ToolConfig taper = ToolConfigs.defaultFor(Tool.TAPER);
        assertTrue(taper.getTaperEnabled());
        // No bit of the mask asks for taperEnabled, and copy takes it from the source
        ToolConfig copied = ToolConfig.copy(taper, 1, true, 0.35, 0, ColorPalette.primaryColor, 0, false, 0.6, 10, 8,
                EraseMode.STROKE, false, false, false, true, 0.35, null, 0, false, 0);
        assertTrue(copied.getTaperEnabled());

        // Lookups differ on unknown ids: a tool id gives null, while a shape id falls back to
        // RECTANGLE.
        assertNull(ToolLookup.fromId("no-such-tool"));
        assertEquals(ShapeKind.RECTANGLE, ShapeKindLookup.fromId("no-such-shape"));
        // Each tool's own id resolves to that same constant, which also means no two tools can
        // share an id.
        for (Tool tool : Tool.values()) {
            assertSame(tool, ToolLookup.fromId(tool.getId()));
        }
    }
}
