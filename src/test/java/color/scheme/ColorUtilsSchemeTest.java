/*
 * Checks ColorUtils.createScheme for a fixed seed color in light and dark with the tonal-spot
 * style. It compares several roles to fixed ARGB values and checks text and outline contrast.
 * contrast, luminance and linear compute that ratio from sRGB channels: each channel is
 * linearized, the channels are weighted into relative luminance, and two luminances are compared
 * as (lighter + 0.05) / (darker + 0.05).
 */
package color.scheme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import app.notes.model.Color2;
import app.settings.MaterialStyle;

import org.junit.Test;

public class ColorUtilsSchemeTest {
    private static final Color2 SEED = new Color2(0x67, 0x50, 0xA4, 255);

    @Test
    public void seedGivesTheMaterialLightAndDarkSchemes() {
        DynamicPalette light = ColorUtils.createScheme(SEED, false, MaterialStyle.TONAL_SPOT, null);
        DynamicPalette dark = ColorUtils.createScheme(SEED, true, MaterialStyle.TONAL_SPOT, null);
        // Material 3's published tonal-spot roles for this seed.
        assertEquals(0xFF65558F, light.primary.toArgb());
        assertEquals(0xFFE9DDFF, light.primaryContainer.toArgb());
        assertEquals(0xFFFDF7FF, light.background.toArgb());
        assertEquals(0xFF1D1B20, light.onSurface.toArgb());
        assertEquals(0xFFCFBDFE, dark.primary.toArgb());
        assertEquals(0xFF141218, dark.surface.toArgb());
        assertTrue(contrast(light.onSurface, light.surface) >= 4.5);
        assertTrue(contrast(dark.onSurface, dark.surface) >= 4.5);
        assertTrue(contrast(light.outline, light.surface) >= 3.0);
    }

    @Test
    public void neutralSeedChangesOnlyTheNeutralRoles() {
        Color2 olive = new Color2(0x80, 0x80, 0x20, 255);
        DynamicPalette plain = ColorUtils.createScheme(SEED, false, MaterialStyle.TONAL_SPOT, null);
        // A neutral seed in the last argument must leave primary as it was but change surface,
        // while body text still keeps a 4.5:1 ratio.
        DynamicPalette mixed = ColorUtils.createScheme(SEED, false, MaterialStyle.TONAL_SPOT, olive);
        assertEquals(plain.primary.toArgb(), mixed.primary.toArgb());
        assertNotEquals(plain.surface.toArgb(), mixed.surface.toArgb());
        assertTrue(contrast(mixed.onSurface, mixed.surface) >= 4.5);
    }

    private static double contrast(Color2 a, Color2 b) {
        double ya = luminance(a);
        double yb = luminance(b);
        // Worked case: white on black gives (1.0 + 0.05) / (0 + 0.05) = 21, the top of the range,
        // and two equal colors give 1.
        return (Math.max(ya, yb) + 0.05) / (Math.min(ya, yb) + 0.05);
    }

    private static double luminance(Color2 c) {
        return 0.2126 * linear(c.red) + 0.7152 * linear(c.green) + 0.0722 * linear(c.blue);
    }

    private static double linear(int channel) {
        double v = channel / 255.0;
        // Values at or below 0.04045 lie on the curve's straight part and divide by 12.92; above
        // that, the 2.4 power applies.
        return v <= 0.04045 ? v / 12.92 : Math.pow((v + 0.055) / 1.055, 2.4);
    }
}
