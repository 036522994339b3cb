// Stand-in for the material colour utilities' DynamicScheme under a later name (z2.A_2 holds the work).
package color.dynamic;

import color.palette.ToneMap;
import color.seed.ColorSeed;

import java.util.List;
import java.util.Optional;

/**
 * Keeps the source colour, variant and palettes as typed public fields alongside the values it
 * hands to z2.A_2.
 */
public class SchemeSpec extends z2.A_2 {
    public final ColorSeed sourceColor;
    public final int variant;
    public final ToneMap primaryPalette;
    public final ToneMap secondaryPalette;
    public final ToneMap tertiaryPalette;
    public final ToneMap neutralPalette;
    public final ToneMap neutralVariantPalette;
    public final ToneMap errorPalette;

    public SchemeSpec(List seeds, int variant, boolean dark, double contrastLevel, int platform, int specVersion, ToneMap primary,
            ToneMap secondary, ToneMap tertiary, ToneMap neutral, ToneMap neutralVariant, Optional error) {
        // Only seeds.get(0) is used, as the source colour; an empty list throws
        // IndexOutOfBoundsException here, and each palette must also be a B2.b_2 or the cast
        // fails.
        super((ColorSeed) seeds.get(0), variant, dark, contrastLevel, platform, specVersion, (B2.b_2) primary, (B2.b_2) secondary,
                (B2.b_2) tertiary, (B2.b_2) neutral, (B2.b_2) neutralVariant, error);
        this.sourceColor = (ColorSeed) seeds.get(0);
        this.variant = variant;
        this.primaryPalette = primary;
        this.secondaryPalette = secondary;
        this.tertiaryPalette = tertiary;
        this.neutralPalette = neutral;
        this.neutralVariantPalette = neutralVariant;
        // Read from the inherited field m after the super call, not from the error argument.
        this.errorPalette = m;
    }

    /** The ARGB colour of a role in this scheme. */
    public int getArgb(z2.z_2 role) {
        // The role does the computing; this method only hands it this scheme.
        return role.argb(this);
    }
}
