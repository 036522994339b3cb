/*
 * Converts colors between RGB and HSV, adjusts them, and turns a seed color plus a style into a
 * full set of named scheme colors. toHsv and fromHsv support hueTone, which keeps a color's hue
 * but forces a fixed saturation and value. capLuminance scales a color down until its weighted
 * brightness is about 0.35, and mixChannel interpolates a single channel. createSchemeSpec maps
 * the style's enum position to a variant number and builds every tonal palette from one opaque
 * seed. createScheme calls it once, or twice when a second seed supplies the neutral palettes,
 * then reads each role's ARGB value and packs the results into a DynamicPalette. Every method is
 * static and no state is shared between calls.
 */
package color.scheme;

import F2.IllegalState;
import F2.NamedPair;

import U2.Intrinsics;

import app.notes.model.Color2;

import java.util.Collections;
import java.util.List;
import java.util.Optional;

import app.settings.MaterialStyle;

import app.util.GraphicsUtils;
import app.util.MathUtils;

import color.dynamic.ColorRole;
import color.dynamic.PageStyle;
import color.dynamic.NoteInputConnection;
import color.dynamic.SchemeSpec;
import color.dynamic.ShadeSpec;

import color.seed.ColorSeed;
import color.palette.ToneMap;
import color.styles.StyledSchemeSpec;

public final class ColorUtils {
    /**
     * Darkens a color only when its weighted brightness (red 0.299, green 0.587, blue 0.114,
     * divided by 255) is above 0.35. All three channels are then scaled by the same factor, which
     * keeps their ratios and so roughly the hue. Example: white has brightness 1.0 and factor
     * 0.35, so each channel becomes (int)(255 * 0.35) = 89, giving (89, 89, 89) with alpha
     * unchanged.
     */
    public static Color2 capLuminance(Color2 color) {
        Intrinsics.checkParameter("c", color);
        double red = color.red;
        double green = color.green;
        double blue = color.blue;
        double rel = ((blue * 0.114d) + ((green * 0.587d) + (red * 0.299d))) / 255.0d;
        // A color at or below the limit is returned as the same instance, not as a copy.
        if (rel <= 0.35d) {
            return color;
        }
        double factor = 0.35d / rel;
        // The int cast truncates, so the result's brightness lands at or just under 0.35.
        return new Color2(MathUtils.clamp((int) (red * factor), 0, 255), MathUtils.clamp((int) (green * factor), 0, 255), MathUtils.clamp((int) (blue * factor), 0, 255), color.alpha);
    }

    /**
     * Keeps only the input's hue and replaces saturation with 0.72 and value with 0.55, so inputs
     * of any brightness map to colors of one fixed strength. Example: pure red has hue 0 and
     * becomes (140, 39, 39). Grays also get hue 0 from toHsv, so they come out as that same red.
     */
    public static Color2 hueTone(Color2 color) {
        Intrinsics.checkParameter("c", color);
        return fromHsv(toHsv(color)[0], 0.72d, 0.55d, color.alpha);
    }

    /**
     * Expects hue in degrees and saturation and value in 0..1. chroma is the spread between the
     * largest and smallest channel, and second is the middle channel, which rises and falls across
     * each 60-degree sector. offset lifts all three channels up to the requested value. Example:
     * hue 90, saturation 1, value 1 gives chroma 1, second (1 - |1.5 - 1|) = 0.5, offset 0, the
     * second branch (0.5, 1, 0), and so (127, 255, 0).
     */
    public static Color2 fromHsv(double hue, double saturation, double value, int alpha) {
        // The zero slot is a boxed Double, and chroma and second are auto-boxed, so all three
        // casts to Number below succeed.
        Double zero = 0.0d;
        double chroma = saturation * value;
        double one = 1;
        double second = (one - Math.abs(hue / 60.0d % 2 - one)) * chroma;
        double offset = value - chroma;
        // Red, green and blue before the offset, picked by the hue sector
        NamedPair rgb;
        if (hue < 60.0d) {
            rgb = new NamedPair(chroma, second, zero);
        } else if (hue < 120.0d) {
            rgb = new NamedPair(second, chroma, zero);
        } else if (hue < 180.0d) {
            rgb = new NamedPair(zero, chroma, second);
        } else if (hue < 240.0d) {
            rgb = new NamedPair(zero, second, chroma);
        } else if (hue < 300.0d) {
            rgb = new NamedPair(second, zero, chroma);
        } else {
            rgb = new NamedPair(chroma, zero, second);
        }
        double red = ((Number) rgb.first).doubleValue();
        double green = ((Number) rgb.second).doubleValue();
        double blue = ((Number) rgb.third).doubleValue();
        // Each channel is scaled to 0..255, truncated and clamped, so out-of-range inputs still
        // give valid channels.
        return new Color2(MathUtils.clamp((int) ((red + offset) * 255), 0, 255), MathUtils.clamp((int) ((green + offset) * 255), 0, 255), MathUtils.clamp((int) ((blue + offset) * 255), 0, 255), alpha);
    }

    /**
     * Computes start + fraction * (end - start), truncates toward zero and clamps to 0..255.
     * Example: fraction 0.5 from 0 to 255 gives 127. Fraction 2 from 0 to 200 gives 400, which is
     * clamped to 255.
     */
    public static final int mixChannel(double fraction, int start, int end) {
        return MathUtils.clamp((int) ((fraction * (end - start)) + start), 0, 255);
    }

    /**
     * Returns {hue in degrees 0..360, saturation 0..1, value 0..1}. Value is the largest channel,
     * and saturation is the channel spread divided by that value.
     */
    public static double[] toHsv(Color2 color) {
        Intrinsics.checkParameter("c", color);

        double red = color.red / 255.0d;
        double green = color.green / 255.0d;
        double blue = color.blue / 255.0d;
        double mx = Math.max(red, Math.max(green, blue));
        double diff = mx - Math.min(red, Math.min(green, blue));
        double hue = 0.0d;
        // Grays, whose channels differ by less than 1e-9, keep hue 0.
        if (diff >= 1.0E-9d) {
            // Each branch places the hue in the third of the circle owned by the largest channel,
            // and ties go to red, then green. Example: (255, 0, 128) has red largest and diff 1,
            // so (0 - 0.502) % 6 * 60 is about -30.1, which wraps to about 329.9.
            hue = mx == red ? ((green - blue) / diff) % 6 * 60.0d : mx == green ? (((blue - red) / diff) + 2) * 60.0d : (((red - green) / diff) + 4) * 60.0d;
            // Only the red branch can go negative, because Java's % keeps the sign of the
            // dividend.
            if (hue < 0.0d) {
                hue += 360.0d;
            }
        }
        // Black would divide by zero here, so its saturation is set to 0.
        return new double[]{hue, mx < 1.0E-9d ? 0.0d : diff / mx, mx};
    }

    // The names that callers use for hueTone, capLuminance and mixChannel.
    public static Color2 contrastingColor(Color2 color) {
        return hueTone(color);
    }

    /**
     * Applies only the luminance cap; nothing in this method depends on a light or dark theme.
     */
    public static Color2 forLightTheme(Color2 color) {
        return capLuminance(color);
    }

    public static int lerpChannel(double fraction, int start, int end) {
        return mixChannel(fraction, start, end);
    }

    /**
     * Builds a scheme for the seed and style, resolves every color role from it, and returns all
     * of them as one DynamicPalette. dark is passed through to each palette builder. neutralSeed
     * may be null, in which case only the first seed is used.
     */
    public static DynamicPalette createScheme(Color2 seed, boolean dark, MaterialStyle style, Color2 neutralSeed) {
        Intrinsics.checkParameter("seed", seed);
        Intrinsics.checkParameter("style", style);
        SchemeSpec scheme = createSchemeSpec(style, dark, seed);
        if (neutralSeed != null) {
            // Neutral palettes come from the second seed, all others from the first
            SchemeSpec neutralScheme = createSchemeSpec(style, dark, neutralSeed);
            // The recomposed scheme keeps the first seed's source color and variant. It is built
            // as a plain SchemeSpec, using the same 0.0d, 1, 1 arguments that createSchemeSpec
            // passes.
            ColorSeed seedColor = scheme.sourceColor;
            int variant = scheme.variant;
            ToneMap primaryPalette = scheme.primaryPalette;
            ToneMap secondaryPalette = scheme.secondaryPalette;
            ToneMap tertiaryPalette = scheme.tertiaryPalette;
            ToneMap neutralPalette = neutralScheme.neutralPalette;
            ToneMap neutralVariantPalette = neutralScheme.neutralVariantPalette;
            // Optional.of throws NullPointerException if the first scheme's error palette is null.
            Optional errorPalette = Optional.of(scheme.errorPalette);
            List seeds = Collections.singletonList(seedColor);
            scheme = new SchemeSpec(seeds, variant, dark, 0.0d, 1, 1, primaryPalette, secondaryPalette, tertiaryPalette, neutralPalette, neutralVariantPalette, errorPalette);
        }
        // Each role is resolved against the scheme to a packed ARGB int and converted to a Color2.
        // The lookups do not depend on one another, so their order matters only for matching the
        // constructor call below.
        ColorRole roles = PageStyle.roles;
        Color2 primary = GraphicsUtils.fromArgb(scheme.getArgb(roles.primary()));
        Color2 onPrimary = GraphicsUtils.fromArgb(scheme.getArgb(roles.onPrimary()));
        Color2 primaryContainer = GraphicsUtils.fromArgb(scheme.getArgb(roles.primaryContainer()));
        Color2 onPrimaryContainer = GraphicsUtils.fromArgb(scheme.getArgb(roles.onPrimaryContainer()));
        Color2 inversePrimary = GraphicsUtils.fromArgb(scheme.getArgb(roles.inversePrimary()));
        Color2 secondary = GraphicsUtils.fromArgb(scheme.getArgb(roles.secondary()));
        Color2 onSecondary = GraphicsUtils.fromArgb(scheme.getArgb(roles.onSecondary()));
        Color2 secondaryContainer = GraphicsUtils.fromArgb(scheme.getArgb(roles.secondaryContainer()));
        Color2 onSecondaryContainer = GraphicsUtils.fromArgb(scheme.getArgb(roles.onSecondaryContainer()));
        Color2 tertiary = GraphicsUtils.fromArgb(scheme.getArgb(roles.tertiary()));
        Color2 onTertiary = GraphicsUtils.fromArgb(scheme.getArgb(roles.onTertiary()));
        Color2 tertiaryContainer = GraphicsUtils.fromArgb(scheme.getArgb(roles.tertiaryContainer()));
        Color2 onTertiaryContainer = GraphicsUtils.fromArgb(scheme.getArgb(roles.onTertiaryContainer()));
        Color2 background = GraphicsUtils.fromArgb(scheme.getArgb(roles.background()));
        Color2 onBackground = GraphicsUtils.fromArgb(scheme.getArgb(roles.onBackground()));
        Color2 surface = GraphicsUtils.fromArgb(scheme.getArgb(roles.surface()));
        Color2 onSurface = GraphicsUtils.fromArgb(scheme.getArgb(roles.onSurface()));
        Color2 surfaceVariant = GraphicsUtils.fromArgb(scheme.getArgb(roles.surfaceVariant()));
        Color2 onSurfaceVariant = GraphicsUtils.fromArgb(scheme.getArgb(roles.onSurfaceVariant()));
        Color2 surfaceTint = GraphicsUtils.fromArgb(scheme.getArgb(roles.surfaceTint()));
        Color2 inverseSurface = GraphicsUtils.fromArgb(scheme.getArgb(roles.inverseSurface()));
        Color2 inverseOnSurface = GraphicsUtils.fromArgb(scheme.getArgb(roles.inverseOnSurface()));
        Color2 error = GraphicsUtils.fromArgb(scheme.getArgb(roles.error()));
        Color2 onError = GraphicsUtils.fromArgb(scheme.getArgb(roles.onError()));
        Color2 errorContainer = GraphicsUtils.fromArgb(scheme.getArgb(roles.errorContainer()));
        Color2 onErrorContainer = GraphicsUtils.fromArgb(scheme.getArgb(roles.onErrorContainer()));
        Color2 outline = GraphicsUtils.fromArgb(scheme.getArgb(roles.outline()));
        Color2 outlineVariant = GraphicsUtils.fromArgb(scheme.getArgb(roles.outlineVariant()));
        // Scrim is not taken from roles; a role is assembled here from a name, a palette spec and
        // a tone spec, then built before the lookup.
        NoteInputConnection inputConnection = new NoteInputConnection();
        inputConnection.name = "scrim";
        inputConnection.palette = new ShadeSpec(9);
        inputConnection.tone = new ShadeSpec(11);
        Color2 scrim = GraphicsUtils.fromArgb(scheme.getArgb(inputConnection.build()));
        Color2 surfaceBright = GraphicsUtils.fromArgb(scheme.getArgb(roles.surfaceBright()));
        Color2 surfaceContainer = GraphicsUtils.fromArgb(scheme.getArgb(roles.surfaceContainer()));
        Color2 surfaceContainerHigh = GraphicsUtils.fromArgb(scheme.getArgb(roles.surfaceContainerHigh()));
        Color2 surfaceContainerHighest = GraphicsUtils.fromArgb(scheme.getArgb(roles.surfaceContainerHighest()));
        Color2 surfaceContainerLow = GraphicsUtils.fromArgb(scheme.getArgb(roles.surfaceContainerLow()));
        Color2 surfaceContainerLowest = GraphicsUtils.fromArgb(scheme.getArgb(roles.surfaceContainerLowest()));
        Color2 surfaceDim = GraphicsUtils.fromArgb(scheme.getArgb(roles.surfaceDim()));
        Color2 primaryFixed = GraphicsUtils.fromArgb(scheme.getArgb(roles.primaryFixed()));
        Color2 primaryFixedDim = GraphicsUtils.fromArgb(scheme.getArgb(roles.primaryFixedDim()));
        Color2 onPrimaryFixed = GraphicsUtils.fromArgb(scheme.getArgb(roles.onPrimaryFixed()));
        Color2 onPrimaryFixedVariant = GraphicsUtils.fromArgb(scheme.getArgb(roles.onPrimaryFixedVariant()));
        Color2 secondaryFixed = GraphicsUtils.fromArgb(scheme.getArgb(roles.secondaryFixed()));
        Color2 secondaryFixedDim = GraphicsUtils.fromArgb(scheme.getArgb(roles.secondaryFixedDim()));
        Color2 onSecondaryFixed = GraphicsUtils.fromArgb(scheme.getArgb(roles.onSecondaryFixed()));
        Color2 onSecondaryFixedVariant = GraphicsUtils.fromArgb(scheme.getArgb(roles.onSecondaryFixedVariant()));
        Color2 tertiaryFixed = GraphicsUtils.fromArgb(scheme.getArgb(roles.tertiaryFixed()));
        Color2 tertiaryFixedDim = GraphicsUtils.fromArgb(scheme.getArgb(roles.tertiaryFixedDim()));
        Color2 onTertiaryFixed = GraphicsUtils.fromArgb(scheme.getArgb(roles.onTertiaryFixed()));
        Color2 onTertiaryFixedVariant = GraphicsUtils.fromArgb(scheme.getArgb(roles.onTertiaryFixedVariant()));
        // The arguments are positional, so adding or reordering a role means changing this list
        // and the DynamicPalette constructor together.
        return new DynamicPalette(primary, onPrimary, primaryContainer, onPrimaryContainer, inversePrimary, secondary, onSecondary, secondaryContainer, onSecondaryContainer, tertiary, onTertiary, tertiaryContainer, onTertiaryContainer, background, onBackground, surface, onSurface, surfaceVariant, onSurfaceVariant, surfaceTint, inverseSurface, inverseOnSurface, error, onError, errorContainer, onErrorContainer, outline, outlineVariant, scrim, surfaceBright, surfaceContainer, surfaceContainerHigh, surfaceContainerHighest, surfaceContainerLow, surfaceContainerLowest, surfaceDim, primaryFixed, primaryFixedDim, onPrimaryFixed, onPrimaryFixedVariant, secondaryFixed, secondaryFixedDim, onSecondaryFixed, onSecondaryFixedVariant, tertiaryFixed, tertiaryFixedDim, onTertiaryFixed, onTertiaryFixedVariant);
    }

    /**
     * Turns a style into a scheme spec whose six palettes all come from the same opaque seed and
     * the same dark flag. The style's enum ordinal, not its name, picks the variant number: 0
     * gives 3, 1 gives 4, 2 gives 6, 3 gives 5, 4 gives 9, 5 gives 8, 6 gives 2 and 7 gives 1.
     * Reordering or inserting MaterialStyle constants therefore changes this mapping.
     */
    public static final SchemeSpec createSchemeSpec(MaterialStyle style, boolean dark, Color2 color) {
        // Fully opaque copy of the color
        int argb = Color2.copy(color, 0, 0, 0, 255, 7).toArgb();
        ColorSeed source = new ColorSeed(argb);
        switch (style.ordinal()) {
            case 0: {
                // Each case passes the same variant number both as the spec's variant and as the
                // first argument to every palette factory.
                List seeds = Collections.singletonList(source);
                return new StyledSchemeSpec(seeds, 3, dark, 0.0d, 1, 1, PageStyle.spec(1).primaryPalette(3, (ColorSeed) seeds.get(0), dark, 1, 0.0d), PageStyle.spec(1).secondaryPalette(3, (ColorSeed) seeds.get(0), dark, 1, 0.0d), PageStyle.spec(1).tertiaryPalette(3, (ColorSeed) seeds.get(0), dark, 1, 0.0d), PageStyle.spec(1).neutralPalette(3, (ColorSeed) seeds.get(0), dark, 1, 0.0d), PageStyle.spec(1).neutralVariantPalette(3, (ColorSeed) seeds.get(0), dark, 1, 0.0d), PageStyle.spec(1).errorPalette(3, (ColorSeed) seeds.get(0), dark, 1, 0.0d));
            }
            case 1: {
                List seeds = Collections.singletonList(source);
                return new StyledSchemeSpec(seeds, 4, dark, 0.0d, 1, 1, PageStyle.spec(1).primaryPalette(4, (ColorSeed) seeds.get(0), dark, 1, 0.0d), PageStyle.spec(1).secondaryPalette(4, (ColorSeed) seeds.get(0), dark, 1, 0.0d), PageStyle.spec(1).tertiaryPalette(4, (ColorSeed) seeds.get(0), dark, 1, 0.0d), PageStyle.spec(1).neutralPalette(4, (ColorSeed) seeds.get(0), dark, 1, 0.0d), PageStyle.spec(1).neutralVariantPalette(4, (ColorSeed) seeds.get(0), dark, 1, 0.0d), PageStyle.spec(1).errorPalette(4, (ColorSeed) seeds.get(0), dark, 1, 0.0d));
            }
            case 2: {
                List seeds = Collections.singletonList(source);
                return new StyledSchemeSpec(seeds, 6, dark, 0.0d, 1, 1, PageStyle.spec(1).primaryPalette(6, (ColorSeed) seeds.get(0), dark, 1, 0.0d), PageStyle.spec(1).secondaryPalette(6, (ColorSeed) seeds.get(0), dark, 1, 0.0d), PageStyle.spec(1).tertiaryPalette(6, (ColorSeed) seeds.get(0), dark, 1, 0.0d), PageStyle.spec(1).neutralPalette(6, (ColorSeed) seeds.get(0), dark, 1, 0.0d), PageStyle.spec(1).neutralVariantPalette(6, (ColorSeed) seeds.get(0), dark, 1, 0.0d), PageStyle.spec(1).errorPalette(6, (ColorSeed) seeds.get(0), dark, 1, 0.0d));
            }
            case 3: {
                List seeds = Collections.singletonList(source);
                return new StyledSchemeSpec(seeds, 5, dark, 0.0d, 1, 1, PageStyle.spec(1).primaryPalette(5, (ColorSeed) seeds.get(0), dark, 1, 0.0d), PageStyle.spec(1).secondaryPalette(5, (ColorSeed) seeds.get(0), dark, 1, 0.0d), PageStyle.spec(1).tertiaryPalette(5, (ColorSeed) seeds.get(0), dark, 1, 0.0d), PageStyle.spec(1).neutralPalette(5, (ColorSeed) seeds.get(0), dark, 1, 0.0d), PageStyle.spec(1).neutralVariantPalette(5, (ColorSeed) seeds.get(0), dark, 1, 0.0d), PageStyle.spec(1).errorPalette(5, (ColorSeed) seeds.get(0), dark, 1, 0.0d));
            }
            case 4: {
                List seeds = Collections.singletonList(source);
                return new StyledSchemeSpec(seeds, 9, dark, 0.0d, 1, 1, PageStyle.spec(1).primaryPalette(9, (ColorSeed) seeds.get(0), dark, 1, 0.0d), PageStyle.spec(1).secondaryPalette(9, (ColorSeed) seeds.get(0), dark, 1, 0.0d), PageStyle.spec(1).tertiaryPalette(9, (ColorSeed) seeds.get(0), dark, 1, 0.0d), PageStyle.spec(1).neutralPalette(9, (ColorSeed) seeds.get(0), dark, 1, 0.0d), PageStyle.spec(1).neutralVariantPalette(9, (ColorSeed) seeds.get(0), dark, 1, 0.0d), PageStyle.spec(1).errorPalette(9, (ColorSeed) seeds.get(0), dark, 1, 0.0d));
            }
            case 5: {
                List seeds = Collections.singletonList(source);
                return new StyledSchemeSpec(seeds, 8, dark, 0.0d, 1, 1, PageStyle.spec(1).primaryPalette(8, (ColorSeed) seeds.get(0), dark, 1, 0.0d), PageStyle.spec(1).secondaryPalette(8, (ColorSeed) seeds.get(0), dark, 1, 0.0d), PageStyle.spec(1).tertiaryPalette(8, (ColorSeed) seeds.get(0), dark, 1, 0.0d), PageStyle.spec(1).neutralPalette(8, (ColorSeed) seeds.get(0), dark, 1, 0.0d), PageStyle.spec(1).neutralVariantPalette(8, (ColorSeed) seeds.get(0), dark, 1, 0.0d), PageStyle.spec(1).errorPalette(8, (ColorSeed) seeds.get(0), dark, 1, 0.0d));
            }
            case 6: {
                List seeds = Collections.singletonList(source);
                return new StyledSchemeSpec(seeds, 2, dark, 0.0d, 1, 1, PageStyle.spec(1).primaryPalette(2, (ColorSeed) seeds.get(0), dark, 1, 0.0d), PageStyle.spec(1).secondaryPalette(2, (ColorSeed) seeds.get(0), dark, 1, 0.0d), PageStyle.spec(1).tertiaryPalette(2, (ColorSeed) seeds.get(0), dark, 1, 0.0d), PageStyle.spec(1).neutralPalette(2, (ColorSeed) seeds.get(0), dark, 1, 0.0d), PageStyle.spec(1).neutralVariantPalette(2, (ColorSeed) seeds.get(0), dark, 1, 0.0d), PageStyle.spec(1).errorPalette(2, (ColorSeed) seeds.get(0), dark, 1, 0.0d));
            }
            case 7: {
                List seeds = Collections.singletonList(source);
                return new StyledSchemeSpec(seeds, 1, dark, 0.0d, 1, 1, PageStyle.spec(1).primaryPalette(1, (ColorSeed) seeds.get(0), dark, 1, 0.0d), PageStyle.spec(1).secondaryPalette(1, (ColorSeed) seeds.get(0), dark, 1, 0.0d), PageStyle.spec(1).tertiaryPalette(1, (ColorSeed) seeds.get(0), dark, 1, 0.0d), PageStyle.spec(1).neutralPalette(1, (ColorSeed) seeds.get(0), dark, 1, 0.0d), PageStyle.spec(1).neutralVariantPalette(1, (ColorSeed) seeds.get(0), dark, 1, 0.0d), PageStyle.spec(1).errorPalette(1, (ColorSeed) seeds.get(0), dark, 1, 0.0d));
            }
            // Any ordinal above 7 ends here with IllegalState, so a new MaterialStyle constant
            // needs its own case.
            default:
                throw new IllegalState(0);
        }
    }
}
