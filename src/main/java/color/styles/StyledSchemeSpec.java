// Stand-in for the material colour utilities' schemes of one style (tonal spot, vibrant, ...) under a later name:
// a DynamicScheme whose palettes its maker picked for the variant.
package color.styles;

import color.dynamic.SchemeSpec;
import color.palette.ToneMap;

import java.util.List;
import java.util.Optional;

public class StyledSchemeSpec extends SchemeSpec {
    public StyledSchemeSpec(List seeds, int variant, boolean dark, double contrastLevel, int platform, int specVersion, ToneMap primary,
            ToneMap secondary, ToneMap tertiary, ToneMap neutral, ToneMap neutralVariant, Optional error) {
        super(seeds, variant, dark, contrastLevel, platform, specVersion, primary, secondary, tertiary, neutral, neutralVariant, error);
    }
}
