/*
 * Renders one pen stroke onto a bitmap-backed canvas through the page renderer and reads back what
 * the legacy canvas shadow recorded. The legacy graphics mode is what gives the canvas a
 * ShadowLegacyCanvas, with a history of drawn paths and their paints. The test checks that history
 * for the pen's colour and for path bounds that cover the samples.
 */
package app.pdf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import app.curve.Sample;
import app.notes.model.InkStroke;

import com.belvalin.core.tools.Tool;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLegacyCanvas;

import tools.config.ToolConfigs;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
public class InkCanvasTest {
    /** A pen stroke drawn through the page renderer paints its path in the pen's colour, over the samples. */
    @Test
    public void penStrokeIsRenderedAsItsPathInThePenColour() {
        List<Sample> samples = new ArrayList<>();
        // Eleven samples step 16 units from x 20 to x 180 along y 100. The path must therefore
        // reach at least 21 and 179 across and must cross y 100.
        for (int i = 0; i <= 10; i++) samples.add(new Sample(20 + i * 16, 100, 0.5));
        InkStroke stroke = new InkStroke(Tool.PEN, ToolConfigs.defaultFor(Tool.PEN), samples, 1.0, false, 1.0);

        Canvas canvas = new Canvas(Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888));
        // The stroke draws itself through the renderer wrapped around the canvas, the same route a
        // page takes.
        stroke.draw(new CanvasRenderer(canvas));

        // The cast holds only under the legacy graphics mode set on the class.
        ShadowLegacyCanvas drawn = (ShadowLegacyCanvas) Shadows.shadowOf(canvas);
        assertTrue(drawn.getPathPaintHistoryCount() >= 1);
        Paint paint = drawn.getDrawnPathPaint(0);
        // Both sides are ORed with an opaque alpha, so only the RGB channels are compared and a
        // paint alpha different from the stroke's does not fail the test.
        assertEquals(stroke.getColor().toArgb() | 0xFF000000, paint.getColor() | 0xFF000000);
        RectF bounds = new RectF();
        drawn.getDrawnPath(0).computeBounds(bounds, true);
        // The bounds are computed exactly, from control points included, and their text is the
        // failure message.
        assertTrue(bounds.toString(), bounds.left <= 21 && bounds.right >= 179 && bounds.top <= 100 && bounds.bottom >= 100);
    }
}
