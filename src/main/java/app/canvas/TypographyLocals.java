/*
 * Provides the current Typography to composition and maps a V.I_2 slot to one of its thirty
 * styles. resolveTextStyle reads the Typography held by LocalTypography through the composer and
 * picks a field by the slot's ordinal.
 */
package app.canvas;

public abstract class TypographyLocals {
    /**
     * Built with C.l_2(22); readers cast the value to Typography, so whatever is provided for this
     * local must be a Typography.
     */
    public static final app.compose.CompositionLocal LocalTypography = new app.compose.CompositionLocal(new C.l_2(22));
    /** LocalTypography under the name SkillHeaderContent reads. */
    public static final app.compose.CompositionLocal local = LocalTypography;

    public static final X0.N_2 resolveTextStyle(V.I_2 typographySlot, W.G_2 composer) {
        Typography typography = (Typography) composer.k(LocalTypography);
        // Ordinals 0 to 14 take the base styles in body, display, headline, label, title order,
        // and 15 to 29 repeat that order for the emphasized styles; reordering the V.I_2 constants
        // would remap every case.
        switch (typographySlot.ordinal()) {
            case 0:
                return typography.bodyLarge;
            case 1:
                return typography.bodyMedium;
            case 2:
                return typography.bodySmall;
            case 3:
                return typography.displayLarge;
            case 4:
                return typography.displayMedium;
            case 5:
                return typography.displaySmall;
            case 6:
                return typography.headlineLarge;
            case 7:
                return typography.headlineMedium;
            case 8:
                return typography.headlineSmall;
            case 9:
                return typography.labelLarge;
            case 10:
                return typography.labelMedium;
            case 11:
                return typography.labelSmall;
            case 12:
                return typography.titleLarge;
            case 13:
                return typography.titleMedium;
            case 14:
                return typography.titleSmall;
            case 15:
                // Emphasized fields alias their base fields, so ordinal 15 returns the same object
                // as ordinal 0, and so on through 29 and 14.
                return typography.bodyLargeEmphasized;
            case 16:
                return typography.bodyMediumEmphasized;
            case 17:
                return typography.bodySmallEmphasized;
            case 18:
                return typography.displayLargeEmphasized;
            case 19:
                return typography.displayMediumEmphasized;
            case 20:
                return typography.displaySmallEmphasized;
            case 21:
                return typography.headlineLargeEmphasized;
            case 22:
                return typography.headlineMediumEmphasized;
            case 23:
                return typography.headlineSmallEmphasized;
            case 24:
                return typography.labelLargeEmphasized;
            case 25:
                return typography.labelMediumEmphasized;
            case 26:
                return typography.labelSmallEmphasized;
            case 27:
                return typography.titleLargeEmphasized;
            case 28:
                return typography.titleMediumEmphasized;
            case 29:
                return typography.titleSmallEmphasized;
            default:
                // An ordinal of 30 or more has no case and throws F2.d_2.
                throw new F2.d_2(0);
        }
    }
}
