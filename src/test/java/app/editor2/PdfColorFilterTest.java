package app.editor2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.editor.LayerState;
import app.editor.ViewSettings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The colour filter that the view settings put on rendered PDF pages. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class PdfColorFilterTest {
    /** One opaque colour through a 4x5 colour matrix, as ColorMatrixColorFilter applies it. */
    private static float[] apply(float[] m, float r, float g, float b) {
        float[] in = {r, g, b, 255f};
        float[] out = new float[3];
        for (int row = 0; row < 3; row++) {
            out[row] = m[row * 5] * in[0] + m[row * 5 + 1] * in[1] + m[row * 5 + 2] * in[2] + m[row * 5 + 3] * in[3] + m[row * 5 + 4];
        }
        return out;
    }

    @Test
    public void neutralSettingsLeavePagesUnfiltered() {
        assertNull(NoteEditor.buildColorFilter(new ViewSettings(0, 0, false)).matrix);
    }

    @Test
    public void fullInvertTurnsWhitePaperBlackAndKeepsImages() {
        LayerState filter = NoteEditor.buildColorFilter(new ViewSettings(100, 0, true));
        float[] white = apply(filter.matrix, 255f, 255f, 255f);
        float[] black = apply(filter.matrix, 0f, 0f, 0f);
        for (int channel = 0; channel < 3; channel++) {
            assertEquals(0f, white[channel], 0.5f);
            assertEquals(255f, black[channel], 0.5f);
        }
        assertTrue(filter.active);
    }
}
